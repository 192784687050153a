/*
 * Opens BackupEventFragment, PassportFragment and BranchFragment inside a Host activity, and
 * BranchDetailActivity from an intent. Each test starts a fresh "events" server, signs in, and
 * empties the cached passport preference. The tests check list rows and texts, and check that a
 * passport fetched from the server is written back to that preference. They also check that a
 * failing activity list still ends its refresh spinner. Fragments are committed with commitNow, so
 * their views exist when the next line looks them up.
 */
package com.lanririo.com.ui.homePart;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.google.gson.Gson;
import com.lanririo.com.R;
import com.lanririo.com.Screens.Host;
import com.lanririo.com.service.retrofit.model.BranchListResponse;
import com.lanririo.com.ui.event.BackupEventFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import backend.StandInServer;

import static com.lanririo.com.ui.homePart.EventsTest.shows;
import static com.lanririo.com.ui.homePart.EventsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Screens that nothing in the app starts, opened on their own: the backup activity list, the member card (passport), the branches. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("events");
        JobTests.signIn("token-unstarted");
        // The passport keeps its last card under PASSPORTDATA, and the third test reads that value
        // back, so each test must start with it empty.
        MyApplication.getContext().getPerferenceUtil().putPerString("PASSPORTDATA", "");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void backupEventsAndPassportOpenWithTheirData() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        BackupEventFragment events = new BackupEventFragment();
        PassportFragment passport = new PassportFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, events).commitNow();
        RecyclerView list = events.getView().findViewById(R.id.recyclerView);
        shows(activity, list, 2);
        assertTrue(texts(list.getChildAt(0)).contains("集赞赢好礼"));
        assertEquals("集赞活动", ((TextView) list.getChildAt(0).findViewById(R.id.activity_type)).getText().toString());

        // Swapping the fragments in one transaction leaves only the passport under
        // android.R.id.content.
        activity.getSupportFragmentManager().beginTransaction().remove(events)
                .add(android.R.id.content, passport).commitNow();
        // The member name comes from the server answer, so the test waits for it before checking
        // the card number.
        JobTests.waitUntil(() -> texts(passport.getView()).contains("张三"));
        assertTrue(texts(passport.getView()).contains("NO.0001"));
    }

    @Test
    public void branchesAndABranchPageOpenWithTheirData() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        BranchFragment branches = new BranchFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, branches).commitNow();
        RecyclerView list = branches.getView().findViewById(R.id.PhotoRecyclerView);
        shows(activity, list, 2);
        assertTrue(texts(list.getChildAt(1)).contains("北京店|010-1234|北京市2号"));

        // The branch passed in carries only an id and a name. The phone and address awaited below
        // are not in it, so the detail page has to load them for id o1.
        BranchListResponse.BranchItem shop = new Gson().fromJson("{\"organizationId\":\"o1\",\"organizationName\":\"上海店\"}",
                BranchListResponse.BranchItem.class);
        BranchDetailActivity page = Robolectric.buildActivity(BranchDetailActivity.class,
                new Intent().putExtra("BranchDetail", shop)).setup().get();
        JobTests.waitUntil(() -> texts(page.findViewById(R.id.telephone_layout)).contains("021-1234"));
        assertTrue(texts(page.findViewById(R.id.address_layout)).contains("上海市1号"));
    }

    @Test
    public void passportOfAMemberWithoutPicturesIsRefreshedAndCached() throws Exception {
        // Both picture fields are null here, which is the case this test covers. This answer
        // replaces the usual one for the card path.
        JobTests.answer("/api/Member/MemberCardInfo", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"memberCardModel\":"
                + "{\"customerName\":\"李四\",\"seriesNumber\":\"NO.0002\",\"customerIcon\":null,\"backgroundIcon\":null,\"lastVersion\":\"1\"}}}");
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        PassportFragment passport = new PassportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, passport).commitNow();
        JobTests.waitUntil(() -> texts(passport.getView()).contains("李四"));
        // The serial number turning up in PASSPORTDATA shows that the fetched card was stored as
        // well as shown.
        assertTrue(MyApplication.getContext().getPerferenceUtil().getPerString("PASSPORTDATA", "").contains("NO.0002"));
    }

    @Test
    public void aFailedBackupEventListStopsItsSpinner() throws Exception {
        // The .error suffix makes the server answer this path with an error status, here a 500
        // body with no content.
        JobTests.answer("/api/Discover/GetActivetyList.error", "{\"status\":\"500\",\"message\":\"获取失败\",\"content\":null}");
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        BackupEventFragment events = new BackupEventFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, events).commitNow();
        // Checking that the request was made ensures the spinner wait below follows a real failed
        // call, rather than a list that never asked.
        assertNotNull(JobTests.request(server, "/api/Discover/GetActivetyList"));
        SwipeRefreshLayout spinner = events.getView().findViewById(R.id.swipeRefreshLayout);
        JobTests.waitUntil(() -> !spinner.isRefreshing());
    }
}
