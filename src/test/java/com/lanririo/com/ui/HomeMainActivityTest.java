package com.lanririo.com.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.personalPart.PersonalFragment;
import com.lanririo.com.ui.shoppingPart.CommunityFragment;
import com.lanririo.com.ui.widgets.CustomTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native home for a signed-in user: its tabs, the community page first, the shop tab opening the shop page. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    @Test
    public void tabsSwitchPagesAndTheShopTabOpensTheShopPage() {
        MyApplication.getContext().mUser.setUserId("token-1");
        MyApplication.getContext().mUser.setLogin(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isNewAccount", false))
                .setup().get();

        CustomTabView tabs = activity.findViewById(R.id.tap_layout);
        assertEquals(3, tabs.getChildCount()); // 社区, 商城, 我的 (no service tab for this user)
        assertTrue(page(activity) instanceof CommunityFragment);

        while (shadowOf(activity).getNextStartedActivity() != null) ;
        tabs.getChildAt(1).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(Config.SHOPPING_HOME_URL, shop.getStringExtra("web_url"));

        tabs.getChildAt(2).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page(activity) instanceof PersonalFragment);
    }

    private static Fragment page(MainActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
