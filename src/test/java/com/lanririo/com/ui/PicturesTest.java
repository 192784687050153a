package com.lanririo.com.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.ui.base.ImagePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A moment's cover chosen among its photos, and a moment's picture saved from the picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
    /**
     * Controllers of every screen opened through open, in opening order; tearDown walks this list
     * to close them.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("home");
        JobTests.signIn("token-1");
    }

    @After
    public void tearDown() {
        try {
            // Screens are closed before the server stops, and the finally still stops the server
            // if closing a screen throws.
            for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void coverChooserSendsThePhotoTappedAsTheCover() throws Exception {
        // opened as moment detail opens it to feature a moment with several photos
        ChooseCoverActivity chooser = open(ChooseCoverActivity.class, new Intent().putExtra("momentId", "M1").putExtra("position", 4));
        RecyclerView photos = chooser.findViewById(R.id.recyclerView);
        // The photo list is filled asynchronously, so rows are only read once both photo rows are
        // bound.
        JobTests.waitUntil(() -> photos.getChildCount() == 2);
        assertEquals("李明", ((TextView) chooser.findViewById(R.id.album_item_username)).getText().toString());
        assertEquals("今天跑了五公里", ((TextView) chooser.findViewById(R.id.moment_msg_txt)).getText().toString());
        assertTrue(checkBox(photos, 0).isChecked()); // no cover yet: the first photo is proposed

        // Tapping the second row should move the single check away from the first; idling the main
        // looper runs the posted UI updates before the check states are read.
        photos.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(checkBox(photos, 0).isChecked());
        assertTrue(checkBox(photos, 1).isChecked());
        chooser.findViewById(R.id.my_futitle).performClick(); // 完成

        // The request is found by its path, and its JSON body must carry the tapped photo's id and
        // the moment id passed in the starting intent.
        StandInServer.Request choice = JobTests.request(server, "/api/Moment/ChoiceMoment");
        // The body is used as the failure message, so a failing run shows exactly what was sent.
        assertTrue(choice.body, choice.body.contains("\"photoId\":\"P2\"") && choice.body.contains("\"momentId\":\"M1\""));
        JobTests.waitUntil(chooser::isFinishing);
        // The chooser finishes with result code 2 and returns the position extra unchanged from
        // its starting intent: 4 in, 4 out.
        assertEquals(2, shadowOf(chooser).getResultCode());
        assertEquals(4, shadowOf(chooser).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void coverChooserStaysOpenWhenTheServerRefusesTheCover() throws Exception {
        // The cover call is answered with a status "500" body, and its message is expected to come
        // back as the toast while the chooser stays open.
        JobTests.answer("/api/Moment/ChoiceMoment", "{\"status\":\"500\",\"message\":\"设置封面失败\",\"content\":null}");
        ChooseCoverActivity chooser = open(ChooseCoverActivity.class, new Intent().putExtra("momentId", "M1").putExtra("position", 4));
        RecyclerView photos = chooser.findViewById(R.id.recyclerView);
        JobTests.waitUntil(() -> photos.getChildCount() == 2);
        chooser.findViewById(R.id.my_futitle).performClick(); // 完成

        // Checking that the request was made shows the toast comes from the refused answer, not
        // from a call that never happened.
        assertTrue(JobTests.request(server, "/api/Moment/ChoiceMoment") != null);
        JobTests.waitUntil(() -> "设置封面失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void pictureViewerSavesTheShownPictureOnce() throws Exception {
        // Mounted external storage and write permission are both needed for the viewer to reach
        // the point of writing a file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // opened as moment detail opens a tapped photo
        ImagePagerActivity viewer = open(ImagePagerActivity.class, new Intent()
                .putExtra("image_urls", new ArrayList<>(Arrays.asList(Config.SERVER + "pic/ad.png?x=1", Config.SERVER + "pic/b.png")))
                .putExtra("image_index", 0));
        // The indicator shows the shown index plus one over the number of urls, so index 0 of two
        // urls reads "1/2".
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.indicator)).getText().toString());
        // Pages are fragments. The wait finds the page whose url argument holds ad.png and lasts
        // until its image has a drawable 8 pixels wide, the test picture, so saving acts on a
        // loaded picture.
        JobTests.waitUntil(() -> {
            for (androidx.fragment.app.Fragment page : viewer.getSupportFragmentManager().getFragments()) {
                if (page.getArguments().getString("url", "").contains("ad.png") && page.getView() != null) {
                    ImageView image = page.getView().findViewById(R.id.image);
                    return image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == 8;
                }
            }
            return false;
        });

        viewer.findViewById(R.id.save_txt).performClick();
        ShadowLooper.idleMainLooper();
        // The expected file takes its name from the url's last segment: from "pic/ad.png?x=1" the
        // query is dropped and the name becomes "ad.jpg" in the public Pictures directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ad.jpg");
        assertEquals("照片成功保存至" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);
        // A second save of the same picture must not write again; the toast instead says it was
        // already saved.
        viewer.findViewById(R.id.save_txt).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您已经保存过这张照片了", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rows are taken by child index, which matches the adapter position only while every row is
     * laid out, as with the two photos here.
     */
    private static CheckBox checkBox(RecyclerView photos, int position) {
        return photos.getChildAt(position).findViewById(R.id.cb_check);
    }

    /** Opens a screen as its caller does; it is closed after the test, with any call it still has under way. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible, as a real launch
        // would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
