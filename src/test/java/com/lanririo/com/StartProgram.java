/*
 * Starts the server and the SDKs, builds MainActivity, then sends a fixed list of channel calls:
 * ordinary ones, an unknown method, and initGrowingIO with and without an accountId. call prints
 * each reply as soon as it comes. At the end it prints every activity the launcher started and
 * every message it pushed to Dart. The server is stopped in finally, even when a call throws.
 */
package com.lanririo.com;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URI;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import backend.StandInServer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (tools/start.sh): runs the launcher in Robolectric, with the stand-in server on this machine,
 * and plays Dart's part on its method channels, printing each reply and each screen that the activity started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(URI.create(Config.SERVER).getPort(), new File("backend")).start();
        try {
            // The user accepts the agreement on first start, and the app starts its SDKs (push among them).
            MyApplication.getContext().initSDK();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
            // A small temporary file whose text is what uploadFile sends to the server.
            File photo = File.createTempFile("photo", ".jpg");
            try (FileWriter w = new FileWriter(photo)) {
                w.write("jpeg bytes");
            }
            // All argument maps are built before the first call, so the call sequence below runs
            // without interruption.
            Map<String, Object> share = new HashMap<>();
            share.put("url", Config.SERVER + "h5/story");
            share.put("title", "自然阳光");
            Map<String, Object> upload = new HashMap<>();
            upload.put("path", photo.getPath());
            Map<String, Object> auth = new HashMap<>();
            auth.put("noticeAddressUrl", Config.SERVER + "h5/notice");
            auth.put("clauseAddressUrl", Config.SERVER + "h5/clause");
            Map<String, Object> account = new HashMap<>();
            account.put("accountId", "local-account");

            // init comes first, before the sign-in calls that follow.
            call(dart, "channelPlugin", "init", null);
            call(dart, "channelPlugin", "getDeviceId", null);
            call(dart, "channelPlugin", "setBadgeNum", 3);
            call(dart, "channelPlugin", "share", share);
            call(dart, "channelPlugin", "uploadFile", upload);
            call(dart, "channelPlugin", "openAuthModal", auth);
            call(dart, "channelPlugin", "quitLoginPage", null);
            call(dart, "channelPlugin", "noSuchMethod", null);
            call(dart, "growing_channel", "initGrowingIO", account);
            // An empty map, with no accountId, shows the channel's error reply.
            call(dart, "growing_channel", "initGrowingIO", new HashMap<String, Object>());
            // Drains Robolectric's queue of started intents in order until it returns null.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + started.getComponent().getClassName());
            }
            // Every message the activity pushed on channelPlugin during the run.
            System.out.println("sent to Dart: " + dart.sentToDart("channelPlugin"));
        } finally {
            // Runs even if a call throws, so the port is not left open.
            server.stop();
        }
    }

    /** Calls a channel method as Dart would and prints its reply, waiting up to 10 s for one that comes later. */
    static void call(BinaryMessenger dart, String channel, String method, Object arguments) throws InterruptedException {
        // A one-element array, so the anonymous callback can store the reply.
        final String[] reply = {null};
        dart.invoke(channel, method, arguments, new MethodChannel.Result() {
            public void success(Object result) {
                reply[0] = "success: " + result;
            }

            public void error(String code, String message, Object details) {
                reply[0] = "error: " + code + " " + message;
            }

            public void notImplemented() {
                reply[0] = "not implemented";
            }
        });
        // Only methods whose names start with "upload" wait for a later reply: up to 100 rounds of
        // 100 ms, about ten seconds. The looper is idled in each round so a reply posted to the
        // main thread can run.
        for (int i = 0; i < 100 && reply[0] == null && method.startsWith("upload"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Other methods get one idle of the main looper, enough for replies posted to it.
        ShadowLooper.idleMainLooper();
        // A method that never replied is printed as "no reply".
        System.out.println(channel + "." + method + " -> " + (reply[0] == null ? "no reply" : reply[0]));
    }
}
