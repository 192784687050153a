package com.lanririo.com.ui;

import android.content.Intent;
import android.widget.TextView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Screens of the home part that nothing in the app starts: they open. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    @Test
    public void splashAboutVersionAndAddressSearchOpen() {
        JobTests.signIn("token-1");
        assertEquals("0B", ((TextView) open(AboutActivity.class, new Intent())
                .findViewById(R.id.cachesize_txt)).getText().toString());
        assertTrue(((TextView) open(VersionActivity.class, new Intent())
                .findViewById(R.id.versionnmae_txt)).getText().toString().startsWith("版本号：V"));
        assertNotNull(open(MySearchActivity.class, new Intent()).findViewById(R.id.city_spinner));
        SplashActivity splash = open(SplashActivity.class, new Intent());
        assertNotNull(splash.findViewById(R.id.splash_img));
        // no ad and no server here: after its second the splash asks for the home set-up, fails and moves on
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobTests.waitUntil(splash::isFinishing);
    }

    /** Opens a screen as its caller does; it is closed after the test, with any call it still has under way. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
