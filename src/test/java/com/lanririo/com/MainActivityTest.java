/*
 * Drives MainActivity's "channelPlugin" and "growing_channel" method channels through the Flutter
 * engine's binary messenger, the way Dart would. The local server listens on Config.SERVER's port
 * and answers from the "backend" folder. call sends one invocation, turns whichever callback fires
 * into a string, and idles the main looper once so replies posted there arrive. Tests read what
 * the activity pushed back with sentToDart. Each test gets its own server and activity, and the
 * server is stopped after each one.
 */
package com.lanririo.com;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanririo.com.ui.login.WelcomActivity;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import backend.StandInServer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's method channels, called as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    private MainActivity activity;
    private BinaryMessenger dart;

    @Before
    public void setUp() throws Exception {
        // The port comes from Config.SERVER, so the app's own requests reach this server.
        server = new StandInServer(URI.create(Config.SERVER).getPort(), new File("backend")).start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls go in and messages come back through this messenger; sentToDart reads the ones the
        // activity sent.
        dart = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    @After
    public void tearDown() {
        // Stopping here frees the port for the next test's server.
        server.stop();
    }

    /**
     * Returns "null" when the method succeeded with a null result, because of String.valueOf.
     * Returns real null when no callback fired before the single looper idle, so a reply that
     * arrives later is not seen.
     */
    private String call(String channel, String method, Object arguments) {
        // A one-element array, because the anonymous Result can only write to an effectively final
        // variable.
        final String[] reply = {null};
        dart.invoke(channel, method, arguments, new MethodChannel.Result() {
            public void success(Object result) {
                reply[0] = String.valueOf(result);
            }

            public void error(String code, String message, Object details) {
                reply[0] = "error " + code;
            }

            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        // Runs whatever the handler posted to the main thread, so replies made there are caught
        // before returning.
        ShadowLooper.idleMainLooper();
        return reply[0];
    }

    @Test
    public void initRepliesAndHandsTheSignInResultToDart() {
        assertEquals("", call("channelPlugin", "init", null));
        // The first message the activity pushed on the channel after init.
        MethodCall sent = dart.sentToDart("channelPlugin").get(0);
        assertEquals("openAuthCallBack", sent.method);
        Map<?, ?> data = (Map<?, ?>) sent.arguments;
        assertEquals("setTokenResultListener", data.get("type"));
        assertEquals("600011", data.get("code")); // the stand-in SDK answers: one-key login not available
        assertEquals(UMVerifyHelper.NOT_AVAILABLE, data.get("jsonString"));
    }

    @Test
    public void deviceIdComesFromThePushServiceOnceTheSdkStarted() {
        // The SDKs are started before asking; a reply of "null" would mean no device id.
        MyApplication.getContext().initSDK();
        String id = call("channelPlugin", "getDeviceId", null);
        assertNotEquals("null", id);
    }

    @Test(expected = ClassCastException.class)
    public void badgeNumberMustBeAnInt() {
        // A boxed int passes. The String in the next call is cast to an int and throws, and the
        // exception reaches the test through invoke.
        call("channelPlugin", "setBadgeNum", 3);
        call("channelPlugin", "setBadgeNum", "3");
    }

    @Test
    public void uploadFileSendsTheBytesAndRepliesTheirAddress() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "jpeg bytes".getBytes());
        call("channelPlugin", "init", null);
        final String[] reply = {null};
        // Invoked directly instead of through call, because the reply only comes after the upload
        // finishes and call returns after one looper idle.
        dart.invoke("channelPlugin", "uploadFile", Collections.singletonMap("path", file.getPath()),
                new MethodChannel.Result() {
                    public void success(Object result) {
                        reply[0] = (String) result;
                    }

                    public void error(String code, String message, Object details) {
                    }

                    public void notImplemented() {
                    }
                });
        // Blocks until the app's upload request reaches the server or the wait runs out.
        StandInServer.Request request = server.takeRequest(10);
        assertEquals("PUT", request.method);
        assertEquals("jpeg bytes", request.body);
        // Polls up to 100 times, 50 ms apart, which is about five seconds, for the reply that
        // comes after the upload.
        for (int i = 0; i < 100 && reply[0] == null; i++) Thread.sleep(50);
        // The reply is the server address followed by the request path without its leading '/'.
        // For example, path "/a_photo.jpg" gives Config.SERVER + "a_photo.jpg".
        assertEquals(Config.SERVER + request.path.substring(1), reply[0]);
        assertTrue(request.path.endsWith("_" + file.getName()));
    }

    @Test
    public void openAuthModalOpensTheSignInScreen() {
        call("channelPlugin", "openAuthModal", Collections.singletonMap("noticeAddressUrl", "http://127.0.0.1/n"));
        // The intent the activity tried to start, as Robolectric recorded it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/n", started.getStringExtra("noticeAddressUrl"));
    }

    @Test
    public void signInPageCallsAndShareReplyToDart() {
        call("channelPlugin", "init", null);
        assertEquals("null", call("channelPlugin", "accelerateLoginPage", null));
        assertEquals("null", call("channelPlugin", "hideLoginLoading", null));
        assertEquals("null", call("channelPlugin", "openAuthModal", Collections.singletonMap("noticeAddressUrl", "http://127.0.0.1/n")));
        assertEquals("null", call("channelPlugin", "quitLoginPage", null));
        assertEquals("null", call("channelPlugin", "share", Collections.singletonMap("url", "http://127.0.0.1/s")));
        // Each of these methods replies with a null result, which call shows as "null".
        assertEquals("null", call("channelPlugin", "setBadgeNum", 3));
    }

    @Test
    public void broadcastMessagesReachDartButQuitLoginPageIsSkipped() {
        // Asked first, so that only the broadcast below is seen on the channel afterwards.
        call("channelPlugin", "quitLoginPage", null);
        Intent event = new Intent("custom-event").putExtra("message", "{\"type\":\"login\",\"code\":\"1\"}");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(event);
        ShadowLooper.idleMainLooper();
        // Exactly one message reached Dart: the broadcast, with its JSON turned into a map that
        // has type "login".
        assertEquals(1, dart.sentToDart("channelPlugin").size());
        assertEquals("login", ((Map<?, ?>) dart.sentToDart("channelPlugin").get(0).arguments).get("type"));
    }

    @Test
    public void unknownMethodsAreNotImplemented() {
        assertEquals("notImplemented", call("channelPlugin", "noSuchMethod", null));
        // An unknown method gets notImplemented on both channels.
        assertEquals("notImplemented", call("growing_channel", "noSuchMethod", null));
    }

    @Test
    public void growingIoStartsOnlyWithAnAccountId() {
        assertEquals("true", call("growing_channel", "initGrowingIO", Collections.singletonMap("accountId", "a1")));
        // Without accountId the call fails with the code INVALID_ARGUMENTS, while one with an
        // accountId replies true.
        assertEquals("error INVALID_ARGUMENTS", call("growing_channel", "initGrowingIO", Collections.emptyMap()));
    }
}
