package com.lanririo.com.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the home part that nothing in the app starts: they open. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    /**
     * Controllers of every screen opened through open; tearDown pauses, stops and destroys each
     * one.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    @Test
    public void splashAboutVersionAndAddressSearchOpen() {
        JobTests.signIn("token-1");
        // In a fresh test environment the cache is empty, so the about screen reports its size as
        // "0B".
        assertEquals("0B", ((TextView) open(AboutActivity.class, new Intent())
                .findViewById(R.id.cachesize_txt)).getText().toString());
        // Only the prefix is checked: the label followed by "V", without tying the test to a
        // version number.
        assertTrue(((TextView) open(VersionActivity.class, new Intent())
                .findViewById(R.id.versionnmae_txt)).getText().toString().startsWith("版本号：V"));
        assertNotNull(open(MySearchActivity.class, new Intent()).findViewById(R.id.city_spinner));
        SplashActivity splash = open(SplashActivity.class, new Intent());
        assertNotNull(splash.findViewById(R.id.splash_img));
        // no ad and no server here: after its second the splash asks for the home set-up, fails and moves on
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Finishing is the sign that the splash gave up on the set-up call and moved on.
        JobTests.waitUntil(splash::isFinishing);
    }

    @Test
    public void skippingTheSplashAdOpensTheHomeOnce() throws Exception {
        JobTests.signIn("token-1");
        // A temporary copy of the test resource serves as the ad picture; storing its path under
        // "InitAdvertisement" gives the splash an ad to show.
        File ad = File.createTempFile("splash", ".png");
        Files.copy(new File("src/test/resources/backend/home/pic_ad.png.json").toPath(), ad.toPath(), StandardCopyOption.REPLACE_EXISTING);
        MyApplication.getContext().getPerferenceUtil().putNokeyString("InitAdvertisement", ad.getAbsolutePath());
        SplashActivity splash = open(SplashActivity.class, new Intent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View skip = splash.findViewById(R.id.next_action);
        JobTests.waitUntil(() -> skip.getVisibility() == View.VISIBLE); // the ad is shown and its countdown runs
        skip.performClick();
        // Skipping starts the home screen at once rather than waiting for the countdown.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Twenty rounds of 200 ms, with the looper idled each time, cover about four seconds, past
        // the countdown's end, so a second start of the home screen would be caught.
        for (int i = 0; i < 20; i++) { // the countdown's three seconds pass
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
        }
        // No further started activity means the skip's start was the only one.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void clearingTheAddressSearchLeavesNoNothingFound() {
        JobTests.signIn("token-1");
        MySearchActivity search = open(MySearchActivity.class, new Intent());
        EditText field = search.findViewById(R.id.city_edit);
        // Typing a query runs the search; with no results in the test environment, the empty
        // layout is shown.
        field.setText("医院");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_layout).getVisibility()); // the map search finds nothing here
        // Clearing the field must hide the empty layout again instead of leaving the nothing-found
        // state on screen.
        field.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, search.findViewById(R.id.empty_layout).getVisibility());
    }

    /** Opens a screen as its caller does; it is closed after the test, with any call it still has under way. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
