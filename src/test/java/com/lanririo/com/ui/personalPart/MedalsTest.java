/*
 * Drives the three medal screens under Robolectric against a local server started for each test
 * with the personal responses. Each test checks what a screen shows and which screen or dialog a
 * tap opens. start clears sticky EventBus events, signs in and sets the member name that the medal
 * list and wall title show. stop shuts the server after each test. The screens load
 * asynchronously, so every check on loaded content first waits with JobTests.waitUntil.
 */
package com.lanririo.com.ui.personalPart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.BottomShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static com.lanririo.com.Screens.texts;
import static com.lanririo.com.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My medals by category, a medal's detail with its share picture, and the medal wall with its share picture. */
@RunWith(RobolectricTestRunner.class)
public class MedalsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky events stay in the process-wide default bus until removed, so clearing them keeps
        // a screen from receiving an earlier test's post when it registers.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("personal");
        JobTests.signIn("token-p");
        // Set after sign-in so the name is on the signed-in user object; the wall title checked
        // later is this name followed by its suffix.
        MyApplication.getContext().mUser.setUserName("小林");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void myMedalsShowEachCategoryAndOpenAMedalAndTheWall() {
        MyMedalActivity activity = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.txt_medalcount);
        // The count text changing is the sign that the medal list answer has been bound, with 2
        // medals in the personal responses.
        JobTests.waitUntil(() -> "已获得2个勋章".contentEquals(count.getText()));
        assertEquals("小林", ((TextView) activity.findViewById(R.id.user_name_txt)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The two category tabs come from the same answer, and tab index 1 is the second category.
        assertEquals(2, tabs.getTabCount());
        assertEquals("健康", tabs.getTabAt(1).getText().toString());

        RecyclerView groups = activity.findViewById(R.id.messageRecyclerView);
        JobTests.waitUntil(() -> withText(groups, "万步达人") != null);
        // texts lists the row texts in order, each followed by a bar, as the expected strings
        // show; a category header comes before its medals, so the start of the list is checked by
        // prefix.
        assertTrue(texts(groups).startsWith("步数|万步达人|十万步|"));
        ((View) withText(groups, "万步达人").getParent()).performClick();
        // getNextStartedActivity takes the oldest recorded start, so the detail intent must be
        // read before the wall tap records another.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("k1", detail.getStringExtra("MedalKey"));

        activity.findViewById(R.id.my_futitle).performClick();
        assertEquals(MedalWallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void medalDetailShowsTheMedalAndSharesAPictureOfIt() throws Exception {
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class,
                new Intent().putExtra("MedalKey", "k1")).setup().get();
        // The detail screen asks for its data during setup, so the recorded request already
        // exists; its query carries the key from the intent.
        assertEquals("key=k1", JobTests.request(server, "/api/Medal/GetMedalDetail").query);
        TextView count = activity.findViewById(R.id.tv_get_count);
        JobTests.waitUntil(() -> "已有128人获得".contentEquals(count.getText()));
        View scroll = activity.findViewById(R.id.assetsScrollView);
        assertTrue(texts(scroll).contains("万步达人|单日步数超过一万步|2024-05-01|"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_medal_back).getVisibility());

        // The share icon draws the medal into a picture first; advancing the looper 150 ms passes
        // the 100 ms delay with 50 ms to spare.
        activity.findViewById(R.id.right_img).performClick();
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS); // the picture is drawn 100 ms after the tap
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomShareDialog);
    }

    @Test
    public void medalWallShowsTheMedalsAndSharesAPictureOfThem() throws Exception {
        MedalWallActivity activity = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.medal_count_txt);
        // The wall shows the bare count, without the words around it on the medal list.
        JobTests.waitUntil(() -> "2".contentEquals(count.getText()));
        assertEquals("小林的勋章墙", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());
        RecyclerView groups = activity.findViewById(R.id.messageRecyclerView);
        JobTests.waitUntil(() -> withText(groups, "减重五斤") != null);
        // Both categories are listed here, each header followed by its medals.
        assertTrue(texts(groups).startsWith("运动|万步达人|健康|减重五斤|"));

        activity.findViewById(R.id.right_img).performClick();
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS); // the picture is drawn 100 ms after the tap
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomShareDialog);

        ((View) withText(groups, "减重五斤").getParent()).performClick();
        assertEquals("k3", shadowOf(activity).getNextStartedActivity().getStringExtra("MedalKey"));
    }

    @Test
    public void medalWallHidesItsEmptyNoteWhenARetryFindsMedals() throws Exception {
        // The default answer for this path is read from the responses folder first, so it can be
        // served again for the retry.
        String medals = new String(Files.readAllBytes(Paths.get("src/test/resources/backend/personal/api_Medal_GetMyMedalList.json")),
                StandardCharsets.UTF_8);
        // The first load gets a count of 0 and an empty list, so the wall must show its empty
        // layout.
        JobTests.answer("/api/Medal/GetMyMedalList", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"myMedalCount\":0,\"list\":[]}}");
        MedalWallActivity activity = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        View empty = activity.findViewById(R.id.empty_layout);
        JobTests.waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        JobTests.answer("/api/Medal/GetMyMedalList", medals);
        // Tapping the empty text asks again, and this time gets the two-medal answer.
        activity.findViewById(R.id.empty_txt).performClick();
        TextView count = activity.findViewById(R.id.medal_count_txt);
        JobTests.waitUntil(() -> "2".contentEquals(count.getText()));
        // Once the retry returns medals, the empty layout has to be hidden again, not only covered
        // by the list.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
