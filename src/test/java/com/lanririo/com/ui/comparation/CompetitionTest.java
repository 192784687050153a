/*
 * Drives CompetitionActivity under Robolectric. Each test builds the activity through open(),
 * which fills one intent with a fixed id, URL, title and type 3 and varies only the apply status
 * and the activity status. Taps go through Screens by visible text. Server requests are read back
 * by path, and started screens are checked with next(), which also requires each launched intent
 * to carry the id A7. setUp signs in and starts the server before every test; tearDown resets
 * Screens and then stops that server.
 */
package com.lanririo.com.ui.comparation;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.homePart.PersonalalbumActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The competition page, opened as the find tab opens a type-3 activity: rating the coach, its buttons, an ended activity. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionTest {
    /**
     * Created anew in setUp and stopped in tearDown, so each test reads requests from its own
     * server instance.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("competition");
        JobTests.signIn("token-1");
        Screens.callServerInPlace();
    }

    @After
    public void tearDown() {
        Screens.reset();
        server.stop();
    }

    /**
     * Builds and sets up the activity, then calls Screens.settle before returning, so every test
     * starts from the settled screen; the tests pick between apply status 0 and 1 and activity
     * status 1 and 2.
     */
    private static CompetitionActivity open(int myApplyStatus, int activityStatus) {
        Intent intent = new Intent().putExtra("web_url", "https://activity.example/7").putExtra("show_btn", true)
                .putExtra("activetyId", "A7").putExtra("activetyType", 3).putExtra("myApplyStatus", myApplyStatus)
                .putExtra("activityStatus", activityStatus).putExtra("title", "逆龄挑战赛");
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Takes the next started intent off the shadow and asserts both its target class and the A7
     * id. Because the intent is consumed, two calls in a row check two launches in order. If
     * nothing was started, the intent is null and the test fails with a NullPointerException
     * rather than an assertion.
     */
    private static Intent next(CompetitionActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("A7", intent.getStringExtra("activetyId"));
        return intent;
    }

    @Test
    public void ratingTheCoachSendsTheStars() throws Exception {
        // Apply status 0 with activity status 1: the coach-rating row is expected to be visible.
        CompetitionActivity activity = open(0, 1);
        assertEquals(View.VISIBLE, activity.binding.layoutRateTheCoach.getVisibility());

        Screens.tap(activity.binding.layoutRateTheCoach, "给教练评分");
        View sheet = Screens.dialog();
        assertEquals("李教练", ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
        ((RatingBar) sheet.findViewById(R.id.ratingbar)).setRating(4);
        Screens.tap(sheet, "提交");

        JSONObject body = new JSONObject(JobTests.request(server, "/api/Discover/SaveActivetyReferralScore").body);
        assertEquals("A7", body.getString("activetyId"));
        assertEquals("R1", body.getString("referralId"));
        assertEquals(4.0, body.getDouble("score"), 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the sheet must be closed, not just covered by the toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRatingClosedWithoutSubmittingCanStillBeGiven() throws Exception {
        CompetitionActivity activity = open(0, 1);
        Screens.tap(activity.binding.layoutRateTheCoach, "给教练评分");
        ((RatingBar) Screens.dialog().findViewById(R.id.ratingbar)).setRating(2);
        // The first sheet is cancelled, not submitted; the second opening must still take input.
        ShadowDialog.getLatestDialog().cancel();
        Screens.settle();

        Screens.tap(activity.binding.layoutRateTheCoach, "给教练评分");
        View sheet = Screens.dialog();
        // isIndicator false means the bar is still editable after the cancelled try.
        assertFalse(((RatingBar) sheet.findViewById(R.id.ratingbar)).isIndicator());
        ((RatingBar) sheet.findViewById(R.id.ratingbar)).setRating(5);
        Screens.tap(sheet, "提交");
        // The score sent must be 5.0 from the second sheet, not 2 from the cancelled one.
        assertEquals(5.0, new JSONObject(JobTests.request(server, "/api/Discover/SaveActivetyReferralScore").body).getDouble("score"), 0);
    }

    @Test
    public void buttonsOpenTheRankingsTheForumTheEntryAndItsChange() {
        CompetitionActivity activity = open(0, 1);
        // The title extra of the intent is shown in the base title bar.
        assertEquals("逆龄挑战赛", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());
        // With apply status 0, tvReScale is hidden; aJoinedUserMeasuresAgainWithTheEntryData opens
        // with status 1 and finds the re-measure button.
        assertEquals(View.GONE, activity.binding.tvReScale.getVisibility());
        View page = activity.findViewById(android.R.id.content);

        // Each tap is followed by next(), which consumes that launch, so the following check sees
        // the following launch.
        Screens.tap(page, "实时排行");
        next(activity, CurrentActionActivity.class);
        Screens.tap(page, "月度榜单");
        next(activity, MonthRankingListActivity.class);
        Screens.tap(page, "个人排名");
        next(activity, PersonalRankingActivity.class);
        Screens.tap(page, "活动圈");
        // The activity circle is opened with fromType 2.
        assertEquals(2, next(activity, PersonalalbumActivity.class).getIntExtra("fromType", 0));
        Screens.tap(page, "立即报名");
        // Joining reuses the page's URL and passes type 3 and activity status 1 through unchanged.
        Intent join = next(activity, X5WebviewActivity.class);
        assertEquals("https://activity.example/7", join.getStringExtra("web_url"));
        assertEquals(3, join.getIntExtra("activetyType", 0));
        assertEquals(1, join.getIntExtra("activityStatus", 0));

        Screens.tap(page, "报名信息");
        // The entry-info button opens a dialog; its change button starts WriteMsgActivity in
        // update mode with the same title.
        Screens.tap(Screens.dialog(), "修改报名信息");
        Intent change = next(activity, WriteMsgActivity.class);
        assertTrue(change.getBooleanExtra("isUpdateMsg", false));
        assertEquals("逆龄挑战赛", change.getStringExtra("title"));
    }

    @Test
    public void aJoinedUserMeasuresAgainWithTheEntryData() throws Exception {
        // Apply status 1 makes the page ask GetActivetyApplyInfo for A7; that answer supplies the
        // height, age and sex checked below.
        CompetitionActivity activity = open(1, 1);
        assertTrue(JobTests.request(server, "/api/Discover/GetActivetyApplyInfo").query.contains("activetyId=A7"));
        Screens.tap(activity.findViewById(android.R.id.content), "重新测量");

        Intent scale = next(activity, ScaleActivity.class);
        // The fromType string must match exactly as spelled here.
        assertEquals("competion", scale.getStringExtra("fromType"));
        // Height and age travel as short extras. Reading them with getIntExtra would return the
        // default, because the stored Short fails the int cast.
        assertEquals(175, scale.getShortExtra("height", (short) 0));
        assertEquals(30, scale.getShortExtra("age", (short) 0));
        assertEquals(1, scale.getIntExtra("sex", 0));
    }

    @Test
    public void anEndedActivityOnlySaysSo() {
        // Activity status 2: the join button shows the ended text instead.
        CompetitionActivity activity = open(0, 2);
        Screens.tap(activity.findViewById(android.R.id.content), "活动已结束");

        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        // Only a toast follows; a null intent here means no screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
