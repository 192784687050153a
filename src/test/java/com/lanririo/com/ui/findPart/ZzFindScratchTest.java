package com.lanririo.com.ui.findPart;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanririo.com.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintWriter;
import java.io.StringWriter;

/** scratch: opens every find screen (temporary, removed before the report) */
@RunWith(RobolectricTestRunner.class)
public class ZzFindScratchTest {
    

    @Test
    public void openAll() throws Exception {
        MyApplication.getContext().mUser.setUserId("token-1");
        MyApplication.getContext().mUser.setUserCode("u1");
        MyApplication.getContext().mUser.setLogin(true);
        StringBuilder out = new StringBuilder();
        String[] acts = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/scr-find/acts.txt"))).trim().split(",");
        for (String name : acts) {
            if (name.isEmpty()) continue;
            try {
                Class<?> c = Class.forName(name);
                if (Activity.class.isAssignableFrom(c)) {
                    Robolectric.buildActivity((Class<Activity>) c, new Intent()).setup();
                } else {
                    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                    Fragment f = (Fragment) c.newInstance();
                    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
                }
                ShadowLooper.idleMainLooper();
                out.append("OK   ").append(name).append('\n');
            } catch (Throwable t) {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                String[] lines = sw.toString().split("\n");
                StringBuilder s = new StringBuilder();
                int n = 0;
                for (String l : lines) {
                    if (n < 3 || l.contains("lanririo")) { s.append(l).append('\n'); }
                    if (++n > 60) break;
                }
                out.append("FAIL ").append(name).append('\n').append(s);
            }
        }
        System.out.println("=====FIND\n" + out);
    }
}
