package com.lanririo.com.ui;

import android.content.Intent;
import android.widget.TextView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Screens of the home part that nothing in the app starts: they open. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void splashAboutVersionAndAddressSearchOpen() {
        JobTests.signIn("token-1");
        assertEquals("0B", ((TextView) Robolectric.buildActivity(AboutActivity.class).setup().get()
                .findViewById(R.id.cachesize_txt)).getText().toString());
        assertTrue(((TextView) Robolectric.buildActivity(VersionActivity.class).setup().get()
                .findViewById(R.id.versionnmae_txt)).getText().toString().startsWith("版本号：V"));
        assertNotNull(Robolectric.buildActivity(MySearchActivity.class).setup().get().findViewById(R.id.city_spinner));
        assertNotNull(Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get().findViewById(R.id.splash_img));
    }
}
