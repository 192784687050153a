/*
 * Exercises LiveActivity opened with no extras: a tab of live rooms, a tab of replays from the
 * video service, and the chat tab inside StudioActivity. Setup starts the "live" server and signs
 * in. It also answers the server root with a two-video replay list and grants storage and
 * phone-state permissions. openFirstRoom, shared by two tests, taps the first room and returns the
 * intent that the tap started. The chat test then uses that intent to build StudioActivity. The
 * row and texts helpers lay the screen out and read bound rows, so tests can wait on rows that
 * appear after a network answer.
 */
package com.lanririo.com.ui.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.danmu.ChatroomKit;
import com.lanririo.com.danmu.LiveChatFragment;
import com.lanririo.com.danmu.msgview.ChatroomGift;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.findPart.StudioActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.lanririo.com.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live screen (rooms and replays, opened with no extras as the home icons open it) and a room's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomsTest {
    /**
     * Durations are seconds given as strings; 125.6 rounds to 126, which the replay row shows as
     * 02:06.
     */
    private static final String VOD_LIST = "{\"RequestId\":\"r1\",\"VideoList\":{\"Video\":["
            + "{\"VideoId\":\"v1\",\"Title\":\"晨练回看第一期\",\"Duration\":\"125.6\"},"
            + "{\"VideoId\":\"v2\",\"Title\":\"营养课堂回看\",\"Duration\":\"3600\"}]}}";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("live");
        JobTests.signIn("token");
        // the video service's list call is signed and sent to the server's root
        JobTests.answer("/", VOD_LIST);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lays the screen out first so newly loaded data is bound, and returns null while the position
     * has no bound holder, which callers treat as not ready yet.
     */
    private static View row(Activity activity, RecyclerView list, int position) {
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Collects TextView texts depth first in child order; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Opens the live screen and taps the first room; returns the screen the tap started. */
    private Intent openFirstRoom(LiveActivity activity) throws Exception {
        RecyclerView rooms = activity.findViewById(R.id.PhotoRecyclerView);
        // Waiting on row 1 ensures both rooms are bound before either is read.
        JobTests.waitUntil(() -> row(activity, rooms, 1) != null);
        assertTrue(texts(row(activity, rooms, 0)).contains("晨练直播间"));
        assertTrue(texts(row(activity, rooms, 1)).contains("营养课堂"));
        row(activity, rooms, 0).findViewById(R.id.item_click_layout).performClick();
        JobTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The tap asks the server for room tv1's information before the studio starts.
        assertEquals("tvId=tv1", JobTests.request(server, "/api/Tv/GetTvInformation").query);
        // getNextStartedActivity removes the intent from the queue, so a caller's later check sees
        // only what happens after this tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void roomTapOpensTheRoomAndARoomWithoutAccessShowsItsNote() throws Exception {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.videotabLayout);
        assertEquals("直播室", tabs.getTabAt(0).getText());
        assertEquals("直播回看", tabs.getTabAt(1).getText());

        Intent studio = openFirstRoom(activity);
        assertEquals(StudioActivity.class.getName(), studio.getComponent().getClassName());
        TvInformation room = studio.getParcelableExtra("TvInformation");
        assertEquals("tv1", room.tvId);
        assertEquals("http://127.0.0.1/live.m3u8", room.url);

        // The answer is replaced before the second room is tapped: without access, no screen opens
        // and the note is shown instead.
        JobTests.answer("/api/Tv/GetTvInformation", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"accessRight\":false}}");
        RecyclerView rooms = activity.findViewById(R.id.PhotoRecyclerView);
        row(activity, rooms, 1).findViewById(R.id.item_click_layout).performClick();
        TextView note = activity.findViewById(R.id.txt_note);
        JobTests.waitUntil(() -> "该直播室只针对部分用户开放！".equals(note.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.note_action_layout).getVisibility());
        // Null here relies on openFirstRoom having already taken the studio intent off the queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void replaysShowTheirCountsPlayOnTapAndALikeShowsTheNewCount() throws Exception {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.videotabLayout);
        tabs.getTabAt(1).select();
        // Selecting the second tab moves the pager to page 1, which holds the replay list.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.videoPager)).getCurrentItem());
        RecyclerView videos = activity.findViewById(R.id.videolistview);
        // Row 1's like count of 9 arrives after the rows themselves, so the wait covers both the
        // binding and the count.
        JobTests.waitUntil(() -> row(activity, videos, 1) != null
                && "9".equals(((TextView) row(activity, videos, 1).findViewById(R.id.dianz_count)).getText().toString()));
        // The replay request names the category, cate1 here.
        assertTrue(JobTests.request(server, "/").query.contains("CateId=cate1"));
        List<String> first = texts(row(activity, videos, 0));
        // Row 0 should show its duration, title, play count and like count of 5; first.toString()
        // prints what it did show on failure.
        assertTrue(first.toString(), first.containsAll(List.of("02:06", "晨练回看第一期", "12播放", "5")));

        // an already liked video asks nothing of the server
        row(activity, videos, 1).findViewById(R.id.dianz_layout).performClick();
        JobTests.waitUntil(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));

        // Row 0 is not liked yet, so this tap does reach the server.
        row(activity, videos, 0).findViewById(R.id.dianz_layout).performClick();
        StandInServer.Request like = JobTests.request(server, "/api/Video/LikeVideo");
        assertEquals("{\"videoId\":\"v1\"}", like.body);
        TextView count = row(activity, videos, 0).findViewById(R.id.dianz_count);
        // The 5 likes plus this one give 6.
        JobTests.waitUntil(() -> "6".equals(count.getText().toString()));

        row(activity, videos, 0).findViewById(R.id.item_click_layout).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        VideoItem video = play.getParcelableExtra("VideoItem");
        assertEquals("v1", video.VideoId);
        // The like made above travels with the item, so the player opens it as already liked.
        assertEquals(1, video.islikeed);
        assertEquals(0, play.getIntExtra("postion", -1));
    }

    @Test
    public void aFailedLoadOfMoreReplaysIsAskedForAgain() throws Exception {
        // Builds one full page of ten replays, v1 to v10, so the list goes on to expect a further
        // page.
        StringBuilder page = new StringBuilder("{\"RequestId\":\"r1\",\"VideoList\":{\"Video\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"VideoId\":\"v").append(i).append("\",\"Title\":\"回看\",\"Duration\":\"60\"}");
        }
        page.append("]}}");
        JobTests.answer("/", page.toString());
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.videotabLayout)).getTabAt(1).select();
        RecyclerView videos = activity.findViewById(R.id.videolistview);
        assertTrue(JobTests.request(server, "/").query.contains("PageNo=1"));
        // Ten replays plus one more item make eleven entries in the adapter.
        JobTests.waitUntil(() -> videos.getAdapter().getItemCount() == 11);

        // With the server stopped, the next page request fails and the footer shows its retry
        // text.
        server.stop();
        Screens.scrollToTheEnd(activity, videos);
        JobTests.waitUntil(() -> Screens.withText(layout(activity, 800), "数据加载失败,再上拉试试") != null);
        // A new server takes the old one's place, and the page answer is registered again for it.
        server = JobTests.server("live");
        JobTests.answer("/", page.toString());
        Screens.scrollToTheEnd(activity, videos);
        // The retry asks for page 2 again, so the failed page is not skipped.
        assertTrue(JobTests.request(server, "/").query.contains("PageNo=2"));
    }

    @Test
    public void aReplayListErrorPageThatIsNotJsonShowsTheDefaultMessage() throws Exception {
        // An HTML body under an error status cannot be parsed as JSON, which should lead to the
        // default message toast.
        JobTests.answer("/.error", "<html><body>Internal Server Error</body></html>"); // the video service, with status 500
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.videotabLayout)).getTabAt(1).select();
        assertTrue(JobTests.request(server, "/").query.contains("Action=GetVideoList"));
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void roomChatTabShowsTheRoomsMessages() throws Exception {
        Intent intent = openFirstRoom(Robolectric.buildActivity(LiveActivity.class).setup().get());
        // The started intent carries the room, so StudioActivity opens the same room the tap
        // chose.
        ActivityController<StudioActivity> controller = Robolectric.buildActivity(StudioActivity.class, intent).setup();
        StudioActivity studio = controller.get();
        try {
            LiveChatFragment chat = null;
            // If several fragments are LiveChatFragment, the last one found is used.
            for (androidx.fragment.app.Fragment f : studio.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveChatFragment) chat = (LiveChatFragment) f;
            }
            assertNotNull(chat);
            // messages as the chat room hands them to the room's handler
            TextMessage text = TextMessage.obtain("大家早上好");
            // The extra gives the sender nickname that the chat line puts before the message text.
            text.setExtra("{\"target\":\"all\",\"key\":\"danmu\",\"from\":\"App\",\"nickName\":\"王*\"}");
            ChatroomGift gift = new ChatroomGift();
            gift.setId("g1");
            gift.setGiftName("鲜花");
            gift.setNumber(1);
            // The three-character nickname is expected to show with its middle character replaced
            // by an asterisk.
            gift.setExtra("{\"nickName\":\"赵小明\"}");
            for (io.rong.imlib.model.MessageContent content : new io.rong.imlib.model.MessageContent[]{text, gift}) {
                Message message = new Message();
                message.setContent(content);
                // Each chat message is wrapped in an android.os.Message whose what is
                // MESSAGE_ARRIVED, and handed straight to the studio's handler.
                studio.handleMessage(android.os.Message.obtain(null, ChatroomKit.MESSAGE_ARRIVED, message));
            }
            ListView list = chat.getView().findViewById(R.id.lv_chat);
            layout(studio);
            assertEquals(2, list.getAdapter().getCount());
            assertEquals(List.of("王*：大家早上好", "赵*明 送出 鲜花"), texts(list));
        } finally {
            // Pausing, stopping and destroying in finally tears the studio down even when an
            // assertion above fails.
            controller.pause().stop().destroy();
        }
    }
}
