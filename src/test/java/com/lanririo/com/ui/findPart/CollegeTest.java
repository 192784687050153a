/*
 * Drives the college screens under Robolectric against the local "find" fixture server: the
 * college fragment, the learning route, a lesson's player, and the course list. Fragments are
 * attached to Screens.Host with commitNow, so their views exist when the next line runs.
 * Activities are built straight from intents. Each test polls until server answers reach the
 * views, lays them out, clicks, and checks the started intent and the requests the app sent. Some
 * tests swap a fixture answer with JobTests.answer to reach an empty, missing or error case.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;
import com.lanririo.com.ui.homePart.PdfActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;
import com.lanririo.com.ui.widgets.SunshineImageBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The college page, the learning route and its lesson, and a map's course list. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {
    /**
     * Replaced in setUp and stopped in tearDown, so recorded requests belong to the current test
     * only.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("find");
        JobTests.signIn("token-find");
        // Storage and phone-state permissions are granted up front, so the screens find them
        // already granted and no request for them can hold a flow up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collegePageShowsItsEntriesAndOpensThem() throws Exception {
        Screens.Host host = Robolectric.buildActivity(Screens.Host.class).setup().get();
        SunshineCollegeFragment college = new SunshineCollegeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, college).commitNow();
        RecyclerView training = college.getView().findViewById(R.id.activitylistview);
        // The training list is filled from the study-index answer after attach, so the test waits
        // for its two entries.
        JobTests.waitUntil(() -> training.getAdapter().getItemCount() == 2);
        Screens.layout(host);
        assertEquals(View.VISIBLE, college.getView().findViewById(R.id.ivImage2).getVisibility());
        // INVISIBLE, not GONE, is expected, so this icon slot still takes its space in the layout.
        assertEquals(View.INVISIBLE, college.getView().findViewById(R.id.ivImage3).getVisibility());

        // Clicks go to item_click_layout inside each row, not the row itself. The first entry
        // opens the learning route and the second the live stream.
        training.getChildAt(0).findViewById(R.id.item_click_layout).performClick();
        assertEquals(LearningrouteActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        training.getChildAt(1).findViewById(R.id.item_click_layout).performClick();
        assertEquals(LivestreamActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The banner's ViewPager holds two slides. Tapping the first fetches the classes for map
        // m1 before opening the course list with that map's name.
        ViewPager slides = ((SunshineImageBanner) college.getView().findViewById(R.id.sib_simple_usage)).getViewPager();
        assertEquals(2, slides.getAdapter().getCount());
        slides.getChildAt(0).performClick();
        StandInServer.Request classes = JobTests.request(server, "/api/School/GetClassList");
        assertEquals("mapId=m1", classes.query);
        JobTests.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent courses = shadowOf(host).getNextStartedActivity();
        assertEquals(CourselistActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals("基础课", courses.getStringExtra("mapName"));
    }

    @Test
    public void aRefreshWithoutSlidesLeavesTheShownBannersOpening() throws Exception {
        Screens.Host host = Robolectric.buildActivity(Screens.Host.class).setup().get();
        SunshineCollegeFragment college = new SunshineCollegeFragment();
        // Screens.reset in the finally block undoes this, so a failure here cannot leave later
        // tests answering in place.
        Screens.callServerInPlace(); // the answers come in the order asked
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, college).commitNow();
            RecyclerView training = college.getView().findViewById(R.id.activitylistview);
            JobTests.waitUntil(() -> training.getAdapter().getItemCount() == 2);
            // The next study-index answer has no slides or icons and a single training entry. The
            // list shrinking to one item shows the refresh was bound.
            JobTests.answer("/api/School/GetStudyIndex", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"sliderPicList\":[],"
                    + "\"iconList\":[],\"trainList\":[{\"pic\":\"\",\"title\":\"学习路线\",\"linkType\":1,\"linkUrl\":\"Learninglines\"}]}}");
            college.toConnect(); // a pull to refresh
            JobTests.waitUntil(() -> training.getAdapter().getItemCount() == 1);
        } finally {
            Screens.reset();
        }
        Screens.layout(host);

        // After a refresh whose answer had no slides, the banner still holds the earlier ones, and
        // tapping the first still asks for map m1.
        ViewPager slides = ((SunshineImageBanner) college.getView().findViewById(R.id.sib_simple_usage)).getViewPager();
        slides.getChildAt(0).performClick();
        assertEquals("mapId=m1", JobTests.request(server, "/api/School/GetClassList").query);
    }

    @Test
    public void learningRouteShowsItsStationsAndOpensTheLessonAndACourse() throws Exception {
        LearningrouteActivity activity = Robolectric.buildActivity(LearningrouteActivity.class, new Intent()).setup().get();
        TextView first = activity.findViewById(R.id.firstmap_txt);
        // The first-station label filling in is the sign that the school-map answer has been
        // bound.
        JobTests.waitUntil(() -> "营养入门".contentEquals(first.getText()));
        Screens.layout(activity);
        RecyclerView left = activity.findViewById(R.id.left_listview);
        assertTrue(Screens.texts(left), Screens.texts(left).contains("基础课"));
        assertTrue(Screens.texts(activity.findViewById(R.id.right_listview)).contains("进阶课"));

        // The first-station image opens the lesson with that station's map item, m0.
        activity.findViewById(R.id.firstmap_img).performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearningPlayActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("m0", lesson.<SchoolMapResponse.SchoolMapItem>getParcelableExtra("SchoolMapItem").mapId);

        // The test finds the row by its text because row positions in the left list are not fixed
        // here. It then clicks that row's image, which fetches map m1's classes and then opens the
        // course list.
        for (int i = 0; i < left.getChildCount(); i++) {
            if (Screens.texts(left.getChildAt(i)).contains("基础课")) left.getChildAt(i).findViewById(R.id.map_img).performClick();
        }
        assertEquals("mapId=m1", JobTests.request(server, "/api/School/GetClassList").query);
        JobTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CourselistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lessonAsksForItsVideoAndMarksTheMapStarted() throws Exception {
        SchoolMapResponse.SchoolMapItem map = new SchoolMapResponse.SchoolMapItem();
        map.mapId = "m0";
        map.url = "v100";
        LearningPlayActivity activity = Robolectric.buildActivity(LearningPlayActivity.class,
                new Intent().putExtra("SchoolMapItem", map)).setup().get();
        // The play-auth call goes to the server root with everything in the query; VideoId comes
        // from the map item's url field.
        StandInServer.Request auth = JobTests.request(server, "/");
        assertTrue(auth.query, auth.query.contains("Action=GetVideoPlayAuth") && auth.query.contains("VideoId=v100"));
        StandInServer.Request study = JobTests.request(server, "/api/School/SetMapLearningStatus");
        // The body is compared as exact text, so key order and spelling are part of what is
        // checked.
        assertEquals("{\"LearnningStatus\":1,\"mapId\":\"m0\"}", study.body);
        activity.findViewById(R.id.img_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void courseListOpensAVideoOrAHandout() throws Exception {
        ClassListResponse classes = classList();
        CourselistActivity activity = Robolectric.buildActivity(CourselistActivity.class, new Intent()
                .putExtra("classListResponse", classes).putExtra("mapId", "m1").putExtra("mapName", "基础课")).setup().get();
        RecyclerView series = activity.findViewById(R.id.PhotoRecyclerView);
        // Advances the main looper's clock by 200 ms so work posted with a delay up to then runs.
        // The adapter can still be unset just after, hence the null check in the poll.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        JobTests.waitUntil(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        Screens.layout(activity);
        assertEquals("营养学基础", ((TextView) activity.findViewById(R.id.txt_description)).getText().toString());
        // The first series row lists its category, then each lesson with its teacher line and
        // study state.
        assertEquals("视频课|认识蛋白质|讲师 : 王老师|已学习|认识脂肪|讲师 : 王老师|学习中|", Screens.texts(series.getChildAt(0)));

        // A lesson sits inside the row's nested addlistview. It opens the video player with class
        // c1 and fromType 1, while the second series row opens the PDF viewer for class c3.
        series.getChildAt(0).findViewById(R.id.addlistview).findViewById(R.id.item_click_layout).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("c1", video.<ClassListResponse.ClassItem>getParcelableExtra("ClassItem").classId);
        assertEquals(1, video.getIntExtra("fromType", 0));

        series.getChildAt(1).findViewById(R.id.item_click_layout).performClick();
        Intent handout = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), handout.getComponent().getClassName());
        assertEquals("c3", handout.<ClassListResponse.ClassItem>getParcelableExtra("ClassItem").classId);
    }

    @Test
    public void courseListStartedWithOnlyItsMapLoadsItsSeries() throws Exception {
        CourselistActivity activity = Robolectric.buildActivity(CourselistActivity.class, new Intent()
                .putExtra("mapId", "m1").putExtra("mapName", "基础课")).setup().get();
        // With no preloaded list in the intent, the screen fetches the classes for its map itself.
        assertEquals("mapId=m1", JobTests.request(server, "/api/School/GetClassList").query);
        RecyclerView series = activity.findViewById(R.id.PhotoRecyclerView);
        JobTests.waitUntil(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        Screens.layout(activity);
        assertEquals("营养学基础", ((TextView) activity.findViewById(R.id.txt_description)).getText().toString());
        assertTrue(Screens.texts(series.getChildAt(0)), Screens.texts(series.getChildAt(0)).startsWith("视频课|认识蛋白质|"));
    }

    @Test
    public void learningRouteWithoutAFirstStationShowsItsTracks() throws Exception {
        // No map in this answer is the first station; m1 and m2 only fill the two track lists.
        JobTests.answer("/api/School/GetSchoolMap", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"mapList\":["
                + "{\"mapId\":\"m1\",\"mapName\":\"基础课\",\"type\":1,\"status\":1},"
                + "{\"mapId\":\"m2\",\"mapName\":\"进阶课\",\"type\":2,\"status\":0}]}}");
        LearningrouteActivity activity = Robolectric.buildActivity(LearningrouteActivity.class, new Intent()).setup().get();
        RecyclerView left = activity.findViewById(R.id.left_listview);
        // Layout runs inside the poll because rows only exist as children after a layout pass.
        JobTests.waitUntil(() -> {
            Screens.layout(activity);
            return Screens.texts(left).contains("基础课");
        });
        assertTrue(Screens.texts(activity.findViewById(R.id.right_listview)).contains("进阶课"));
        // With no first station, its image starts nothing.
        activity.findViewById(R.id.firstmap_img).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lessonWhosePlayAuthFailsWithAnErrorPageSaysSo() throws Exception {
        // The HTML page replaces the expected data, and the screen is expected to answer it with
        // the generic request-error toast.
        JobTests.answer("/.error", "<html><body>Internal Server Error</body></html>");
        SchoolMapResponse.SchoolMapItem map = new SchoolMapResponse.SchoolMapItem();
        map.mapId = "m0";
        map.url = "v100";
        Robolectric.buildActivity(LearningPlayActivity.class, new Intent().putExtra("SchoolMapItem", map)).setup();
        assertTrue(JobTests.request(server, "/").query.contains("Action=GetVideoPlayAuth"));
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The class list that the server answers, as the callers hand it on. */
    private static ClassListResponse classList() throws Exception {
        // The path is relative, so the tests must run with the module directory as the working
        // directory.
        String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "src/test/resources/backend/find/api_School_GetClassList.json")), java.nio.charset.StandardCharsets.UTF_8);
        // Only the "content" object is parsed, with the app's own Gson, so the list matches what
        // the app builds from the same server answer.
        return com.lanririo.com.service.retrofit.RetrofitProvider.getGson().fromJson(
                new com.google.gson.JsonParser().parse(json).getAsJsonObject().get("content"), ClassListResponse.class);
    }
}
