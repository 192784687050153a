package com.lanririo.com.ui.personalPart;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.productListPart.ProductListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Screens of the personal part that nothing in the app starts, with the screens only they start: each opens. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    /**
     * Started in start and stopped in stop, so each test gets its own server.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // The default EventBus lives as long as the process, so sticky events posted by earlier
        // tests would otherwise reach these screens.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("personal");
        JobTests.signIn("token-p");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A plain screen that shows one fragment, as a tab host would. */
    public static class Host extends BaseActivity {
        /**
         * Gives the activity a single FrameLayout with the fragment_container id, so fragments
         * added under that id have a parent; init does nothing.
         */
        @Override
        public void initView() {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.fragment_container);
            setContentView(frame);
        }

        @Override
        public void init() {
        }
    }

    @Test
    public void eachOpens() {
        // Each of these is started with an empty Intent, so a screen that needs extras must still
        // open without them.
        Class<?>[] screens = {TouchLoginActivity.class, OtherLoginActivity.class, InvitingFriendsActivity.class,
                InvitingFriendsEwmActivity.class, ExperienceHallActivity.class, HallDetailActivity.class,
                AchievementActivity.class, FeedBackActivity.class, MyMessageActivity.class, UseatutorialActivity.class,
                TutorialActivity.class, UserByReferralIdActivity.class};
        for (Class<?> screen : screens) {
            // The cast is needed because buildActivity takes a Class of an Activity subtype, while
            // the array holds Class<?>.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, new Intent()).setup().get();
            // The screen's simple name is the failure message, so a failing run names the screen
            // that closed itself.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
        // A separate host for each fragment, so the product page and the personal page do not
        // share a container.
        Host shop = Robolectric.buildActivity(Host.class).setup().get();
        ProductListFragment products = new ProductListFragment();
        shop.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, products).commitNow();
        assertNotNull(products.getView().findViewById(R.id.webview_contnet));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PersonalNewFragment personal = new PersonalNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, personal).commitNow();
        TextView name = personal.getView().findViewById(R.id.name_txt);
        // The name comes from the server after the fragment has shown, so the check waits for it
        // rather than reading it at once.
        JobTests.waitUntil(() -> "小林".contentEquals(name.getText()));
        // The balance, coupon and points figures must each appear before their label, in this
        // order, in the texts Screens.texts collects.
        assertTrue(Screens.texts(personal.getView()).contains("1,250|余额|3|优惠券|800|积分|我的勋章|使用教程|"));
    }

    @Test
    public void theShopPageRefreshedBeforeItsFirstPageCommitsLoadsItAgain() {
        // The fragment is committed synchronously, so toConnect runs before anything the page
        // posts afterwards.
        Host shop = Robolectric.buildActivity(Host.class).setup().get();
        ProductListFragment products = new ProductListFragment();
        shop.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, products).commitNow();
        products.toConnect(); // pulled down (or the page's load()) while the posted page has no URL yet: no crash
    }
}
