/*
 * Opens the three ranking screens with one shared intent that holds only the activity id, and
 * checks what each one shows from the server's answers. CurrentActionActivity switches between the
 * personal and coach tabs and re-sorts the coach list. MonthRankingListActivity steps back a month
 * and asks for that month. PersonalRankingActivity lists the user's days and scores. The month
 * tests compute the expected logMonth from the device clock, so they hold in any month.
 */
package com.lanririo.com.ui.comparation;

import android.content.Intent;
import android.view.View;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rankings that the competition page opens with the activity's id: current (personal and coach tabs), monthly, personal. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    /**
     * One static intent is reused by every test; it carries just the activity id A7.
     */
    private static final Intent ACTIVITY = new Intent().putExtra("activetyId", "A7");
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

    @Test
    public void currentRankingWithItsCoachTabs() {
        CurrentActionActivity activity = Robolectric.buildActivity(CurrentActionActivity.class, ACTIVITY).setup().get();
        Screens.settle();
        // The list rows show 98 and 90.50, while the top header shows the first score as 得分:
        // 98.00.
        Screens.assertShows("排名|姓名|城市|得分|1|王芳|杭州|98|2|赵强|上海|90.50|3|孙丽|苏州|85", activity.mbding.viewpager);
        assertEquals("王芳", activity.mbding.tvName1.getText().toString());
        assertEquals("得分: 98.00", activity.mbding.tvCoach1.getText().toString());

        // Tapping the coach tab changes both the list columns and the header label to 辅导人数.
        Screens.tap(activity.mbding.selectLinear, "教练榜");
        Screens.assertShows("教练|城市|辅导人数|1|李教练|杭州|12|2|周教练|宁波|8", activity.mbding.viewpager);
        assertEquals("辅导人数: 12.00", activity.mbding.tvCoach1.getText().toString());

        // Clicking rela_age re-sorts the coach list: the former second coach moves first with 30.
        // With only two coaches, the third avatar is invisible.
        activity.mbding.viewpager.findViewById(R.id.rela_age).performClick();
        Screens.settle();
        Screens.assertShows("1|周教练|宁波|30|2|李教练|杭州|21.50", activity.mbding.viewpager);
        assertEquals("周教练", activity.mbding.tvName1.getText().toString());
        assertEquals(View.INVISIBLE, activity.mbding.ivAvatar3.getVisibility());
    }

    @Test
    public void currentRankingShowsEachUsersScoreWithOrWithoutAnAge() throws Exception {
        // The second user has inverseAge but no resultScore; its row is expected to show 0
        // followed by an empty cell.
        JobTests.answer("/api/Discover/GetActivetyPersonalList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":["
                + "{\"rankingNum\":\"1\",\"customerName\":\"王芳\",\"city\":\"杭州\",\"resultScore\":\"98.00\"},"
                + "{\"rankingNum\":\"2\",\"customerName\":\"赵强\",\"city\":\"上海\",\"inverseAge\":\"2\"}]}}");
        CurrentActionActivity activity = Robolectric.buildActivity(CurrentActionActivity.class, ACTIVITY).setup().get();
        Screens.settle();
        // The trailing separator expects that empty last text.
        Screens.assertShows("排名|姓名|城市|得分|1|王芳|杭州|98|2|赵强|上海|0|", activity.mbding.viewpager);
    }

    @Test
    public void coachRankingArrivingOnThePersonalTabLeavesItsHeader() {
        CurrentActionActivity activity = Robolectric.buildActivity(CurrentActionActivity.class, ACTIVITY).setup().get();
        Screens.settle();
        // Switches to coaches and straight back before settling. The coach answer that arrives
        // later must not overwrite the personal header, and relaTabBitmap must stay gone.
        activity.mbding.tvCoachList.performClick();
        activity.mbding.tvPersonalList.performClick(); // back before the coach ranking has come
        Screens.settle();

        assertEquals("王芳", activity.mbding.tvName1.getText().toString());
        assertEquals("得分: 98.00", activity.mbding.tvCoach1.getText().toString());
        assertEquals(View.GONE, activity.mbding.relaTabBitmap.getVisibility());
    }

    @Test
    public void aMonthThatFailsShowsNoRowsOfTheMonthBefore() throws Exception {
        MonthRankingListActivity activity = Robolectric.buildActivity(MonthRankingListActivity.class, ACTIVITY).setup().get();
        Screens.settle();
        // Four rows for the current month.
        assertEquals(4, activity.binding.recycle.getAdapter().getItemCount());

        // A status 500 answer for the earlier month must clear the list, not leave the four rows.
        JobTests.answer("/api/Discover/GetActivetyMonthReport", "{\"status\":\"500\",\"message\":\"查询失败\",\"content\":null}");
        activity.binding.leftRow.performClick();
        Screens.settle();
        assertEquals(0, activity.binding.recycle.getAdapter().getItemCount());
    }

    @Test
    public void monthlyRankingGoesBackAMonth() throws Exception {
        MonthRankingListActivity activity = Robolectric.buildActivity(MonthRankingListActivity.class, ACTIVITY).setup().get();
        Screens.settle();
        // Calendar months start at 0, so the test adds 1, and %02d pads it; month index 2, for
        // example, formats as 03.
        Calendar month = Calendar.getInstance();
        assertTrue(JobTests.request(server, "/api/Discover/GetActivetyMonthReport").query
                .endsWith(String.format(Locale.US, "logMonth=%d%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1)));
        Screens.assertShows("序号|名字|城市|得分|王芳|杭州|98|赵强|上海|90.50|孙丽|苏州|85|4|钱伟|南京|80", activity.findViewById(android.R.id.content));
        // The first three rows carry no number text while the fourth shows 4; the first row's rank
        // image is visible.
        assertEquals(View.VISIBLE, activity.binding.recycle.getChildAt(0).findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, activity.binding.emptyLayout.getVisibility());

        activity.binding.leftRow.performClick();
        Screens.settle();
        // Calendar.add also rolls the year back when the current month is January, so the expected
        // title and query stay right.
        month.add(Calendar.MONTH, -1);
        assertEquals(month.get(Calendar.YEAR) + " 年" + (month.get(Calendar.MONTH) + 1) + " 月", activity.binding.month.getText().toString());
        assertTrue(JobTests.request(server, "/api/Discover/GetActivetyMonthReport").query
                .endsWith(String.format(Locale.US, "logMonth=%d%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1)));
    }

    @Test
    public void personalRankingShowsTheDaysAndTheScores() throws Exception {
        PersonalRankingActivity activity = Robolectric.buildActivity(PersonalRankingActivity.class, ACTIVITY).setup().get();
        Screens.settle();

        // The summary sentence and the two daily rows come from the GetActivetyReportByUser answer
        // for A7, and the empty-ranking text must not appear.
        assertTrue(JobTests.request(server, "/api/Discover/GetActivetyReportByUser").query.contains("activetyId=A7"));
        Screens.assertShows("个人排名|分享|王芳|我是王芳 , 参加逆龄挑战已经|12|天|累计逆龄 |2.5| 岁|日期|排名|得分|2024-03-01|3|87.5|2024-03-02|2|90.0",
                activity.findViewById(android.R.id.content));
        assertFalse(Screens.texts(activity.binding.recycle).contains("暂无排名"));
    }
}
