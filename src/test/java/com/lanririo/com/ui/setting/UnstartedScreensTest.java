/*
 * Opens each listed activity under Robolectric with a signed-in user and checks that it stays open
 * and shows one expected view. Every screen goes through the same helper, open, which builds it
 * with a fromType extra of 1. The server starts before any screen opens and is stopped in the
 * finally block, so a failed assertion still stops it. Only the face screen gets an extra check,
 * on its left title text.
 */
package com.lanririo.com.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.ui.login.PlayEmptyControlActivity;
import com.lanririo.com.ui.message.SystemNotifyActivity;
import com.lanririo.com.ui.mine.MineActivity;
import com.lanririo.com.ui.mine.PraiseActivity;
import com.lanririo.com.ui.mine.search.MineSearchActivity;
import com.lanririo.com.ui.mine.search.MomentSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The screens of this part that nothing in the app starts: each opens with its views. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void eachOpens() throws Exception {
        StandInServer server = JobTests.server("login");
        try {
            // Signing in before the first open means every screen below is created, started and
            // resumed with a signed-in user.
            JobTests.signIn("token");
            open(PlayEmptyControlActivity.class, R.id.tvText);
            open(SafeActivity.class, R.id.shualian_layout);
            open(LoginBindActivity.class, R.id.listview);
            open(NameEditActivity.class, R.id.my_futitle);
            open(NotifySettingActivity.class, R.id.base_title);
            open(SystemNotifyActivity.class, R.id.recyclerView);
            open(MineActivity.class, R.id.fragment_container);
            open(PraiseActivity.class, R.id.fragment_container);
            open(MineSearchActivity.class, R.id.edit_content);
            open(MomentSearchActivity.class, R.id.edit_content);
            // The face screen is kept so its left title can be read after the switch view is
            // found.
            Activity face = open(BrushfaceAndTouchActivity.class, R.id.switch_btn);
            assertEquals("刷脸登录", ((TextView) face.findViewById(R.id.left_title)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the built activity, so a caller can make further checks on it.
     */
    private static Activity open(Class<? extends Activity> screen, int view) {
        // setup() runs create, start and resume before get() returns, so a screen that finishes
        // itself while starting is caught by the next assertion. Screens that never read fromType
        // still receive it.
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("fromType", 1)).setup().get();
        // The simple class name is the assertion message, so a failure names the screen that
        // closed or lacked its view.
        assertFalse(screen.getSimpleName(), activity.isFinishing());
        assertNotNull(screen.getSimpleName(), activity.findViewById(view));
        return activity;
    }
}
