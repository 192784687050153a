/*
 * Tests the message channel list, the messages of one channel and the screen for answering an
 * activity, each built alone under Robolectric against a local server started for each test with
 * the personal responses. Taps are checked by the intent they start, the request body or query the
 * server recorded, or the dialog or toast they show. query pulls one parameter out of a recorded
 * query string. tap sends a raw down and up pair to message rows through their swipe layout.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.ui.X5WebviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static com.lanririo.com.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bell's channel list, the coaching messages it opens (open a message, delete one), and answering an activity. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessagesTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky events stay in the default bus between tests; clearing them keeps earlier posts
        // from reaching the screens.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("personal");
        JobTests.signIn("token-p");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void channelListShowsChannelsAndOpensTheCoachingMessages() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        // Exactly two channels come back, so the list must hold exactly two rows.
        JobTests.waitUntil(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertTrue(texts(first).contains("智能营养教练"));
        assertTrue(texts(first).contains("你有新的建议"));
        // The row text starts with the unread count, so the prefix check pins the badge at 3.
        assertTrue(texts(first).startsWith("3|")); // the unread badge
        assertTrue(texts(list.getChildAt(1)).contains("活动通知"));

        first.findViewById(R.id.item_click_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachingMessageActivity.class.getName(), next.getComponent().getClassName());
        // The channel id 5 and its title go to the messages screen as extras.
        assertEquals(5, next.getIntExtra("channelId", 0));
        assertEquals("智能营养教练", next.getStringExtra("titleName"));
    }

    @Test
    public void coachingMessagesOpenTheirLinksAndDeleteOnTheServer() throws Exception {
        CoachingMessageActivity activity = Robolectric.buildActivity(CoachingMessageActivity.class,
                new Intent().putExtra("channelId", 5).putExtra("titleName", "智能营养教练")).setup().get();
        // Only the channelId parameter is checked, so the check holds whatever other parameters
        // the request carries.
        assertEquals("5", query(JobTests.request(server, "/api/Message/GetMessageList").query, "channelId"));
        RecyclerView list = activity.findViewById(R.id.PhotoRecyclerView);
        JobTests.waitUntil(() -> list.getChildCount() >= 2);
        // The screen title comes from the titleName extra.
        assertEquals("智能营养教练", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());
        assertTrue(texts(list.getChildAt(0)).contains("今日建议"));
        assertTrue(texts(list.getChildAt(1)).contains("小王分享给你"));

        // The first message carries a link, so tapping it starts the web view on that link.
        tap(list.getChildAt(0).findViewById(R.id.swipeDragLayout));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8900/advice", web.getStringExtra("web_url"));
        // The second message is a shared ticket; its intent is used to build the notice screen,
        // which must show who shared it and for which event.
        tap(list.getChildAt(1).findViewById(R.id.swipeDragLayout));
        Intent ticket = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetingQualification.class.getName(), ticket.getComponent().getClassName());
        MeetingQualification notice = Robolectric.buildActivity(MeetingQualification.class, ticket).setup().get();
        assertEquals("你收到了小王分享给你的", ((TextView) notice.findViewById(R.id.qualification_txt)).getText().toString());
        assertEquals("春季大会参会资格", ((TextView) notice.findViewById(R.id.qualification_number_txt)).getText().toString());

        // Deleting message m1 asks for confirmation first; the delete request is checked only
        // after confirm is tapped.
        list.getChildAt(0).findViewById(R.id.trash).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除吗?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        // The body is compared as a string, so the id list must be serialised exactly this way.
        assertEquals("{\"messageIdList\":[\"m1\"]}", JobTests.request(server, "/api/Message/DeleteMessage").body);
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 2); // one message and the footer
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS); // the rows are rebound 125 ms after the removal
        // After the rebind, the remaining message is in row 0.
        JobTests.waitUntil(() -> texts(list.getChildAt(0)).contains("小王分享给你"));
    }

    @Test
    public void answerIsAskedForThenSentAndTheScreenCloses() throws Exception {
        // The extra key is spelled activetyId, the same spelling as the field in the request body
        // checked below.
        ActivityController<ReplyActivity> controller = Robolectric.buildActivity(ReplyActivity.class,
                new Intent().putExtra("activetyId", "a7")).setup();
        ReplyActivity activity = controller.get();
        // Submitting with no text shows a toast asking for an answer.
        activity.findViewById(R.id.my_futitle).performClick();
        JobTests.waitUntil(() -> "请输入您的回答".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.send_content)).setText("每天走一万步");
        Thread.sleep(600); // the submit button ignores a second tap within half a second
        activity.findViewById(R.id.my_futitle).performClick();
        // The body must carry the id from the intent and the typed answer.
        StandInServer.Request answer = JobTests.request(server, "/api/Discover/ActivetyAnswer");
        assertEquals(JsonParser.parseString("{\"activetyId\":\"a7\",\"content\":\"每天走一万步\"}"),
                JsonParser.parseString(answer.body));
        JobTests.waitUntil(activity::isFinishing);
        // The screen sets RESULT_OK before finishing, so the screen that opened it can tell an
        // answer was sent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static String query(String query, String name) {
        // For example, "pageIndex=1&channelId=5" with the name channelId gives "5"; matching on
        // name plus "=" skips a parameter whose name only begins with it.
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        // Reached only when no pair matched. The query cannot be null here, so assertNull fails
        // the test with the parameter name as its message.
        assertNull(name, query);
        return null;
    }

    /** A tap (down and up without moving) at the view's left edge. */
    static void tap(View view) {
        // Both events share one down time, and the up comes 50 ms later at the same point, which
        // makes a short tap with no movement.
        long now = SystemClock.uptimeMillis();
        // Dispatching touch events instead of calling performClick lets the row's own touch
        // handling decide whether this was a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
