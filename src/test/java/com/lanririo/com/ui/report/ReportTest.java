package com.lanririo.com.ui.report;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static com.lanririo.com.Screens.row;
import static com.lanririo.com.Screens.rows;
import static com.lanririo.com.Screens.text;
import static com.lanririo.com.ui.login.SignInTest.body;
import static com.lanririo.com.ui.login.SignInTest.next;
import static com.lanririo.com.ui.login.SignInTest.tap;
import static com.lanririo.com.ui.login.SignInTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reporting a moment or a member. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("login");
        JobTests.signIn("token");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void reportingAMomentNeedsTypeAndContentThenSendsBoth() throws Exception {
        // launch needs an Activity to start from, so a bare Activity is built; next then returns
        // the intent it started.
        ReportActivity.Companion.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1, "m1");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next(ReportActivity.class)).setup().get();
        RecyclerView types = rows(report, 3);
        assertEquals("色情", text(types, 1, R.id.tv_report_item));
        // Submitting with nothing chosen names the missing type first; the content check comes
        // only after a type is picked.
        tap(report, R.id.btn_submit);
        toast("请选择举报类型");
        // Row 0 is picked, and its type is sent as 广告, while row 1 shows 色情.
        row(types, 0).performClick();
        tap(report, R.id.btn_submit);
        toast("请输入举报内容");
        ((EditText) report.findViewById(R.id.et_input)).setText("发广告");
        tap(report, R.id.btn_submit);
        // The moment report posts the moment id, the chosen type and the typed text to
        // ReportMoment.
        JsonObject sent = body(JobTests.request(server, "/api/Moment/ReportMoment"));
        assertEquals("m1", sent.get("momentId").getAsString());
        assertEquals("广告", sent.get("reportType").getAsString());
        assertEquals("发广告", sent.get("reportContent").getAsString());
        toast("已成功举报");
        // After success the screen closes itself.
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportingAMemberUsesMemberTypesAndSendsTheMember() throws Exception {
        ReportActivity.Companion.launch(Robolectric.buildActivity(Activity.class).setup().get(), 2, "B2001");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next(ReportActivity.class)).setup().get();
        // Kind 2 loads a separate type list, whose first row is 冒充他人.
        RecyclerView types = rows(report, 2);
        assertEquals("冒充他人", text(types, 0, R.id.tv_report_item));
        row(types, 0).performClick();
        ((EditText) report.findViewById(R.id.et_input)).setText("冒充我");
        tap(report, R.id.btn_submit);
        // A member report goes to a different endpoint and sends the member code as
        // userCustomerCode instead of a momentId.
        JsonObject sent = body(JobTests.request(server, "/api/Member/ReportCustomerCode"));
        assertEquals("B2001", sent.get("userCustomerCode").getAsString());
        assertEquals("冒充他人", sent.get("reportType").getAsString());
    }
}
