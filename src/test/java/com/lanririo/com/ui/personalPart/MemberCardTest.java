/*
 * Checks the member card screen, its tickets tab, the transfer history, a ticket's detail and
 * sharing a ticket to a member, under Robolectric with a local server started for each test from
 * the personal responses. Each test builds one activity with the intent extras it needs and waits
 * for the asynchronous answers to be bound. It then taps controls and checks the started intent,
 * the request the server recorded or the dialog that results. JobTests.request reads back what a
 * screen sent, so a test can check both the request and what the screen did with the answer. shows
 * tells the list footer's end line and empty text apart.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TicketInformation;
import com.lanririo.com.ui.personalPart.myPassport.MyPassportActivity;
import com.lanririo.com.ui.personalPart.myPassport.TicketTransferHistoryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static com.lanririo.com.Screens.texts;
import static com.lanririo.com.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member card screen with its tickets tab, the transfer history, a ticket's detail, and sharing a ticket to a member. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky events stay in the default bus between tests; clearing them keeps leftovers from
        // reaching a screen as it registers.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("personal");
        JobTests.signIn("token-p");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void memberCardShowsAndTheTicketsTabListsTicketsAndOpensTheHistory() {
        MyPassportActivity activity = Robolectric.buildActivity(MyPassportActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvName);
        // The other header fields are read only after the name appears, because they are bound
        // from the same card answer.
        JobTests.waitUntil(() -> "小林".contentEquals(name.getText()));
        assertEquals("C001", ((TextView) activity.findViewById(R.id.tvCode)).getText().toString());
        // Only the QR view holding a bitmap is checked, not what the code encodes.
        assertTrue(((ImageView) activity.findViewById(R.id.ivQR)).getDrawable() instanceof BitmapDrawable);

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("参会资格", tabs.getTabAt(1).getText().toString());
        // Selecting tab 1 must also move the pager to page 1, so the tab and the page stay in
        // step.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView tickets = activity.findViewById(R.id.ticketRecyclerView);
        JobTests.waitUntil(() -> withText(tickets, "秋季大会") != null);
        // The wait is for the second ticket and the prefix check is on the first, which confirms
        // both rows are bound and in order.
        assertTrue(texts(tickets).startsWith("春季大会|"));

        ImageView history = activity.findViewById(R.id.ivRight);
        // The history icon is visible here, and tapping it must start the transfer history screen.
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        assertEquals(TicketTransferHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberCardStopsItsSpinnerWhenTheCardFailsToLoad() throws Exception {
        // A 500 status with a message makes the card load fail; the spinner must still stop.
        JobTests.answer("/api/Member/MemberCardInfo", "{\"status\":\"500\",\"message\":\"会员卡获取失败\"}");
        MyPassportActivity activity = Robolectric.buildActivity(MyPassportActivity.class).setup().get();
        // The spinner belongs to the view of the first page fragment.
        SwipeRefreshLayout spinner = activity.getFragmentList().get(0).getView().findViewById(R.id.swipeRefreshLayout);
        // The request is confirmed first, so the wait below cannot pass before the load has even
        // started.
        assertNotNull(JobTests.request(server, "/api/Member/MemberCardInfo"));
        JobTests.waitUntil(() -> !spinner.isRefreshing());
    }

    @Test
    public void transferHistoryListsEachTransferAndEndsWithTheEndLineOrShowsItIsEmpty() throws Exception {
        TicketTransferHistoryActivity activity = Robolectric.buildActivity(TicketTransferHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two rows hold the two transfers, and the footer comes after them.
        JobTests.waitUntil(() -> list.getChildCount() >= 2);
        // Each row gives the direction, then the name and member code padded into one text, then
        // the date.
        assertEquals("转入|王芳    C200|2024-05-01|", texts(list.getChildAt(0)));
        assertEquals("转出|李华    C100|2024-04-02|", texts(list.getChildAt(1)));
        // Both footer texts may exist in the layout, so shows checks real visibility: with rows,
        // the end line shows and the empty text does not.
        assertTrue(shows(list, "已经到底了"));
        assertFalse(shows(list, "这里空空如也"));

        // An empty first page with totalCount 0 makes a newly built screen show the empty text.
        JobTests.answer("/api/Ticket/GetTicketTransferList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[],"
                + "\"page\":{\"pageIndex\":1,\"pageSize\":10,\"totalCount\":0}}}");
        RecyclerView empty = Robolectric.buildActivity(TicketTransferHistoryActivity.class).setup().get().findViewById(R.id.recyclerView);
        JobTests.waitUntil(() -> shows(empty, "这里空空如也"));
    }

    @Test
    public void ticketDetailShowsTheTicketItsNotesAndOpensSharingToAMember() throws Exception {
        TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class,
                new Intent().putExtra("ticketId", "T1")).setup().get();
        // The ticketId extra goes out as the query of the information request during setup.
        assertEquals("ticketId=T1", JobTests.request(server, "/api/Ticket/GetTicketInformation").query);
        TextView title = activity.findViewById(R.id.tvTitle);
        JobTests.waitUntil(() -> "春季大会".contentEquals(title.getText()));
        assertEquals("T1", ((TextView) activity.findViewById(R.id.tvTicket)).getText().toString());
        assertTrue(((ImageView) activity.findViewById(R.id.cardBackImg)).getDrawable() instanceof BitmapDrawable);
        // Opening the detail also posts the ticket number to the share endpoint; comparing parsed
        // JSON ignores key order and spacing.
        assertEquals(JsonParser.parseString("{\"ticketNumber\":\"T1\"}"),
                JsonParser.parseString(JobTests.request(server, "/api/Ticket/TicketShare").body));

        // Tapping the note text opens the notes area with the ticket's description.
        activity.findViewById(R.id.txtNote).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noteActionLayout).getVisibility());
        assertEquals("凭二维码入场", ((TextView) activity.findViewById(R.id.tvDescription)).getText().toString());

        View share = activity.findViewById(R.id.ivRight);
        assertEquals(View.VISIBLE, share.getVisibility());
        // The share icon opens a sheet of members whose rows load asynchronously, hence the wait
        // inside its decor view.
        share.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        JobTests.waitUntil(() -> withText(sheet.getWindow().getDecorView(), "逆龄派") != null);
        ((View) withText(sheet.getWindow().getDecorView(), "逆龄派").getParent()).performClick();
        // Tapping a member's row starts the share screen with the whole ticket as a parcelable
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketDetailShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T1", ((TicketInformation) next.getParcelableExtra("ticketInformation")).ticketId);
    }

    @Test
    public void ticketIsSharedToTheMemberWhoseCodeIsEntered() throws Exception {
        // The ticket is built from JSON the way the detail screen passes it on, with an empty
        // picture and a QR link on the local server.
        TicketInformation ticket = new Gson().fromJson("{\"ticketId\":\"T1\",\"eventName\":\"春季大会\",\"ticketPic\":\"\","
                + "\"ticketQrcode\":\"http://127.0.0.1:8900/ticket/T1\"}", TicketInformation.class);
        TicketDetailShareActivity activity = Robolectric.buildActivity(TicketDetailShareActivity.class,
                new Intent().putExtra("ticketInformation", ticket)).setup().get();
        // The share screen shows the event name and the ticket id from the parcelable.
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("春季大会|T1|"));

        // An empty member code is refused with a toast.
        activity.findViewById(R.id.btn_share).performClick();
        JobTests.waitUntil(() -> "请输入好友的会员编号".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.edit_usercode)).setText("C 200");
        Thread.sleep(600); // the button ignores a second tap within half a second
        activity.findViewById(R.id.btn_share).performClick();
        // The code typed as "C 200" is looked up as "C200", so spaces are removed before the
        // request.
        assertEquals("searchCustomerCode=C200", JobTests.request(server, "/api/Member/GetCustometRealInfo").query);
        // The wait needs a dialog with a confirm button, because the latest dialog may not yet be
        // the confirmation.
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names the member the lookup found for the code.
        assertEquals("你确定分享参会资格给王芳吗?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        // Confirming posts the ticket number with the code as it was sent, spaces removed.
        assertEquals(JsonParser.parseString("{\"ticketNumber\":\"T1\",\"toCustomerCode\":\"C200\"}"),
                JsonParser.parseString(JobTests.request(server, "/api/Ticket/TicketShareToCustomer").body));
        // On success the screen finishes and shows a success toast.
        JobTests.waitUntil(activity::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** The first text view under root that shows the text. */
    private static boolean shows(View root, String text) {
        // isShown is true only when the view and all its ancestors are visible, so text that is
        // inflated but hidden counts as not shown, and so does a missing view.
        TextView found = withText(root, text);
        return found != null && found.isShown();
    }
}
