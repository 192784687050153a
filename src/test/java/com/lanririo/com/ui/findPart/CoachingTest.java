/*
 * Drives the coaching screens under Robolectric against a local test server loaded with the "find"
 * fixtures. Each test checks what a screen shows and which activity it starts next, with which
 * extras. The pattern is the same throughout: build one activity, then poll with
 * JobTests.waitUntil until the server's answer reaches the views. Screens.layout then measures the
 * views so RecyclerView children exist, and the test clicks and reads the started intent from the
 * activity's shadow. Requests the app sent are read back with JobTests.request to check their
 * path, query or raw JSON body.
 */
package com.lanririo.com.ui.findPart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem;
import com.lanririo.com.service.retrofit.response.TestResultListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.lanririo.com.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coach list, metabolic test, plan details and plan day by day, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoachingTest {
    /**
     * Replaced in setUp and stopped in tearDown, so no test sees another's server or its recorded
     * requests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Every request below is answered from the "find" fixture set unless a test sets a
        // different reply with JobTests.answer.
        server = JobTests.server("find");
        JobTests.signIn("token-find");
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server never outlives its test.
        server.stop();
    }

    @Test
    public void coachListShowsSelectedThenModelPlansAndOpensEach() {
        NutritionCoachActivity activity = Robolectric.buildActivity(NutritionCoachActivity.class,
                new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.PhotoRecyclerView);
        // The adapter is filled from the server answer after setup returns, so the test polls
        // until all three items are in. Only after the layout that follows does getChildAt return
        // rows.
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        Screens.layout(activity);

        // All three rows fit and are laid out, so child index matches adapter position in the
        // checks below.
        assertEquals(3, list.getChildCount());
        // Screens.texts puts a "|" after every text it finds, empty ones included, which is why
        // the second row has an empty field between its first two texts.
        assertEquals("进行中|减脂方案|二十一天减脂|", Screens.texts(list.getChildAt(0)));
        assertEquals("全部方案||代谢测试方案|先做测试|", Screens.texts(list.getChildAt(1)));
        assertEquals("推荐|控糖方案|三十天控糖|", Screens.texts(list.getChildAt(2)));

        // Each row kind opens a different screen: the second row the metabolic test, the first the
        // day-by-day plan, the third the plan details. getNextStartedActivity removes the intent
        // it returns, so each click's intent is read before the next click.
        list.getChildAt(1).performClick();
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(MetabolicTestActivity.class.getName(), test.getComponent().getClassName());
        // The proposal id and title come from the clicked row's data, 12 for this row and 11 for
        // the third.
        assertEquals(12, test.getIntExtra("ProposalId", 0));
        assertEquals("代谢测试方案", test.getStringExtra("title"));

        list.getChildAt(0).performClick();
        Intent days = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanDateActivity.class.getName(), days.getComponent().getClassName());
        assertTrue(days.getBooleanExtra("fromList", false));

        list.getChildAt(2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(11, details.getIntExtra("ProposalId", 0));
    }

    @Test
    public void metabolicTestAnswersEachQuestionSubmitsAndShowsTheReport() throws Exception {
        MetabolicTestActivity start = Robolectric.buildActivity(MetabolicTestActivity.class,
                new Intent().putExtra("ProposalId", 12).putExtra("title", "代谢测试")).setup().get();
        // The quiz must have been requested before the start button can lead anywhere.
        assertNotNull(JobTests.request(server, "/api/Coach/GetProposalQuiz"));
        // A click before the quiz answer arrives starts nothing, so the click is repeated inside
        // the poll. peekNextStartedActivity looks without removing, which leaves the intent for
        // getNextStartedActivity below.
        JobTests.waitUntil(() -> {
            start.findViewById(R.id.btn_ok).performClick();
            return shadowOf(start).peekNextStartedActivity() != null;
        });
        Intent first = shadowOf(start).getNextStartedActivity();
        assertEquals(TestInformationActivity.class.getName(), first.getComponent().getClassName());

        // Each later screen is built from the exact intent its predecessor started, so the extras
        // travel as the app hands them on.
        TestInformationActivity body = Robolectric.buildActivity(TestInformationActivity.class, first).setup().get();
        assertTrue(Screens.texts(body.getWindow().getDecorView()).contains("|请填写身高体重|"));
        body.findViewById(R.id.btn_ok).performClick();
        Intent second = shadowOf(body).getNextStartedActivity();
        assertEquals(TestInformationQuestionActivity.class.getName(), second.getComponent().getClassName());
        // The body-info screen passes its answers on as a parcelable list: height as "175" and
        // weight with one decimal as "70.0".
        ArrayList<TestAnswerItem> answers = second.getParcelableArrayListExtra("answers");
        assertEquals("175", answers.get(0).value);
        assertEquals("70.0", answers.get(1).value);

        TestInformationQuestionActivity question = Robolectric.buildActivity(TestInformationQuestionActivity.class, second).setup().get();
        assertEquals("确认", ((TextView) question.findViewById(R.id.btn_ok)).getText().toString());
        // Confirming before any option is picked shows a toast and goes nowhere; the main looper
        // is idled first so the shown toast can be read.
        question.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择一项", ShadowToast.getTextOfLatestToast());
        RecyclerView answerList = question.findViewById(R.id.answer_recycler_view);
        Screens.layout(question);
        assertEquals("一般|", Screens.texts(answerList.getChildAt(1)));
        // Picks the second option, which the submitted body then carries as value "B" for
        // attribute "sleep".
        answerList.getChildAt(1).performClick();
        Thread.sleep(500);
        question.findViewById(R.id.btn_ok).performClick();
        StandInServer.Request submit = JobTests.request(server, "/api/Coach/SubmitProposalAnswer");
        // The body is matched as raw JSON text, so key spelling and quoting must match exactly;
        // proposal 12 is the id the first screen was started with.
        assertTrue(submit.body, submit.body.contains("\"proposalId\":12"));
        assertTrue(submit.body, submit.body.contains("{\"attribute\":\"sleep\"") && submit.body.contains("\"value\":\"B\""));
        JobTests.waitUntil(() -> shadowOf(question).peekNextStartedActivity() != null);
        Intent report = shadowOf(question).getNextStartedActivity();
        assertEquals(TestingReportActivity.class.getName(), report.getComponent().getClassName());

        TestingReportActivity result = Robolectric.buildActivity(TestingReportActivity.class, report).setup().get();
        // The report shows the description from the submit answer, and its button returns to the
        // coach list.
        assertEquals("代谢偏慢，建议控糖", ((TextView) result.findViewById(R.id.resultDesc)).getText().toString());
        result.findViewById(R.id.btn_ok).performClick();
        assertEquals(NutritionCoachActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void planDetailsShowsThePlanAndOpensItFromTheChosenStart() throws Exception {
        ProgramDetailsActivity activity = Robolectric.buildActivity(ProgramDetailsActivity.class,
                new Intent().putExtra("ProposalId", 11)).setup().get();
        StandInServer.Request load = JobTests.request(server, "/api/Coach/GetProposal");
        // The proposal is fetched with ProposalId as the first query parameter, taken from the
        // intent extra.
        assertTrue(load.query, load.query.startsWith("ProposalId=11"));
        TextView start = activity.findViewById(R.id.text_starttime);
        // A non-empty start date is the sign that the proposal answer has been bound to the views.
        JobTests.waitUntil(() -> start.getText().length() > 0);
        Screens.layout(activity);
        String shown = Screens.texts(activity.findViewById(R.id.assetsScrollView));
        // The scroll view's texts run in screen order: title, description, then each figure before
        // its label (30 total days, cycle, 20 percent done, 6 days used), then the start-date row
        // with the answered date.
        assertTrue(shown, shown.startsWith("控糖方案|三十天控糖|30|总天数|2期|周期|20|完成度(%)|6|已用天数|选择计划开始时间|2024-03-01|"));
        RecyclerView days = activity.findViewById(R.id.canlear_listview);
        // The first calendar row starts with the month label of the answered start date.
        assertEquals("3月", Screens.texts(days.getChildAt(0)).split("\\|")[0]);

        // Tapping the start row shows the picker panel. Confirming it untouched sets today's date.
        activity.findViewById(R.id.layout_starttime).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.all_layout).getVisibility());
        activity.findViewById(R.id.btn_sure).performClick();
        // Today is formatted with the same DateUtils helper the screen uses, rather than a fixed
        // string.
        String today = DateUtils.getDateStringByDate(new Date());
        assertEquals(today, start.getText().toString());

        // Opening the plan needs a dialog confirmation. The SetProposal body then carries the
        // chosen start date and status 1.
        activity.findViewById(R.id.btn_open).performClick();
        Screens.tapInDialog("确定");
        StandInServer.Request open = JobTests.request(server, "/api/Coach/SetProposal");
        assertTrue(open.body, open.body.contains("\"startDate\":\"" + today + "\"") && open.body.contains("\"status\":1"));
        JobTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent coach = shadowOf(activity).getNextStartedActivity();
        assertEquals(NutritionCoachActivity.class.getName(), coach.getComponent().getClassName());
        // The coach list is started with the new status plus the cycle and title taken from the
        // loaded proposal.
        assertEquals(1, coach.getIntExtra("status", 0));
        assertEquals("2期", coach.getStringExtra("Cycle"));
        assertEquals("控糖方案", coach.getStringExtra("proposalTitle"));
    }

    @Test
    public void planDayByDayEndsTheStartedPlan() throws Exception {
        PlanDateActivity activity = Robolectric.buildActivity(PlanDateActivity.class,
                new Intent().putExtra("ProposalId", 13).putExtra("fromList", true)).setup().get();
        View more = activity.findViewById(R.id.img_other);
        // The more button turning visible is the test's sign that the started plan has loaded.
        JobTests.waitUntil(() -> more.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_project).getVisibility());

        // Ending the plan takes two dialog taps: the menu entry, then the confirmation.
        more.performClick();
        Screens.tapInDialog("终止计划");
        Screens.tapInDialog("确定");
        StandInServer.Request end = JobTests.request(server, "/api/Coach/SetProposal");
        // Status 3 is what is sent to end proposal 13, and the same status is handed to the next
        // screen after the success toast.
        assertTrue(end.body, end.body.contains("\"proposalId\":13") && end.body.contains("\"status\":3"));
        JobTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("终止计划成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("status", 0));
    }
}
