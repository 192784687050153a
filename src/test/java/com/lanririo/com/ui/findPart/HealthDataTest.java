/*
 * Robolectric tests for four screens: the health report, one attribute's yearly history, the
 * personal body data screen and the visitor list with its add and edit screen. Each test runs
 * against a server that answers the "find" set and is signed in with a fixed token. Each test
 * builds an activity, waits for a recorded request or for an adapter count, lays the views out,
 * and then compares row texts joined by "|" or the extras of the next started activity. Where a
 * test overrides one endpoint with JobTests.answer, it does so before building the activity,
 * because the activity loads its data during setup.
 */
package com.lanririo.com.ui.findPart;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.model.CalculateEnty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health report, attribute history by year, my body data and visitors. */
@RunWith(RobolectricTestRunner.class)
public class HealthDataTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so each test reads only its own requests
     * through JobTests.request.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("find");
        JobTests.signIn("token-find");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void healthReportShowsCellsAndAdviceAndOpensACellsHistory() throws Exception {
        // Height and age go in as short and sex as int. A typed getter on a mismatched extra type
        // returns its default, so these types must stay as they are.
        HealthreportActivity activity = Robolectric.buildActivity(HealthreportActivity.class, new Intent()
                .putExtra("height", (short) 175).putExtra("age", (short) 30).putExtra("sex", 1)).setup().get();
        StandInServer.Request load = JobTests.request(server, "/api/Coach/GetHealthReport");
        // The report request carries visitorId 0, the same id the test later expects in the
        // history intent.
        assertEquals("visitorId=0", load.query);
        RecyclerView categories = activity.findViewById(R.id.detailslistview);
        // The default answer holds two categories, a body-composition card and an advice card, and
        // the count reaches 2 only after the reply is bound.
        JobTests.waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        // Layout is forced after the data arrives, because getChildAt sees only children the
        // RecyclerView has laid out.
        Screens.layout(activity);
        String cells = Screens.texts(categories.getChildAt(0));
        // Screens.texts ends every text with "|", so one prefix check covers the header, the
        // source note and the first cell. For example, 22.86 equals 70 / (1.75 × 1.75) = 22.857
        // rounded to two places, which matches the weight cell checked next.
        assertTrue(cells, cells.startsWith("身体成分|来自最近一次测量|BMI|22.86|"));
        assertTrue(cells, cells.contains("|体重|70.00|kg|"));
        assertEquals("健康建议|饮食|少吃精制糖|运动|每天步行一小时|", Screens.texts(categories.getChildAt(1)));

        // findViewById returns the first category_layout in the card, which is the BMI cell, so
        // the history that opens is for bmi.
        categories.getChildAt(0).findViewById(R.id.category_layout).performClick();
        // getNextStartedActivity removes the recorded intent, so each click's intent can be read
        // only once.
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttributeReportActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("bmi", history.<CalculateEnty>getParcelableExtra("Attribute").type);
        // The default of -1 makes a missing extra fail rather than pass as 0.
        assertEquals(0, history.getIntExtra("visitorId", -1));
    }

    @Test
    public void aScaleWithNoSpanStillOpensItsHistoryAndEndsTheListWithoutASeparator() throws Exception {
        // a weight equal to the standard weight (66.5 for 175 cm, sex 1) gives the weight control no span
        JobTests.answer("/api/Coach/GetHealthReport", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"healthCategoryList\":["
                + "{\"categoryType\":2,\"categoryName\":\"身体成分\",\"healthInformationList\":["
                + "{\"attribute\":\"bodyWeight\",\"name\":\"体重\",\"value\":\"66.5\",\"unit\":\"kg\",\"color\":\"#F5A623\"},"
                + "{\"attribute\":\"bodyWeightControl\",\"name\":\"体重控制\",\"value\":\"0\",\"unit\":\"kg\",\"color\":\"#7ABC17\"}]}]}}");
        // These are the same extras as the first test, so the standard weight of 66.5 is derived
        // from 175 cm and sex 1.
        HealthreportActivity activity = Robolectric.buildActivity(HealthreportActivity.class, new Intent()
                .putExtra("height", (short) 175).putExtra("age", (short) 30).putExtra("sex", 1)).setup().get();
        RecyclerView categories = activity.findViewById(R.id.detailslistview);
        JobTests.waitUntil(() -> categories.getAdapter().getItemCount() == 1);
        Screens.layout(activity);
        // child_lsitview holds one view per cell. Index 1 is the weight control, which is the last
        // of the two cells in this answer.
        View control = ((ViewGroup) categories.getChildAt(0).findViewById(R.id.child_lsitview)).getChildAt(1);
        // The last cell of a list has its bottom_view separator hidden.
        assertEquals(View.GONE, control.findViewById(R.id.bottom_view).getVisibility());

        // A cell drawn without a span still opens the history, carrying its own attribute type.
        control.findViewById(R.id.category_layout).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals("bodyWeightControl", history.<CalculateEnty>getParcelableExtra("Attribute").type);
    }

    @Test
    public void aValueBelowTheScaleOpensItsHistoryWithTheMeasuredValue() throws Exception {
        // a BMI of 10 lies below the scale's first boundary, 12
        JobTests.answer("/api/Coach/GetHealthReport", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"healthCategoryList\":["
                + "{\"categoryType\":2,\"categoryName\":\"身体成分\",\"healthInformationList\":["
                + "{\"attribute\":\"bmi\",\"name\":\"BMI\",\"value\":\"10\",\"unit\":\"\",\"color\":\"#7ABC17\"}]}]}}");
        HealthreportActivity activity = Robolectric.buildActivity(HealthreportActivity.class, new Intent()
                .putExtra("height", (short) 175).putExtra("age", (short) 30).putExtra("sex", 1)).setup().get();
        RecyclerView categories = activity.findViewById(R.id.detailslistview);
        JobTests.waitUntil(() -> categories.getAdapter().getItemCount() == 1);
        Screens.layout(activity);

        categories.getChildAt(0).findViewById(R.id.category_layout).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        // The intent carries the measured 10, not the scale's first boundary of 12. The 0.001
        // delta absorbs float rounding.
        assertEquals(10f, history.<CalculateEnty>getParcelableExtra("Attribute").value, 0.001f);
    }

    @Test
    public void attributeHistoryShowsTheLatestYearAndStepsBack() throws Exception {
        // Only type and typeName are set. The request uses type, and text_unit is expected to show
        // typeName.
        CalculateEnty bmi = new CalculateEnty();
        bmi.type = "bmi";
        bmi.typeName = "BMI";
        AttributeReportActivity activity = Robolectric.buildActivity(AttributeReportActivity.class,
                new Intent().putExtra("Attribute", bmi).putExtra("visitorId", 0)).setup().get();
        StandInServer.Request load = JobTests.request(server, "/api/Coach/GetHealthAttributeReport");
        // The request query is expected to end with an empty userCustomerCode.
        assertEquals("attribute=bmi&visitorId=0&userCustomerCode=", load.query);
        TextView year = activity.findViewById(R.id.select_year);
        // Waits for the latest year in the default answer, 2024.
        JobTests.waitUntil(() -> "2024".contentEquals(year.getText()));
        assertEquals("BMI", ((TextView) activity.findViewById(R.id.text_unit)).getText().toString());
        // There is no later year, so stepping right leaves the selection at 2024.
        activity.findViewById(R.id.right_btn).performClick();
        assertEquals("2024", year.getText().toString());
        // Stepping left moves back one year, to 2023.
        activity.findViewById(R.id.left_btn).performClick();
        assertEquals("2023", year.getText().toString());
    }

    @Test
    public void myBodyDataLoadsAndSaves() throws Exception {
        SetInformationActivity activity = Robolectric.buildActivity(SetInformationActivity.class, new Intent()).setup().get();
        TextView height = activity.findViewById(R.id.tv_register_info_height_value);
        // The height text appears only after the load completes, so the test waits for it before
        // reading the other fields.
        JobTests.waitUntil(() -> "170cm".contentEquals(height.getText()));
        assertEquals("1990年", ((TextView) activity.findViewById(R.id.tv_register_info_weight_value)).getText().toString());
        assertEquals("我的资料", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());

        // Clicking txt_nv and then saving is expected to send Sex as female, while Height keeps
        // the loaded 170.
        activity.findViewById(R.id.txt_nv).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        StandInServer.Request save = JobTests.request(server, "/api/Coach/SavePersonalHealthInformation");
        assertTrue(save.body, save.body.contains("{\"attribute\":\"Sex\",\"value\":\"female\""));
        assertTrue(save.body, save.body.contains("{\"attribute\":\"Height\",\"value\":\"170\""));
        // The toast appears only after the save reply, so the test polls for it.
        JobTests.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The result intent is read after finish and is expected to carry the saved sex.
        activity.finish();
        assertEquals("female", shadowOf(activity).getResultIntent().getStringExtra("sex"));
    }

    @Test
    public void myBodyDataSavedBeforeItLoadedIsAskedForAgain() throws Exception {
        // The load gets a status-500 reply, so the screen shows a toast and holds no data.
        JobTests.answer("/api/Coach/GetPersonalHealthInformation.error", "{\"status\":\"500\",\"message\":\"服务器繁忙\"}");
        SetInformationActivity activity = Robolectric.buildActivity(SetInformationActivity.class, new Intent()).setup().get();
        // Opening the screen sends the first load request.
        assertTrue(JobTests.request(server, "/api/Coach/GetPersonalHealthInformation") != null);
        // The toast marks the end of the failed load, so the save tap comes after it.
        JobTests.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.findViewById(R.id.btn_ok).performClick();
        // Saving before any data has loaded is expected to send the load request a second time.
        assertTrue(JobTests.request(server, "/api/Coach/GetPersonalHealthInformation") != null);
    }

    @Test
    public void visitorsAreListedOpenedAndDeleted() throws Exception {
        SetInformationActivity activity = Robolectric.buildActivity(SetInformationActivity.class, new Intent()).setup().get();
        // The title opens a dialog, and its visitors entry switches the screen to the visitor
        // list.
        activity.findViewById(R.id.title_layout).performClick();
        Screens.tapInDialog("其他访客");
        RecyclerView visitors = activity.findViewById(R.id.visitor_listview);
        JobTests.waitUntil(() -> visitors.getAdapter().getItemCount() == 2);
        Screens.layout(activity);
        // Each row joins name, sex, height and birth year in that order.
        assertEquals("妈妈|女|160CM|1965年|", Screens.texts(visitors.getChildAt(0)));
        assertEquals("爸爸|男|172CM|1962年|", Screens.texts(visitors.getChildAt(1)));

        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(AddInformationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Editing the first row starts AddInformationActivity with that visitor's id, 5, and name.
        visitors.getChildAt(0).findViewById(R.id.item_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The default of 0 keeps a missing id from passing as 5.
        assertEquals(5, edit.getIntExtra("visitorId", 0));
        assertEquals("妈妈", edit.getStringExtra("showName"));

        // Trash followed by confirmation sends the second visitor's id, 6, and the row is removed
        // once the reply arrives.
        visitors.getChildAt(1).findViewById(R.id.trash_d).performClick();
        Screens.tapInDialog("确定");
        StandInServer.Request delete = JobTests.request(server, "/api/Coach/VisitorDelete");
        assertEquals("{\"visitorId\":6}", delete.body);
        JobTests.waitUntil(() -> visitors.getAdapter().getItemCount() == 1);
    }

    @Test
    public void visitorIsAddedWithANameAndEdited() throws Exception {
        AddInformationActivity add = Robolectric.buildActivity(AddInformationActivity.class, new Intent()).setup().get();
        // With an empty name, saving shows only a toast. Idling the main looper lets the posted
        // toast run before it is read.
        add.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入访客昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name_edit)).setText("奶奶");
        add.findViewById(R.id.txt_nv).performClick();
        Thread.sleep(500);
        add.findViewById(R.id.btn_ok).performClick();
        StandInServer.Request request = JobTests.request(server, "/api/Coach/VisitorAdd");
        assertTrue(request.body, request.body.contains("\"showName\":\"奶奶\"")
                && request.body.contains("{\"attribute\":\"Sex\",\"value\":\"female\""));
        // The add screen finishes after a successful reply. The success toast is read once
        // finishing is true.
        JobTests.waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        SetInformationActivity list = Robolectric.buildActivity(SetInformationActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.title_layout).performClick();
        Screens.tapInDialog("其他访客");
        RecyclerView visitors = list.findViewById(R.id.visitor_listview);
        JobTests.waitUntil(() -> visitors.getAdapter().getItemCount() == 2);
        Screens.layout(list);
        visitors.getChildAt(0).findViewById(R.id.item_edit).performClick();
        // The intent recorded by the edit tap builds the edit screen, so that screen gets
        // visitorId 5 and showName from the list row.
        AddInformationActivity edit = Robolectric.buildActivity(AddInformationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("编辑其他访客资料", ((TextView) edit.findViewById(R.id.txt_name)).getText().toString());
        // The edit screen is expected to fill in the visitor's stored height of 160 cm without a
        // tap.
        assertEquals("160cm", ((TextView) edit.findViewById(R.id.tv_register_info_height_value)).getText().toString());
        // Saving without changes sends VisitorEdit with the same id and name.
        edit.findViewById(R.id.btn_ok).performClick();
        StandInServer.Request change = JobTests.request(server, "/api/Coach/VisitorEdit");
        assertTrue(change.body, change.body.contains("\"visitorId\":5") && change.body.contains("\"showName\":\"妈妈\""));
        JobTests.waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After editing, the list screen is expected to still show layout_other.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_other).getVisibility());
    }
}
