/*
 * Checks the event screens under Robolectric against a local server. The event list for fromType 1
 * opens an event page. The page shows addresses, dates and the speaker, and starts the speaker
 * page, the album and the live room. The live room shows messages and questions on two ViewPager
 * tabs and sends a question. Each test signs in with flag 0 and user code c9, builds one screen,
 * waits for rows with shows and checks the requests read back through JobTests.request; shows and
 * texts are static so other tests in the package reuse them.
 */
package com.lanririo.com.ui.homePart;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.JobTests;
import com.lanririo.com.ui.X5WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.StandInServer;

import static com.lanririo.com.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Events: the event list opens an event page, whose buttons open its album and its live room; the live room's tabs and questions. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("events");
        JobTests.signIn("token-events");
        MyApplication.getContext().mUser.setFlag(0);
        // the live room's messages were posted by this user, so each offers 删除
        MyApplication.getContext().mUser.setUserCode("c9");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eventListShowsEventsAndARowOpensItsPage() throws Exception {
        MyEventActivity activity = Robolectric.buildActivity(MyEventActivity.class,
                new Intent().putExtra("fromType", 1)).setup().get();
        // The list asks with the query type=1, the fromType passed in, and nothing else.
        assertEquals("type=1", JobTests.request(server, "/api/Event/GetAllEventList").query);
        RecyclerView list = activity.findViewById(R.id.eventlistview);
        shows(activity, list, 2);
        assertEquals("春季健康大会", ((TextView) list.getChildAt(0).findViewById(R.id.event_name_txt)).getText().toString());
        assertEquals("上海", ((TextView) list.getChildAt(0).findViewById(R.id.address_txt)).getText().toString());
        assertEquals("2024.10.08", ((TextView) list.getChildAt(1).findViewById(R.id.start_date_txt)).getText().toString());
        // The second event shows a start date but hides its end-date view.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.end_date_txt).getVisibility());

        // Tapping the second row passes that event's id and name on to the event page.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e2", next.getStringExtra("eventId"));
        assertEquals("秋季分享会", next.getStringExtra("eventName"));
    }

    @Test
    public void eventPageShowsTheEventAndOpensItsAlbumAndLiveRoom() throws Exception {
        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent().putExtra("eventId", "e1").putExtra("eventName", "春季健康大会")).setup().get();
        assertEquals("eventId=e1", JobTests.request(server, "/api/Event/GetEventDetail").query);
        View addresses = activity.findViewById(R.id.addlistview);
        // The address list fills after the detail answer, so the test polls until it has two
        // children.
        JobTests.waitUntil(() -> ((android.view.ViewGroup) addresses).getChildCount() == 2);
        assertEquals("上海市南京路2号", ((TextView) ((android.view.ViewGroup) addresses).getChildAt(1)
                .findViewById(R.id.address_content)).getText().toString());
        // The dates are shown in dotted form joined by " 至 "; texts gathers every text under the
        // layout, so contains finds them.
        assertTrue(texts(activity.findViewById(R.id.event_date_layout)).contains("2024.04.01 至 2024.04.03"));
        assertTrue(texts(activity.findViewById(R.id.event_speaker_layout)).contains("王老师"));

        activity.findViewById(R.id.event_speaker_layout).performClick();
        Intent speaker = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), speaker.getComponent().getClassName());
        // The speaker entry opens the in-app web view, passing the speaker page's address in
        // web_url.
        assertEquals("http://127.0.0.1:8900/speaker", speaker.getStringExtra("web_url"));

        activity.findViewById(R.id.go_inter_txt).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalalbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("e1", album.getStringExtra("eventId"));
        // The album is opened with fromType 1, the same value AlbumsTest opens it with.
        assertEquals(1, album.getIntExtra("fromType", 0));

        activity.findViewById(R.id.gozhibo_txt).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConferenceLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("e1", live.getStringExtra("eventId"));
        assertEquals("春季健康大会", live.getStringExtra("eventName"));
    }

    @Test
    public void liveRoomShowsMessagesAndQuestionsAndSendsAQuestion() throws Exception {
        ConferenceLiveActivity activity = Robolectric.buildActivity(ConferenceLiveActivity.class,
                new Intent().putExtra("eventId", "e1").putExtra("poster", "").putExtra("eventName", "春季健康大会")).setup().get();
        assertEquals("春季健康大会", ((TextView) activity.findViewById(R.id.event_name)).getText().toString());
        // The live room loads event e1's messages when it starts.
        assertTrue(JobTests.request(server, "/api/Live/GetLiveMessage").query.startsWith("eventId=e1"));
        ViewPager pager = activity.findViewById(R.id.vp_body);
        // Both tabs are LiveFragment instances reached through the pager's adapter: getItem(0)
        // holds the messages and getItem(1) the questions.
        ConferenceLiveActivity.TabFragmentPagerAdapter tabs = (ConferenceLiveActivity.TabFragmentPagerAdapter) pager.getAdapter();
        LiveFragment messages = (LiveFragment) tabs.getItem(0);
        RecyclerView messageList = messages.getView().findViewById(R.id.eventlistview);
        shows(activity, messageList, 2);
        assertEquals("大会开始了", ((TextView) messageList.getChildAt(0).findViewById(R.id.collapsibleText)).getText().toString());
        assertEquals(View.VISIBLE, messageList.getChildAt(0).findViewById(R.id.txt_delete).getVisibility());

        // swiping to 小纸条 shows its questions and the question bar
        View bar = activity.findViewById(R.id.bottom_layout);
        // The question bar is hidden while the first tab is shown.
        assertEquals(View.GONE, bar.getVisibility());
        // A fake drag of -700 px moves the pager toward the second tab; the wait loop idles 100 ms
        // and calls computeScroll each round so the settle animation moves on until the bar shows.
        pager.beginFakeDrag();
        pager.fakeDragBy(-700);
        pager.endFakeDrag();
        JobTests.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pager.computeScroll();
            return bar.getVisibility() == View.VISIBLE;
        });
        LiveFragment questions = (LiveFragment) tabs.getItem(1);
        RecyclerView questionList = questions.getView().findViewById(R.id.eventlistview);
        shows(activity, questionList, 2);
        // The second question's sender view reads "问题2：".
        assertEquals("问题2：", ((TextView) questionList.getChildAt(1).findViewById(R.id.sender_name)).getText().toString());
        assertEquals("有回放吗？", ((TextView) questionList.getChildAt(1).findViewById(R.id.message_context)).getText().toString());

        // the bar opens the editor; an empty question is refused
        bar.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_layout).getVisibility());
        // Submitting while the field is empty yields the "请输入问题" toast.
        activity.findViewById(R.id.submit_question).performClick();
        JobTests.waitUntil(() -> "请输入问题".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.edit_content)).setText("会后有资料吗？");
        activity.findViewById(R.id.submit_question).performClick();
        // The body must contain both the question text and the event id.
        StandInServer.Request sent = JobTests.request(server, "/api/Live/SendLiveQuestion");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("会后有资料吗？") && sent.body.contains("e1"));
        // Once the question is sent, the editor closes and its field is emptied.
        JobTests.waitUntil(() -> activity.findViewById(R.id.edit_layout).getVisibility() == View.GONE);
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_content)).getText().toString());
    }

    /** Lays the screen out until the list shows the given number of rows. */
    static void shows(android.app.Activity activity, RecyclerView list, int rows) {
        JobTests.waitUntil(() -> {
            layout(activity);
            // A null adapter means there are no rows yet; >= lets more rows than asked for pass.
            return list.getAdapter() != null && list.getChildCount() >= rows;
        });
    }

    static String texts(View view) {
        // A TextView gives its text alone; a group gives each child's texts followed by "|", so a
        // group holding 全部 and 年会 yields "全部|年会|", and nested groups add their own trailing "|";
        // any other view gives an empty string.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }
}
