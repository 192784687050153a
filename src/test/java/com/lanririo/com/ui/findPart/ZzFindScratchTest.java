package com.lanririo.com.ui.findPart;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lanririo.com.MyApplication;
import com.lanririo.com.service.retrofit.model.CalculateEnty;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;
import com.lanririo.com.service.retrofit.response.TestResultListResponse;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.comparation.fragment.MyDataChartFragment;
import com.lanririo.com.ui.comparation.fragment.MyDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Callable;

/** scratch: opens find screens with their extras (temporary, removed before the report) */
@RunWith(RobolectricTestRunner.class)
public class ZzFindScratchTest {
    StringBuilder out = new StringBuilder();

    void act(Class<? extends Activity> c, Intent i) {
        run(c.getName(), () -> { Robolectric.buildActivity(c, i).setup(); return null; });
    }

    void frag(String name, Callable<Fragment> f) {
        run(name, () -> {
            FragmentActivity host = Robolectric.buildActivity(CourselistActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f.call()).commitNow();
            return null;
        });
    }

    void run(String name, Callable<Void> r) {
        try {
            r.call();
            ShadowLooper.idleMainLooper();
            out.append("OK   ").append(name).append('\n');
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            int n = 0;
            out.append("FAIL ").append(name).append('\n');
            for (String l : sw.toString().split("\n")) {
                if (n < 3 || l.contains("lanririo")) out.append(l).append('\n');
                if (++n > 60) break;
            }
        }
    }

    static <T> T json(String s, Class<T> c) { return new Gson().fromJson(s, c); }

    @Test
    public void openAll() throws Exception {
        MyApplication.getContext().mUser.setUserId("token-1");
        MyApplication.getContext().mUser.setUserCode("u1");
        MyApplication.getContext().mUser.setUserName("n");
        MyApplication.getContext().mUser.setPhotoUrl("http://127.0.0.1/a.png");
        MyApplication.getContext().mUser.setLogin(true);
        act(CompetitionActivity.class, new Intent().putExtra("title", "t").putExtra("activetyId", "1"));
        act(AttributeReportActivity.class, new Intent().putExtra("Attribute", (Parcelable) json("{\"typeName\":\"BMI\"}", CalculateEnty.class)));
        act(LearningPlayActivity.class, new Intent().putExtra("SchoolMapItem", (Parcelable) json("{\"url\":\"http://127.0.0.1/v.mp4\"}", SchoolMapResponse.SchoolMapItem.class)));
        act(StudioActivity.class, new Intent().putExtra("TvInformation", (Parcelable) json("{\"tvId\":\"1\",\"tvName\":\"live\"}", TvInformation.class)));
        act(TestingReportActivity.class, new Intent().putExtra("TestResult", (Parcelable) json("{\"resultDesc\":\"ok\"}", TestResultListResponse.class)));
        for (String s : new String[]{"ShootingActivity", "../PunchRecordActivity", "../HealWeightReportActivity", "../HealthreportActivity", "../ProgramDetailsActivity"}) {
            String n = s.startsWith("../") ? "com.lanririo.com.ui.findPart." + s.substring(3) : "com.lanririo.com.ui.comparation." + s;
            act((Class<? extends Activity>) Class.forName(n), new Intent());
        }
        frag("MyDataChartFragment", () -> MyDataChartFragment.getInstance(1, 1));
        frag("MyDataFragment", () -> MyDataFragment.getInstance(1));
        frag("DynamicFragment", () -> DynamicFragment.newInstance("Discover"));
        frag("FindAllFragment", () -> FindAllFragment.newInstance("a", "b"));
        frag("FindNewFragment", () -> FindNewFragment.newInstance("a", "b"));
        frag("IntelligentRetailTerminalFragment", IntelligentRetailTerminalFragment::new);
        frag("LivestreamFragment", LivestreamFragment::new);
        frag("SunshineCollegeFragment", SunshineCollegeFragment::new);
        System.out.println("=====FIND\n" + out);
    }
}
