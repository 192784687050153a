/*
 * Feeds push payloads to MyMessageReceiver's two click handlers, with the application as context,
 * and checks which activity each one starts. The payload is JSON. pushType 100 carries a web URL
 * in pushId. pushType 200 carries a page key in pushId and an escaped JSON string in pushParam.
 * Every started intent is taken through opened, which also demands FLAG_ACTIVITY_NEW_TASK. The
 * StandInServer records the calls the receiver makes, such as marking a message read or loading an
 * activity's detail.
 */
package com.lanririo.com.receiver;

import android.app.Application;
import android.content.Intent;

import com.lanririo.com.JobTests;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.findPart.ProgramDetailsActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.message.AllMessageActivity;
import com.lanririo.com.ui.personalPart.MeetingQualification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push taps: each opens its page in a task of its own, from the receiver's (non-activity) context. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageReceiverTest {
    private StandInServer server;
    private Application app;
    private MyMessageReceiver receiver;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("live");
        JobTests.signIn("token");
        app = RuntimeEnvironment.getApplication();
        receiver = new MyMessageReceiver();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next screen started from the receiver, which must carry FLAG_ACTIVITY_NEW_TASK. */
    private Intent opened(Class<?> screen) {
        // Takes the next intent from the application's started-activity queue, so each call checks
        // exactly one start and the next call sees the following one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened for " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starting an activity from a non-activity context needs this flag.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void webPushOpensItsPageAndIsMarkedRead() throws Exception {
        // A type 100 push hands pushId to the web view as web_url and sets fromPush. It also
        // reports its messageId as read.
        receiver.onNotificationOpened(app, "标题", "摘要",
                "{\"pushType\":\"100\",\"pushId\":\"http://127.0.0.1/page\",\"messageId\":\"m1\"}");
        Intent intent = opened(X5WebviewActivity.class);
        assertEquals("http://127.0.0.1/page", intent.getStringExtra("web_url"));
        assertTrue(intent.getBooleanExtra("fromPush", false));
        StandInServer.Request read = JobTests.request(server, "/api/Message/ReadMessage");
        assertNotNull(read);
        // The read call sends the message id as a one-element list.
        assertEquals("{\"messageIdList\":[\"m1\"]}", read.body);
    }

    @Test
    public void nativePushesOpenTheirScreensFromBothHandlers() {
        // Runs the same cases through onNotificationOpened and then
        // onNotificationClickedWithNoAction, and both handlers must route each page key the same
        // way.
        for (boolean noAction : new boolean[]{false, true}) {
            // pushParam is escaped twice: once for the Java literal and once so it sits as a
            // string value inside the outer JSON.
            push(noAction, "ticket", "{\\\"fromCustomerName\\\":\\\"张三\\\",\\\"eventName\\\":\\\"年会\\\"}");
            Intent ticket = opened(MeetingQualification.class);
            assertEquals("张三", ticket.getStringExtra("fromCustomerName"));
            assertEquals("年会", ticket.getStringExtra("eventName"));
            push(noAction, "proposal", "{\\\"Id\\\":\\\"12\\\"}");
            // The proposal Id arrives as the string "12" and is read back as the int extra
            // ProposalId.
            assertEquals(12, opened(ProgramDetailsActivity.class).getIntExtra("ProposalId", 0));
            push(noAction, "Videolibrary", "");
            opened(VideoListActivity.class);
            push(noAction, "eventList", "");
            assertEquals(1, opened(MyEventActivity.class).getIntExtra("fromType", 0));
            push(noAction, "Livechannel", "");
            opened(LivestreamActivity.class);
            // an unknown page opens nothing
            push(noAction, "nothing", "");
            // An unknown page key starts nothing, so the queue is empty.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    private void push(boolean noAction, String pushId, String pushParam) {
        // Builds a type 200 payload with pushParam inserted as is, so callers must pass it already
        // escaped.
        String extra = "{\"pushType\":\"200\",\"pushId\":\"" + pushId + "\",\"pushParam\":\"" + pushParam + "\",\"messageId\":\"m2\"}";
        if (noAction) {
            receiver.onNotificationClickedWithNoAction(app, "标题", "摘要", extra);
        } else {
            receiver.onNotificationOpened(app, "标题", "摘要", extra);
        }
    }

    @Test
    public void noticePushOpensTheMessageCentreAtItsTabTwoSecondsLater() {
        push(false, "notice_praise", "");
        // One second of main-looper time is not enough: the message centre only opens after the
        // second idle, with notice_index 1 for the notice_praise key.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, opened(AllMessageActivity.class).getIntExtra("notice_index", -1));
    }

    @Test
    public void activityPushLoadsTheActivityAndOpensIt() throws Exception {
        // Activity pushes first load the activity detail by activetyId. With type 3, the receiver
        // opens CompetitionActivity with the id, the name as title, and the link.
        JobTests.answer("/api/Discover/GetActivetyDetail", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"id\":\"7\",\"name\":\"逆龄挑战\","
                + "\"linkUrl\":\"http://127.0.0.1/act\",\"type\":3,\"myApplyStatus\":1,\"status\":1}}");
        push(false, "AnswerActivety", "{\\\"activetyId\\\":\\\"7\\\"}");
        // The lookup answers off the main thread, so the test polls with peek, which leaves the
        // intent in the queue for opened to take.
        JobTests.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent competition = opened(CompetitionActivity.class);
        assertEquals("7", competition.getStringExtra("activetyId"));
        assertEquals("逆龄挑战", competition.getStringExtra("title"));
        assertEquals("http://127.0.0.1/act", competition.getStringExtra("web_url"));
        // The id travels as a query parameter, not in a body.
        assertEquals("activetyId=7", JobTests.request(server, "/api/Discover/GetActivetyDetail").query);

        // any other type opens the web page; a refused lookup shows the server's message
        JobTests.answer("/api/Discover/GetActivetyDetail", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"id\":\"8\",\"linkUrl\":\"http://127.0.0.1/a8\",\"type\":1}}");
        // Type 1, here through the no-action handler, opens the web view at the link URL.
        push(true, "LikeActivety", "{\\\"activetyId\\\":\\\"8\\\"}");
        JobTests.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1/a8", opened(X5WebviewActivity.class).getStringExtra("web_url"));
        // A status 500 answer starts nothing and shows the server's message as a toast.
        JobTests.answer("/api/Discover/GetActivetyDetail", "{\"status\":\"500\",\"message\":\"活动已下线\",\"content\":null}");
        push(false, "ReverseAge", "{\\\"activetyId\\\":\\\"9\\\"}");
        JobTests.waitUntil(() -> "活动已下线".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
