/*
 * Drives the find-tab fragments under Robolectric against the local "find" fixture server: the
 * community feed, the curated list, the find page, the smart-retail page and the tab container.
 * Each test attaches one fragment to a fresh Screens.Host with commitNow, then polls until answers
 * reach the views. It lays them out, clicks, and checks the requests sent, the shown texts, toasts
 * and started intents. Error cases swap in an HTML page or empty lists with JobTests.answer. One
 * test switches the server to in-place answering to control the order in which a refresh and a
 * like complete.
 */
package com.lanririo.com.ui.findPart;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.shoppingPart.ChoiceFragment;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community feed (labels, like, open), the smart-retail page, and the find tab that nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class FeedAndRetailTest {
    /**
     * Replaced in setUp and stopped in tearDown, so recorded requests belong to the current test
     * only.
     */
    private StandInServer server;
    private Screens.Host host;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("find");
        JobTests.signIn("token-find");
        // A new host per test gives every fragment an empty activity to attach to.
        host = Robolectric.buildActivity(Screens.Host.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedFiltersByLabelLikesAMomentAndOpensIt() throws Exception {
        DynamicFragment feed = DynamicFragment.newInstance(DynamicFragment.ARG_Personal);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // The personal feed asks for labels and moments with type 1, and the first moment request
        // carries an empty labelId.
        assertEquals("type=1", JobTests.request(server, "/api/Label/GetMomentLabelList").query);
        assertTrue(JobTests.request(server, "/api/Moment/GetMoment").query.startsWith("type=1&labelId=&"));
        RecyclerView labels = feed.getView().findViewById(R.id.rvLabel);
        RecyclerView moments = feed.getView().findViewById(R.id.PhotoRecyclerView);
        // More than two moments are required so the first two rows checked below are real items.
        JobTests.waitUntil(() -> labels.getAdapter().getItemCount() == 2 && moments.getAdapter().getItemCount() > 2);
        Screens.layout(host);
        assertEquals("减脂|", Screens.texts(labels.getChildAt(0)));
        assertTrue(Screens.texts(moments.getChildAt(0)).contains("今天跑了五公里"));
        assertTrue(Screens.texts(moments.getChildAt(1)).contains("早餐吃得很健康"));

        // Tapping a label reloads the moments filtered by its id, L1.
        labels.getChildAt(0).performClick();
        assertTrue(JobTests.request(server, "/api/Moment/GetMoment").query.startsWith("type=1&labelId=L1&"));
        SwipeRefreshLayout refresh = feed.getView().findViewById(R.id.refreshLayout);
        JobTests.waitUntil(() -> !refresh.isRefreshing()); // the filtered list is in before the like
        Screens.layout(host);

        // The like sends the moment id with status true. The count text reaching "6" shows the
        // like was applied, while the read count stays at 11.
        moments.getChildAt(0).findViewById(R.id.img_dianzan).performClick();
        assertEquals("{\"momentId\":\"m1\",\"momentLikeStatus\":true}", JobTests.request(server, "/api/Moment/LikeMoment").body);
        TextView likes = moments.getChildAt(0).findViewById(R.id.txt_dianzan);
        JobTests.waitUntil(() -> "6".contentEquals(likes.getText()));
        assertEquals("11", ((TextView) moments.getChildAt(0).findViewById(R.id.txt_read)).getText().toString());

        // The comment icon opens the moment detail with the moment's id and action code 2201.
        moments.getChildAt(1).findViewById(R.id.img_pinlun).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m2", detail.getStringExtra("momentId"));
        assertEquals(2201, detail.getIntExtra("action", 0));
    }

    @Test
    public void feedVideoInfoErrorPageShowsTheDefaultMessage() throws Exception {
        DynamicFragment feed = DynamicFragment.newInstance(DynamicFragment.ARG_Personal);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        JobTests.answer("/.error", "<html><body>Internal Server Error</body></html>");
        // Called directly, so the only request made is the video-info call to the server root,
        // which gets the HTML page and should end in the generic error toast.
        feed.getViedeoInfo("v1");
        assertTrue(JobTests.request(server, "/").query.contains("Action=GetVideoInfo"));
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void choiceVideoInfoErrorPageShowsTheDefaultMessage() throws Exception {
        // Both of the fragment's own lists are answered empty, so only the video-info call below
        // meets the error page.
        JobTests.answer("/api/Community/Choiceness", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"discoverList\":[]}}");
        JobTests.answer("/api/Moment/ChoicenessMoment", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"momentList\":[]}}");
        ChoiceFragment choice = ChoiceFragment.newInstance("", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, choice).commitNow();
        JobTests.answer("/.error", "<html><body>Internal Server Error</body></html>");
        choice.getViedeoInfo("v1", 1);
        assertTrue(JobTests.request(server, "/").query.contains("Action=GetVideoInfo"));
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void findLikeAnsweredAfterARefreshClearedTheMomentsShowsNoError() throws Exception {
        // The recommend list is empty and the curated moments come from the feed fixture, so the
        // find page's only rows are moments with like buttons.
        JobTests.answer("/api/Discover/Recommend", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"discoverList\":[]}}");
        JobTests.answer("/api/Moment/ChoicenessMoment", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/backend/find/api_Moment_GetMoment.json")), "UTF-8"));
        FindNewFragment find = new FindNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        RecyclerView moments = find.getView().findViewById(R.id.PhotoRecyclerView);
        // A one-slot array, since the lambda below cannot assign a local variable; it keeps the
        // first like button found.
        android.view.View[] like = new android.view.View[1];
        JobTests.waitUntil(() -> {
            Screens.layout(host);
            for (int i = 0; i < moments.getChildCount() && like[0] == null; i++) {
                like[0] = moments.getChildAt(i).findViewById(R.id.img_dianzan);
            }
            return like[0] != null;
        });
        // Lets pending work finish before switching to in-place answers, so the refresh and the
        // like below run in the order called.
        Screens.settle();
        Screens.callServerInPlace();
        try {
            // The toast count is taken before the refresh and the like, so any toast shown after
            // this point would raise it.
            int toasts = ShadowToast.shownToastCount();
            find.getDiscover(); // a pull to refresh: its header answer clears the moments and asks for them again
            like[0].performClick(); // the first moment, liked before that answer came
            Screens.settle();
            assertEquals("{\"momentId\":\"m1\",\"momentLikeStatus\":true}", JobTests.request(server, "/api/Moment/LikeMoment").body);
            assertEquals(toasts, ShadowToast.shownToastCount()); // no error shown for a like that was saved
        } finally {
            Screens.reset();
        }
    }

    @Test
    public void smartRetailPageShowsItsTilesAndOpensOne() throws Exception {
        IntelligentRetailTerminalFragment retail = new IntelligentRetailTerminalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, retail).commitNow();
        android.widget.LinearLayout styles = retail.getView().findViewById(R.id.root_view);
        // The root view gets one child list per tile style in the answer, two here, each with two
        // tiles.
        JobTests.waitUntil(() -> styles.getChildCount() == 2);
        Screens.layout(host);
        RecyclerView list = (RecyclerView) styles.getChildAt(0);
        assertEquals(2, list.getChildCount());
        assertEquals(2, ((RecyclerView) styles.getChildAt(1)).getChildCount());

        // The first tile opens the web page activity with its link from the answer as web_url.
        list.getChildAt(0).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://retail.example/customer", page.getStringExtra("web_url"));
    }

    @Test
    public void findTabOpensItsPages() throws Exception {
        FindAllFragment find = FindAllFragment.newInstance("", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        ViewPager pages = find.getView().findViewById(R.id.vp_body);
        JobTests.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Each page is selected and laid out in turn so its fragment is created and sends its
        // request. Both the recommend and the TV list requests must then have been made.
        for (int i = 0; i < 3; i++) {
            pages.setCurrentItem(i);
            Screens.layout(host);
        }
        assertNotNull(JobTests.request(server, "/api/Discover/Recommend"));
        assertNotNull(JobTests.request(server, "/api/Tv/GetTvList"));
    }

    @Test
    public void findTabLeavesOutATabItCannotShow() throws Exception {
        // Of these three tabs, the one linking to "Events" is expected to be dropped, leaving two
        // pages whose names make up the tab strip.
        JobTests.answer("/api/Icon/GetDiscoverTab", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"discoverTabList\":["
                + "{\"tabName\":\"推荐\",\"tabType\":1,\"tabLinkUrl\":\"FindRecommend\"},"
                + "{\"tabName\":\"活动\",\"tabType\":1,\"tabLinkUrl\":\"Events\"},"
                + "{\"tabName\":\"直播\",\"tabType\":1,\"tabLinkUrl\":\"Livechannel\"}]}}");
        FindAllFragment find = FindAllFragment.newInstance("", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        ViewPager pages = find.getView().findViewById(R.id.vp_body);
        JobTests.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        Screens.layout(host);
        assertEquals("推荐|直播|", Screens.texts(find.getView().findViewById(R.id.tabs)));
    }
}
