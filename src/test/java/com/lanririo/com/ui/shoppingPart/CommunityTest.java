/*
 * Covers three places: the community tab on the home, the moment and user search with its keyword
 * history, and the service tab. Every test starts the server with "moments" and signs in as c1 in
 * start. Screens are driven by clicks and editor actions. Each test then checks the requests the
 * server received, the toasts and the activities the screen started. The search test opens the
 * search screen three times in a row, because the history written by one instance must be read by
 * the next.
 */
package com.lanririo.com.ui.shoppingPart;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.personalPart.MyMessageActivity;
import com.lanririo.com.ui.shoppingPart.search.SearchDynamicActivity;
import com.lanririo.com.ui.shoppingPart.search.fragment.SearchUserFragment;
import com.lanririo.com.ui.widgets.CustomTabView;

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

import backend.StandInServer;

import static com.lanririo.com.Screens.layout;
import static com.lanririo.com.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community tab of the home (its tabs and search entry), the search with its local history, and the service tab. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky EventBus events outlive a test, so they are cleared before any screen is created
        // and can deliver them.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("moments");
        JobTests.signIn("token-1");
        MyApplication.getContext().mUser.setUserCode("c1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theCommunityTabShowsItsTabsAndItsSearchEntryOpensTheSearch() {
        // isNewAccount false is passed the way the home is normally opened for an existing
        // account.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isNewAccount", false)).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        // The two tabs come from the server, so the test waits for them instead of reading them
        // right after setup.
        JobTests.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("逛逛", tabs.getTabAt(0).getText().toString());
        assertEquals("官方", tabs.getTabAt(1).getText().toString());

        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.layout_search).performClick();
        assertEquals(SearchDynamicActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchShowsMomentsAndUsersAndIsKeptInTheLocalHistory() throws Exception {
        ActivityController<SearchDynamicActivity> first = Robolectric.buildActivity(SearchDynamicActivity.class).setup();
        EditText key = first.get().findViewById(R.id.et_search);
        // An empty keyword sends nothing; the idle lets the posted toast show before its text is
        // read.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        key.setText("跑步");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The query holds the keyword percent-encoded as UTF-8, so the plain text is not searched
        // for.
        assertTrue(JobTests.request(server, "/api/Moment/GetMomentSearchList").query.contains("key=%E8%B7%91%E6%AD%A5"));
        JobTests.waitUntil(() -> withText(layout(first.get()), "跑步后拉伸") != null);
        // Tab 1 holds the user results, which load separately from the moments in tab 0.
        first.get().<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        JobTests.waitUntil(() -> withText(layout(first.get()), "跑步达人") != null);
        // Destroying the first screen before opening the next means the history shown next was
        // kept, not shared through a live instance.
        first.pause().stop().destroy();

        SearchDynamicActivity again = Robolectric.buildActivity(SearchDynamicActivity.class).setup().get();
        View history = again.findViewById(R.id.mTagContainerLayout);
        // Tapping a history tag both fills the box and runs the search again, which the next
        // request check shows.
        withText(history, "跑步").performClick();
        assertEquals("跑步", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        assertTrue(JobTests.request(server, "/api/Moment/GetMomentSearchList").query.contains("key=%E8%B7%91%E6%AD%A5"));

        SearchDynamicActivity third = Robolectric.buildActivity(SearchDynamicActivity.class).setup().get();
        third.findViewById(R.id.ivClearHistory).performClick();
        assertNull(withText(third.findViewById(R.id.mTagContainerLayout), "跑步"));
        // The default "x" makes the check fail if the key were missing, so the clear must leave
        // the SearchHistory key stored as empty.
        assertEquals("", MyApplication.getContext().getPerferenceUtil().getPerString("SearchHistory", "x"));
    }

    @Test
    public void aFailedUserSearchStopsItsSpinner() throws Exception {
        // Registers the failing answer for the user search under the endpoint path with .error.
        JobTests.answer("/api/Moment/GetUserSearchList.error", "{\"status\":\"500\",\"message\":\"搜索失败\",\"content\":null}");
        SearchDynamicActivity search = Robolectric.buildActivity(SearchDynamicActivity.class).setup().get();
        EditText key = search.findViewById(R.id.et_search);
        key.setText("跑步");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(JobTests.request(server, "/api/Moment/GetUserSearchList").query.contains("key=%E8%B7%91%E6%AD%A5"));
        SwipeRefreshLayout spinner = null;
        // The user results fragment is a child of the fragment in layout_content, so it is
        // searched among that fragment's child fragments.
        for (Fragment f : search.getSupportFragmentManager().findFragmentById(R.id.layout_content).getChildFragmentManager().getFragments()) {
            if (f instanceof SearchUserFragment) spinner = f.getView().findViewById(R.id.swipeRefreshLayout);
        }
        // Copied into an effectively final local so the lambda below can read it.
        SwipeRefreshLayout users = spinner;
        // Both conditions are waited on together: the error message must reach a toast and the
        // refresh spinner must stop.
        JobTests.waitUntil(() -> "搜索失败".equals(ShadowToast.getTextOfLatestToast()) && !users.isRefreshing());
    }

    @Test
    public void theServiceTabShowsItsTipWhoseButtonOpensItsPage() throws Exception {
        // serviceFlag 1 is set before the home is built so that the home builds with the service
        // tab.
        MyApplication.getContext().mUser.serviceFlag = 1;
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isNewAccount", false)).setup().get();
        CustomTabView bar = home.findViewById(R.id.tap_layout);
        // Child 2 of the bottom bar is the service tab.
        bar.getChildAt(2).performClick();
        // Runs the fragment transaction the click queued, so the service fragment is added before
        // the search below.
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment service = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only an added, visible ServiceProviderFragment counts, which rules out instances
            // kept hidden or not yet attached.
            if (f instanceof ServiceProviderFragment && f.isAdded() && !f.isHidden()) service = f;
        }
        assertNotNull(service);
        TabLayout tabs = service.getView().findViewById(R.id.tabLayout);
        StandInServer.Request tipRequest;
        do { // the home asks once with no key when the tab shows, then once for each loaded tab
            // Reads each request to the tip endpoint in turn until one asks for the SmartRetail
            // tab.
            tipRequest = JobTests.request(server, "/api/Home/GetServiceShowListResponse");
        } while (!tipRequest.query.equals("tabKey=SmartRetail"));
        // The tab count and the tip dialog arrive from separate answers, so the wait covers both.
        JobTests.waitUntil(() -> tabs.getTabCount() == 2 && ShadowDialog.getLatestDialog() != null);
        assertEquals("智慧零售", tabs.getTabAt(0).getText().toString());
        // The tip dialog's decor view is kept, both to find its text and to tap its submit button.
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(tip, "附近的服务商已开通"));

        while (shadowOf(home).getNextStartedActivity() != null) ;
        tip.findViewById(R.id.tvSubmit).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The tip's button opens the web screen at the URL served for the tip.
        assertEquals("http://service.example/tip", page.getStringExtra("web_url"));

        // The message button in the service fragment opens the messages screen.
        service.getView().findViewById(R.id.button_message).performClick();
        assertEquals(MyMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServiceTabAsksForItsFirstTabsTipOnce() throws Exception {
        MyApplication.getContext().mUser.serviceFlag = 1;
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isNewAccount", false)).setup().get();
        ((CustomTabView) home.findViewById(R.id.tap_layout)).getChildAt(2).performClick();
        int asked = 0;
        // Counts requests until request returns null, so every recorded tip request is seen, not
        // just the first SmartRetail one.
        for (StandInServer.Request tip; (tip = JobTests.request(server, "/api/Home/GetServiceShowListResponse")) != null; ) {
            if (tip.query.equals("tabKey=SmartRetail")) asked++;
        }
        // A second request for the first tab's tip would make asked 2 and fail.
        assertEquals(1, asked);
    }
}
