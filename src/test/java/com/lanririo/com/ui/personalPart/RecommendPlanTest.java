/*
 * Tests recommending a plan to chosen friends from the friend list opened with fromType 1, under
 * Robolectric against a local server started for each test with the personal responses. The first
 * test waits for the friends and the plans, checks that recommending with no friend chosen is
 * refused, then picks a friend and a plan, confirms, and checks the body sent and that the screen
 * closes. The second starts from an empty friend list and checks that a retry brings back both the
 * list and the recommend button.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.StandInServer;

import static com.lanririo.com.Screens.withText;
import static org.junit.Assert.assertEquals;

/** Recommending a plan to friends: pick friends, pick a plan, confirm, and the plan reaches the server for them. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPlanTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky events stay in the default bus between tests; clearing them keeps earlier posts
        // from reaching this screen.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("personal");
        JobTests.signIn("token-p");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chosenFriendsGetTheChosenPlan() throws Exception {
        FinrendsListActivity activity = Robolectric.buildActivity(FinrendsListActivity.class,
                new Intent().putExtra("fromType", 1)).setup().get();
        RecyclerView friends = activity.findViewById(R.id.messageRecyclerView);
        JobTests.waitUntil(() -> withText(friends, "李华") != null);
        // The total line is bound from the same answer as the rows.
        assertEquals("2位邀请用户", ((TextView) activity.findViewById(R.id.total_count_txt)).getText().toString());
        // Reading the recorded request makes sure the plans were asked for before the timed wait
        // begins.
        JobTests.request(server, "/api/Coach/GetICFriendProposalList");
        // Nothing on screen shows that the plans' answer has arrived, so the test waits 500 ms of
        // wall-clock time.
        long shown = System.currentTimeMillis() + 500;
        JobTests.waitUntil(() -> System.currentTimeMillis() > shown); // the plans' answer is taken in on the main thread

        activity.findViewById(R.id.btn_recommend).performClick();
        // With no friend selected, the button shows a toast and opens no dialog.
        JobTests.waitUntil(() -> "请先选择邀请的用户".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping a row's click layout selects that friend for the recommendation.
        friends.getChildAt(0).findViewById(R.id.item_click_layout).performClick(); // 李华
        Thread.sleep(600); // the button ignores a second tap within half a second
        activity.findViewById(R.id.btn_recommend).performClick();
        Dialog plans = ShadowDialog.getLatestDialog();
        // Picking a plan in the first dialog opens a confirmation that names the plan.
        withText(plans.getWindow().getDecorView(), "增肌方案").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定为好友推荐增肌方案吗?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        // The proposal id 12 is sent with a list holding only the selected friend's code, C100.
        assertEquals(JsonParser.parseString("{\"proposalId\":12,\"customerCodeList\":[\"C100\"]}"),
                JsonParser.parseString(JobTests.request(server, "/api/Coach/RecommandProposalToFriend").body));
        JobTests.waitUntil(activity::isFinishing);
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendButtonComesBackWhenARetryFindsFriends() throws Exception {
        String friends = new String(Files.readAllBytes(Paths.get("src/test/resources/backend/personal/api_Coach_GetICFriendList.json")),
                StandardCharsets.UTF_8);
        // An empty list with totalCount 0 leaves no one to recommend to, so the button is hidden
        // along with the list.
        JobTests.answer("/api/Coach/GetICFriendList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"totalCount\":0,\"list\":[]}}");
        FinrendsListActivity activity = Robolectric.buildActivity(FinrendsListActivity.class,
                new Intent().putExtra("fromType", 1)).setup().get();
        View empty = activity.findViewById(R.id.empty_layout);
        View recommend = activity.findViewById(R.id.btn_recommend);
        JobTests.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, recommend.getVisibility());

        JobTests.answer("/api/Coach/GetICFriendList", friends);
        // The empty text works as a retry; with the default answer served again, the list comes
        // back.
        activity.findViewById(R.id.empty_txt).performClick();
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        JobTests.waitUntil(() -> withText(list, "李华") != null);
        assertEquals(View.GONE, empty.getVisibility());
        // The recommend button must come back once the retry finds friends.
        assertEquals(View.VISIBLE, recommend.getVisibility());
    }
}
