/*
 * Drives the gift balance screen, the account transaction list and the gift record list under
 * Robolectric, against a StandInServer on the "live" profile with a signed-in token. Each list
 * test registers canned JSON for an endpoint, builds the activity, and reads the bound rows
 * through rowText. rowText lays the window out, because no view holders exist without a layout
 * pass. The two load-more tests share retryAfterAFailedLoadMore. It stops the server while the
 * user scrolls, starts a new one, and returns the request that the next scroll sends.
 */
package com.lanririo.com.danmu.gift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.ui.findPart.StudioActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The gift balance a room opens (充值), the account's transactions, and the gift records. */
@RunWith(RobolectricTestRunner.class)
public class GiftBalanceTest {
    /**
     * Reassigned when retryAfterAFailedLoadMore restarts the server, so tearDown stops whichever
     * instance is current at the end of the test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("live");
        JobTests.signIn("token");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the view with the given id inside the row at an adapter position, or null while that
     * row has no holder. It expects the list to have the id PhotoRecyclerView on the screens
     * tested here.
     */
    private static TextView rowText(Activity activity, int position, int id) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at a fixed 1080 by 2340 size. Without this pass the
        // RecyclerView binds no rows and findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.PhotoRecyclerView))
                .findViewHolderForAdapterPosition(position);
        // Returning null rather than throwing lets callers poll with waitUntil until the row is
        // bound.
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    @Test
    public void balanceShowsWhatTheRoomPassedAndOpensTheTransactions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftRechargeActivity.class);
        // The room passes the balance as a double extra and the unit as a string. The screen shows
        // 12.5 as plain text and puts the "my" label in front of the unit.
        intent.putExtra("money_math", 12.5);
        intent.putExtra("money_unit", "阳光币");
        GiftRechargeActivity activity = Robolectric.buildActivity(GiftRechargeActivity.class, intent).setup().get();
        assertEquals("12.5", ((TextView) activity.findViewById(R.id.tv_my_gift_money)).getText().toString());
        assertEquals("我的阳光币", ((TextView) activity.findViewById(R.id.tv_my_unit)).getText().toString());

        // Recharging only shows a not-yet-open toast. The transaction link, by contrast, starts
        // TransactionListActivity.
        activity.findViewById(R.id.btn_recharge).performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_transaction_list).performClick();
        assertEquals(TransactionListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transactionsListTheServersRowsAfterARetryFromTheEmptyPage() throws Exception {
        // The first answer has an empty list, so the screen shows its empty layout and hides the
        // refresh layout.
        JobTests.answer("/api/Tv/GetAccountTransactionList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[]}}");
        TransactionListActivity activity = Robolectric.buildActivity(TransactionListActivity.class).setup().get();
        // The first load asks for page 1 with a page size of 20.
        assertEquals("{\"PageIndex\":1,\"PageSize\":20}",
                JobTests.request(server, "/api/Tv/GetAccountTransactionList").body);
        JobTests.waitUntil(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());

        // The answer is replaced before the empty layout is tapped, so the retry that the tap
        // triggers gets two rows.
        JobTests.answer("/api/Tv/GetAccountTransactionList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":["
                + "{\"sourceTypeDesc\":\"打赏礼物\",\"amount\":\"-10\",\"createdOn\":\"2024-05-01 08:00\"},"
                + "{\"sourceTypeDesc\":\"充值\",\"amount\":\"50\",\"createdOn\":\"2024-04-30 20:15\"}]}}");
        activity.findViewById(R.id.empty_layout).performClick();
        // Waits for position 1 so both rows are bound before either is read. Row 0 holds the first
        // JSON entry, so the list keeps the server's order.
        JobTests.waitUntil(() -> rowText(activity, 1, R.id.tv_transaction_name) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("打赏礼物", rowText(activity, 0, R.id.tv_transaction_name).getText().toString());
        assertEquals("-10", rowText(activity, 0, R.id.tv_transaction_money).getText().toString());
        assertEquals("2024-04-30 20:15", rowText(activity, 1, R.id.tv_transaction_time).getText().toString());
    }

    @Test
    public void giftRecordsOpenWithTheServersRows() {
        // No answer is registered in this test, so the rows come from what the "live" server
        // profile returns for the gift record endpoint.
        GiftDetailListActivity activity = Robolectric.buildActivity(GiftDetailListActivity.class).setup().get();
        JobTests.waitUntil(() -> rowText(activity, 1, R.id.tv_transaction_name) != null);
        assertEquals("鲜花", rowText(activity, 0, R.id.tv_transaction_name).getText().toString());
        assertEquals("3", rowText(activity, 0, R.id.tv_transaction_money).getText().toString());
    }

    /** A full page of twenty rows, as both lists' endpoints answer. */
    private static String fullPage() {
        // Twenty rows fill the page size of 20 that each first request asks for. Every row carries
        // the fields of both lists, so one body serves both endpoints.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            rows.add("{\"giftName\":\"鲜花\",\"quantity\":1,\"sourceTypeDesc\":\"充值\",\"amount\":\"5\",\"createdOn\":\"2024-05-01 08:00\"}");
        }
        return "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[" + String.join(",", rows) + "]}}";
    }

    /** Loads the second page while the network is gone, then scrolls again once it is back; returns that request. */
    private StandInServer.Request retryAfterAFailedLoadMore(Activity activity, String path) throws Exception {
        // The first page must be requested and a row bound before the server stops, so that the
        // scroll to the end sends the load-more request that fails.
        assertEquals("{\"PageIndex\":1,\"PageSize\":20}", JobTests.request(server, path).body);
        JobTests.waitUntil(() -> rowText(activity, 0, R.id.tv_transaction_name) != null);
        // With the server gone, the page-2 request fails and the list shows its failed-load
        // footer.
        server.stop();
        Screens.scrollToTheEnd(activity, activity.findViewById(R.id.PhotoRecyclerView));
        JobTests.waitUntil(() -> Screens.withText(Screens.layout(activity, 800), "数据加载失败,再上拉试试") != null);
        // A new server on the same profile replaces the stopped one, and the full page is
        // registered again before the second scroll.
        server = JobTests.server("live");
        JobTests.answer(path, fullPage());
        Screens.scrollToTheEnd(activity, activity.findViewById(R.id.PhotoRecyclerView));
        // Returns the request made by the second scroll. The callers expect it to ask for page 2
        // again, which shows the failed load did not move the page number on.
        return JobTests.request(server, path);
    }

    @Test
    public void aFailedLoadOfMoreTransactionsIsAskedForAgain() throws Exception {
        // A full first page is what lets scrolling to the end ask for more.
        JobTests.answer("/api/Tv/GetAccountTransactionList", fullPage());
        TransactionListActivity activity = Robolectric.buildActivity(TransactionListActivity.class).setup().get();
        assertEquals("{\"PageIndex\":2,\"PageSize\":20}",
                retryAfterAFailedLoadMore(activity, "/api/Tv/GetAccountTransactionList").body);
    }

    @Test
    public void aFailedLoadOfMoreGiftRecordsIsAskedForAgain() throws Exception {
        JobTests.answer("/api/Tv/GetGiftTransactionList", fullPage());
        GiftDetailListActivity activity = Robolectric.buildActivity(GiftDetailListActivity.class).setup().get();
        assertEquals("{\"PageIndex\":2,\"PageSize\":20}",
                retryAfterAFailedLoadMore(activity, "/api/Tv/GetGiftTransactionList").body);
    }
}
