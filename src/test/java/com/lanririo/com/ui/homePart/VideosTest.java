/*
 * Covers VideoListActivity and VideoPlayActivity. VideoListActivity builds one tab per category,
 * each with a VideoFragment list. VideoPlayActivity reports a play, shows counts and likes a
 * video. Before each test the cached first pages of cate1 and cate2 are emptied in the
 * preferences, so the lists come from the server. The library test follows a row tap to the player
 * intent. The player test builds that intent by hand and checks the play and like requests and the
 * second-like toast. The last test checks the default message when the video service answers an
 * error page that is not JSON.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.VideoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static com.lanririo.com.ui.homePart.EventsTest.shows;
import static com.lanririo.com.ui.homePart.EventsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video library (a tab per category, its videos) and the player (title, counts, like). */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("events");
        JobTests.signIn("token-videos");
        // a category keeps its first page in the preferences; start without it
        MyApplication.getContext().getPerferenceUtil().putNokeyString("cate1VIDEOLIST", "");
        MyApplication.getContext().getPerferenceUtil().putNokeyString("cate2VIDEOLIST", "");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void libraryShowsCategoriesAndVideosAndATapOpensThePlayer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.videotabLayout);
        // Tabs are added when the category answer arrives, so the test waits for both before
        // reading the second one's title.
        JobTests.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("运动教学", tabs.getTabAt(1).getText().toString());
        ViewPager pager = activity.findViewById(R.id.videoPager);
        // The first fragment in the manager is taken as the first tab's, which the pager shows at
        // item 0.
        VideoFragment first = (VideoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.videolistview);
        shows(activity, list, 2);
        assertEquals(0, pager.getCurrentItem());
        StandInServer.Request counts = JobTests.request(server, "/api/Video/GetVideoInfoList");
        // Passing the body as the message prints what was sent if either id is missing; the
        // library asks for the counts of the videos it lists.
        assertTrue(counts.body, counts.body.contains("v1") && counts.body.contains("v2"));

        list.getChildAt(1).findViewById(R.id.item_click_layout).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("早晨拉伸", ((VideoItem) play.getParcelableExtra("VideoItem")).Title);
        // The position extra is the tapped row's index, 1 here.
        assertEquals(1, play.getIntExtra("postion", -1));
    }

    @Test
    public void playerShowsTheVideoCountsItsPlayAndLikesItOnce() throws Exception {
        // The item starts with a like count of 3, so one like should display 4.
        VideoItem video = new VideoItem("v1");
        video.Title = "科学饮食";
        video.Description = "讲解每日饮食搭配";
        video.dianZanCount = 3;
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("VideoItem", video).putExtra("postion", 0)).setup().get();
        assertTrue(JobTests.request(server, "/api/Video/PlayVideo").body.contains("\"videoId\":\"v1\""));
        // The play count is not set on the item, so it comes from the server's answer and the test
        // waits for it.
        JobTests.waitUntil(() -> texts(activity.findViewById(R.id.title_layout)).contains("13播放"));
        assertEquals("科学饮食", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("视频简介", ((TextView) activity.findViewById(R.id.description_title)).getText().toString());
        assertTrue(texts(activity.findViewById(R.id.description_layout)).contains("讲解每日饮食搭配"));

        activity.findViewById(R.id.dianz_img).performClick();
        assertTrue(JobTests.request(server, "/api/Video/LikeVideo").body.contains("\"videoId\":\"v1\""));
        // The 3 from the item plus the one like gives 4 in the title area.
        JobTests.waitUntil(() -> texts(activity.findViewById(R.id.title_layout)).contains("|4|"));
        Thread.sleep(600);
        activity.findViewById(R.id.dianz_img).performClick();
        // A second tap on the like button produces the toast for an earlier like instead of a
        // second like.
        JobTests.waitUntil(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVideoServiceErrorPageThatIsNotJsonShowsTheDefaultMessage() throws Exception {
        // A plain-text body under an error status cannot be parsed as JSON, so the screen falls
        // back to its default message.
        JobTests.answer("/.error", "Service Unavailable"); // the video service's address, answered with status 500
        Robolectric.buildActivity(VideoListActivity.class).setup();
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the recorded toasts makes the second wait pass only on a toast shown by the
        // player, not on the one the library showed.
        ShadowToast.reset();
        Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("VideoItem", new VideoItem("v1")).putExtra("postion", 0)).setup();
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
