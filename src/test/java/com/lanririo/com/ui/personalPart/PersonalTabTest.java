/*
 * Drives the personal tab of the home screen under Robolectric against a local server started for
 * each test with the personal responses. openThePersonalTab builds the home with isNewAccount
 * false, taps the third bottom tab, commits the fragment switch and waits for the member's name;
 * both tests start from there. The first test goes through the page's controls, clearing the queue
 * of started intents first and sleeping past the 500 ms double-tap guard before each tap. The
 * second removes the icon link from the page answer and checks that tapping the avatar starts
 * nothing.
 */
package com.lanririo.com.ui.personalPart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.findPart.SetInformationActivity;
import com.lanririo.com.ui.widgets.CustomTabView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The personal tab of the home screen: member page, banners, menu, bell, order row, weighing without body data. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky events stay in the default bus between tests; clearing them keeps earlier posts
        // from reaching the home screen.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("personal");
        JobTests.signIn("token-p");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the home as the login does and taps the personal tab; returns the home once the member's name shows. */
    private static MainActivity openThePersonalTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isNewAccount", false))
                .setup().get();
        CustomTabView tabs = activity.findViewById(R.id.tap_layout);
        // Child 2 is the personal tab. Its fragment arrives in a transaction, and
        // executePendingTransactions commits it before views are looked up.
        tabs.getChildAt(2).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        TextView name = activity.findViewById(R.id.tv_user_nickname);
        JobTests.waitUntil(() -> "小林".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void memberPageShowsAndItsControlsOpenTheirScreens() throws Exception {
        MainActivity activity = openThePersonalTab();
        assertEquals("金卡会员", ((TextView) activity.findViewById(R.id.tv_user_type)).getText().toString());
        assertEquals("健康顾问", ((TextView) activity.findViewById(R.id.tv_identity)).getText().toString());
        RecyclerView banners = activity.findViewById(R.id.rv_banner_top);
        RecyclerView menu = activity.findViewById(R.id.rv_more_menu);
        // The counts 3 and 2 are the menu and banner entries in the page responses; both lists
        // fill asynchronously.
        JobTests.waitUntil(() -> menu.getChildCount() == 3 && banners.getChildCount() == 2);
        assertEquals("120", ((TextView) banners.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("客户服务", ((TextView) menu.getChildAt(1).findViewById(R.id.tv_menu_title)).getText().toString());
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        Thread.sleep(600); // the rows share one guard against double taps, which an earlier tap may have set
        activity.findViewById(R.id.button_message).performClick();
        // The bell starts the message channel screen.
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(600);
        activity.findViewById(R.id.rl_my_order).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), order.getComponent().getClassName());
        // The order row opens the web view on the order link from the page answer.
        assertEquals("http://127.0.0.1:8900/order", order.getStringExtra("web_url"));

        Thread.sleep(600);
        banners.getChildAt(1).performClick(); // 参会资格 opens the member card screen on its tickets
        Intent tickets = shadowOf(activity).getNextStartedActivity();
        // formType 1 tells the member card screen to open on its tickets page.
        assertEquals(1, tickets.getIntExtra("formType", 0));

        Thread.sleep(600);
        ShadowLooper.idleMainLooper(); // the body data asked for with the page is in before the tap
        menu.getChildAt(0).performClick(); // 智能称重, and the server has no height for this member
        // Without a height, the weighing entry shows this toast and starts the personal details
        // screen instead.
        JobTests.waitUntil(() -> "请先保存个人资料".equals(ShadowToast.getTextOfLatestToast()));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetInformationActivity.class.getName(), details.getComponent().getClassName());
        // The head border view is checked to be visible after the details screen was started.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_head_border).getVisibility());
    }

    @Test
    public void avatarTapWithoutAnIconLinkStaysOnThePage() throws Exception {
        String page = new String(Files.readAllBytes(Paths.get("src/test/resources/backend/personal/api_Member_MemberPage.json")),
                StandardCharsets.UTF_8);
        // The pattern removes the customerIconModel object and its trailing comma, so the rest of
        // the JSON stays valid.
        JobTests.answer("/api/Member/MemberPage", page.replaceAll("\"customerIconModel\":\\{[^}]*},", "")); // an icon but no link for it
        MainActivity activity = openThePersonalTab();
        while (shadowOf(activity).getNextStartedActivity() != null) ;

        // The intent queue was cleared just before, so a null here means the avatar tap started
        // nothing.
        activity.findViewById(R.id.profile_image).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
