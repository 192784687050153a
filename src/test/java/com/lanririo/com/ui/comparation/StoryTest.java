/*
 * Covers the user's own data and story screens under Robolectric: MyDataActivity's line and bar
 * charts for each data type, MyStoryListActivity's list with its delete and forward menu, and
 * MyReleaseActivity's form, which needs text and two pictures. open() keeps the ActivityController
 * in screen, so tearDown can pause, stop and destroy the last opened activity before Screens.reset
 * and server.stop. Photo work goes through Tiny, so tests that start compressions wait with
 * compressed() before going on.
 */
package com.lanririo.com.ui.comparation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.ui.comparation.fragment.MyDataFragment;
import com.zxy.tiny.Tiny;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.StandInServer;
import io.tornerio.picker.ImageSelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's own data and stories, opened from the experience hall: the data charts, the stories (delete), releasing a story. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    private StandInServer server;
    /**
     * The controller last built by open(); it stays null when a test opens nothing, which tearDown
     * checks.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("competition");
        JobTests.signIn("token-1");
        Screens.callServerInPlace();
    }

    @After
    public void tearDown() {
        // The activity is taken down first, then Screens and the server, the reverse of the order
        // in which setUp and open() brought them up.
        if (screen != null) screen.pause().stop().destroy();
        Screens.reset();
        server.stop();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Stored before setup, so tearDown can still reach the controller even if setup throws.
        screen = controller;
        T activity = controller.setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void myDataChartsTheMonthsAsLinesOrBars() {
        Screens.reset(); // the charts are laid out before the server answers, as on a phone
        MyDataActivity activity = open(MyDataActivity.class, new Intent().putExtra("title", "我的数据"));
        assertEquals("我的数据", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());
        // The retail type holds child fragments, the line chart first and the bar chart second;
        // the expand type's chart sits on its fragment's own view.
        List<Fragment> retail = activity.fragmentList.get(MyDataFragment.DATA_TYPE_RETAIL).getChildFragmentManager().getFragments();
        LineChart line = retail.get(0).getView().findViewById(R.id.lineChart);
        // Waits until the retail line chart has data set; the expand chart is read afterwards
        // without a wait of its own.
        JobTests.waitUntil(() -> line.getData() != null);
        assertEquals(3, line.getData().getEntryCount());
        // Entry index 1 of the first data set must be 200.
        assertEquals(200f, line.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01f);
        LineChart expand = activity.fragmentList.get(MyDataFragment.DATA_TYPE_EXPAND).getView().findViewById(R.id.lineChart);
        assertEquals(2, expand.getData().getDataSetCount());
        assertEquals(2f, expand.getData().getDataSetByIndex(1).getEntryForIndex(1).getY(), 0.01f);

        // Tapping 柱状图 hides the line child and shows the bar child, whose third entry must be 160.
        Screens.tap(activity.fragmentList.get(MyDataFragment.DATA_TYPE_RETAIL).getView(), "柱状图");
        assertTrue(retail.get(0).isHidden());
        assertFalse(retail.get(1).isHidden());
        BarChart bar = retail.get(1).getView().findViewById(R.id.bar_chart);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(160f, bar.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.01f);
    }

    @Test
    public void myDataWithoutMonthsChartsNothing() throws Exception {
        JobTests.answer("/api/Member/GetMyData", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[]}}");
        Screens.reset(); // the charts are laid out before the server answers, as on a phone
        MyDataActivity activity = open(MyDataActivity.class, new Intent().putExtra("title", "我的数据"));
        // Waits for the GetMyData request, then for the latest dialog to close, then settles; an
        // empty list must leave both charts with null data.
        JobTests.request(server, "/api/Member/GetMyData");
        JobTests.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Screens.settle();

        List<Fragment> retail = activity.fragmentList.get(MyDataFragment.DATA_TYPE_RETAIL).getChildFragmentManager().getFragments();
        assertNull(((LineChart) retail.get(0).getView().findViewById(R.id.lineChart)).getData());
        assertNull(((LineChart) activity.fragmentList.get(MyDataFragment.DATA_TYPE_EXPAND).getView().findViewById(R.id.lineChart)).getData());
    }

    @Test
    public void aStoryIsDeletedFromItsMenu() throws Exception {
        MyStoryListActivity activity = open(MyStoryListActivity.class, new Intent().putExtra("title", "我的故事"));
        Screens.assertShows("王芳|年龄    30岁|身高    165CM|发布时间: 2024.03.01|更多|坚持三个月，瘦了五公斤|体重|65kg|偏重|60kg|标准",
                activity.binding.recyclerView);
        // Three adapter items before deleting; the last of them holds the release button, as
        // theLastStoryOffersToReleaseANewOne shows.
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());

        // Opens the menu of the second child view. Confirming the delete must send storyId 11,
        // drop the count from 3 to 2 and remove that story's text.
        Screens.tap(activity.binding.recyclerView.getChildAt(1), "更多");
        Screens.tap(Screens.dialog(), "删除");
        assertEquals("您确定要删除吗?", ((TextView) Screens.dialog().findViewById(R.id.content)).getText().toString());
        Screens.tap(Screens.dialog(), "确定");

        assertEquals(11, new JSONObject(JobTests.request(server, "/api/Member/DeleteStory").body).getInt("storyId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        Screens.assertShows("发布时间: 2024.02.01|更多|体脂率降到了22%", activity.binding.recyclerView);
        assertFalse(Screens.texts(activity.binding.recyclerView).contains("坚持三个月"));
    }

    @Test
    public void theLastStoryOffersToReleaseANewOne() {
        MyStoryListActivity activity = open(MyStoryListActivity.class, new Intent().putExtra("title", "我的故事"));
        RecyclerView list = activity.binding.recyclerView;
        // The holder at position 2 is looked up only after scrolling to it and settling, so a view
        // is laid out there.
        list.scrollToPosition(2);
        Screens.settle();
        Screens.tap(list.findViewHolderForAdapterPosition(2).itemView, "发布新的故事");
        assertEquals(MyReleaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForwardedStoryShowsItsPublishDate() {
        MyStoryListActivity activity = open(MyStoryListActivity.class, new Intent().putExtra("title", "我的故事"));
        Screens.tap(activity.binding.recyclerView.getChildAt(1), "更多");
        Screens.tap(Screens.dialog(), "转发");

        // The share layout takes the forwarded story's publish date.
        assertEquals("发布时间: 2024.03.01", Screens.text(activity.binding.layoutShareStory, R.id.tv_date));
        // Waits for any compressions started so far before tearDown destroys the screen.
        compressed();
    }

    /** Waits until the photo compressions asked for so far have been handed back, as a user waits before the next pick. */
    private static void compressed() {
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] done = {false};
        // The callback sets the flag whatever ok is, so a failed compression also ends the wait.
        Tiny.getInstance().source(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).asFile().compress((ok, file, t) -> done[0] = true);
        JobTests.waitUntil(() -> done[0]);
    }

    /**
     * Builds the result that the image picker hands back: an empty videoPath, one JPEG path under
     * imgPaths, and the same file as a URI under the picker's selection key. System.nanoTime keeps
     * the two picks' file names apart.
     */
    private static Intent picked(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().putExtra("videoPath", "")
                .putStringArrayListExtra("imgPaths", new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())))
                .putParcelableArrayListExtra(ImageSelectActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
    }

    @Test
    public void releasingAStoryNeedsWordsAndBothPictures() throws Exception {
        // Grants both storage permissions to the application before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MyReleaseActivity activity = open(MyReleaseActivity.class, new Intent());
        // Waits on the GetStory request that the screen makes when it opens.
        JobTests.request(server, "/api/Member/GetStory");
        // The start date shows today in yyyy/MM/dd form, using the default locale.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()), activity.binding.tvStartTime.getText().toString());

        // The checks run in order: empty text first, then missing pictures.
        Screens.tap(activity.binding.getRoot(), "发布");
        assertEquals("文字内容不能为空", ShadowToast.getTextOfLatestToast());
        activity.binding.editContent.setText("三个月瘦了五公斤");
        Screens.tap(activity.binding.getRoot(), "发布");
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        // Each side's tap must start ImageSelectActivity for a result. The picked file is fed
        // back, and compressed() waits for its compression before the next tap.
        for (String side : new String[]{"之前的照片", "现在的照片"}) {
            Screens.tap(activity.binding.getRoot(), side);
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ImageSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked(activity));
            compressed();
        }
        Screens.tap(activity.binding.getRoot(), "发布");

        // Both update flags must be true and both URLs non-empty, so each picture reached the
        // release body; the success toast and finishing follow.
        StandInServer.Request release = JobTests.request(server, "/api/Member/ReleaseStory");
        JSONObject body = new JSONObject(release.body);
        assertEquals("三个月瘦了五公斤", body.getString("content"));
        assertTrue(body.getBoolean("updateFormerPic"));
        assertTrue(body.getBoolean("updateLatterPic"));
        assertFalse(body.getString("formerPicUrl").isEmpty());
        assertFalse(body.getString("latterPicUrl").isEmpty());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
