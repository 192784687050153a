/*
 * Runs the post screen and the two screens it opens, the @user chooser and the picture viewer,
 * under Robolectric with a local server, a Paint shadow that gives text real bounds, and storage
 * permissions granted. Each test opens screens through open, which keeps their controllers so
 * tearDown can pause, stop and destroy them before the server stops. Helpers answer the photo
 * picker with JPEG files written to the cache directory and find labels and dialog buttons by
 * their text. The tests then read the server's requests, including the PUT of a cover under
 * lanririo/app/, and the draft PublishDraftDao keeps for user code U1.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonObject;
import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.db.PublishDraft;
import com.lanririo.com.db.PublishDraftDao;
import com.lanririo.com.ui.MyLocationActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.homePart.choose.ChooseUserActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.StandInServer;

import static com.lanririo.com.ui.login.SignInTest.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting a moment from the home's post menu: labels, photos (compressed, uploaded to OSS), a place, an
 * @user and the UploadMoment call; the draft kept in the local DB; a video's cover sent with the OSS address.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SendPhotoActivityTest.TextBoundsPaint.class)
public class SendPhotoActivityTest {
    /**
     * Controllers of every screen opened through open(Class, Intent), taken through pause, stop
     * and destroy in tearDown.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();
    /**
     * The eventId the home's post menu passes; a plain post must send it back unchanged.
     */
    private static final String NO_EVENT = "00000000-0000-0000-0000-000000000000";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Sticky EventBus events outlive a test and would be handed to sticky subscribers the new
        // screens register, so they are dropped first.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("home");
        JobTests.signIn("token-1");
        // U1 keys the saved draft and appears in the cover's upload name, coverU1.
        MyApplication.getContext().mUser.setUserCode("U1");
        MyApplication.getContext().initSDK(); // the agreement was accepted on the welcome page
        // Picking and writing photos runs with these storage permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // The finally block stops the server even if tearing a screen down throws.
        try {
            for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void postWithLabelPhotosPlaceAndAtUserUploadsThePhotosAndSendsTheMoment() throws Exception {
        SendPhotoActivity post = open();
        post.findViewById(R.id.my_futitle).performClick(); // 发布 with no photo yet
        ShadowLooper.idleMainLooper();
        assertEquals("请添加一张图片", ShadowToast.getTextOfLatestToast());

        // The label 饮食 is the one later sent as L2.
        clickLabel(post, "饮食");
        pickPhotos(post, photo(post, "a.jpg"), photo(post, "b.jpg"));
        RecyclerView grid = post.findViewById(R.id.photo_gridview);
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the + tile

        // The place comes back from MyLocationActivity as a PoiInfo, and the address shown is
        // city·name.
        post.findViewById(R.id.my_location_layout).performClick();
        ShadowActivity.IntentForResult where = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(MyLocationActivity.class.getName(), where.intent.getComponent().getClassName());
        PoiInfo place = new PoiInfo();
        place.uid = "P1";
        place.city = "上海";
        place.name = "人民广场";
        shadowOf(post).receiveResult(where.intent, Activity.RESULT_OK, new Intent().putExtra("poiInfo", place));
        assertEquals("上海·人民广场", ((TextView) post.findViewById(R.id.address_show)).getText().toString());

        EditText text = post.findViewById(R.id.send_content);
        text.setText("晨跑打卡 ");
        // The cursor goes to the end so the chosen @name lands after the typed text.
        text.setSelection(text.length());
        post.findViewById(R.id.image_view_at).performClick();
        ShadowActivity.IntentForResult who = shadowOf(post).getNextStartedActivityForResult();
        ChooseUserActivity chooser = open(ChooseUserActivity.class, who.intent);
        RecyclerView people = chooser.findViewById(R.id.recyclerView);
        // Two people are listed before filtering; typing 王 leaves one.
        JobTests.waitUntil(() -> people.getChildCount() == 2);
        ((EditText) chooser.findViewById(R.id.et_search)).setText("王");
        JobTests.waitUntil(() -> people.getChildCount() == 1);
        people.getChildAt(0).performClick();
        chooser.findViewById(R.id.tv_right).performClick();
        // The chooser's own result code and intent are handed back to the post screen as its
        // activity result.
        shadowOf(post).receiveResult(who.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("晨跑打卡 @王芳 ", text.getText().toString());

        Thread.sleep(OnDoubleClickListener.MIN_CLICK_DELAY_TIME); // a later tap, not a double tap
        post.findViewById(R.id.my_futitle).performClick();
        // the photos are compressed (Tiny) and put into the OSS bucket, then the moment is sent with their addresses
        StandInServer.Request first = JobTests.request(server, "/api/Moment/UploadMoment");
        // The latest toast is the failure message, so an upload error shows up when the moment
        // request never arrives.
        assertNotNull(ShadowToast.getTextOfLatestToast(), first);
        JsonObject moment = body(first);
        assertEquals("晨跑打卡 @王芳 ", moment.get("momentMessage").getAsString());
        assertEquals(NO_EVENT, moment.get("eventId").getAsString());
        assertEquals("上海·人民广场", moment.get("publishAddress").getAsString());
        // C002 is the code of the chosen user 王芳, as the chooser test also shows.
        assertEquals("C002", moment.get("aiteCustomerCodes").getAsString());
        // labelIdList is compared as JSON text: one id, for the label 饮食.
        assertEquals("[\"L2\"]", moment.get("labelIdList").toString());
        assertEquals(2, moment.getAsJsonArray("momentPhotoList").size());
        for (int i = 0; i < 2; i++) {
            String address = moment.getAsJsonArray("momentPhotoList").get(i).getAsString();
            // Each photo address lies on the server base under lanririo/app/, where the compressed
            // files were put.
            assertTrue(address, address.startsWith(Config.SERVER + "lanririo/app/"));
        }
        JobTests.waitUntil(post::isFinishing); // 发送成功, no medal: back to the home with the moment posted
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // A sent post leaves no draft behind for U1.
        assertNull(PublishDraftDao.getPublishDraft("U1"));
    }

    @Test
    public void leavingKeepsTheDraftWhichTheNextPostRestoresOrDiscards() throws Exception {
        SendPhotoActivity post = open();
        clickLabel(post, "跑步");
        pickPhotos(post, photo(post, "c.jpg"));
        ((EditText) post.findViewById(R.id.send_content)).setText("还没写完");

        // Going back with unsent content asks whether to keep it; 保留 stores the draft and closes
        // the screen.
        post.goBack();
        button(ShadowDialog.getLatestDialog(), "保留").performClick();
        assertTrue(post.isFinishing());
        PublishDraft draft = PublishDraftDao.getPublishDraft("U1");
        // The photo post's draft is saved with type 0 and holds the text, the picked file's path
        // and label L1 for 跑步.
        assertEquals(0, draft.type);
        assertEquals("还没写完", draft.content);
        assertEquals(1, draft.imageUrls.size());
        assertTrue(draft.imageUrls.get(0).contains("c.jpg"));
        assertEquals("[L1]", draft.labelIds.toString());

        SendPhotoActivity again = open();
        assertEquals("还没写完", ((EditText) again.findViewById(R.id.send_content)).getText().toString());
        // Reopening restores one photo plus the + tile, so 2 items.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.photo_gridview)).getAdapter().getItemCount());
        JobTests.waitUntil(() -> label(again, "跑步") != null);
        // White text marks the restored label as selected.
        assertEquals(0xFFFFFFFF, label(again, "跑步").getCurrentTextColor()); // shown selected

        again.goBack();
        // 不保留 deletes the stored draft.
        button(ShadowDialog.getLatestDialog(), "不保留").performClick();
        assertNull(PublishDraftDao.getPublishDraft("U1"));
    }

    @Test
    public void pictureViewerDeletesAPickedPhotoFromThePost() throws Exception {
        SendPhotoActivity post = open();
        pickPhotos(post, photo(post, "d.jpg"), photo(post, "e.jpg"));
        RecyclerView grid = post.findViewById(R.id.photo_gridview);
        // Tapping a photo, not the + tile, opens the viewer with deletion allowed.
        grid.getChildAt(0).findViewById(R.id.photo_image).performClick();
        Intent show = shadowOf(post).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), show.getComponent().getClassName());
        assertTrue(show.getBooleanExtra("canDel", false));

        ImagePagerActivity viewer = open(ImagePagerActivity.class, show);
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.indicator)).getText().toString());
        // Opened for deletion, the viewer hides its save action.
        assertEquals(View.GONE, viewer.findViewById(R.id.save_txt).getVisibility());
        viewer.findViewById(R.id.del_txt).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你确定要删除此图片吗?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.indicator)).getText().toString());
        // The post screen's grid is counted only after the main looper has run, so the deletion
        // has reached it.
        ShadowLooper.idleMainLooper();
        assertEquals(2, grid.getAdapter().getItemCount()); // one photo left and the + tile
    }

    @Test
    public void aNinthPhotoTakesThePlaceOfTheAddTile() throws Exception {
        SendPhotoActivity post = open();
        File[] eight = new File[8];
        // Eight files in one pick fill 8 of the 9 cells, leaving the + tile.
        for (int i = 0; i < 8; i++) eight[i] = photo(post, "p" + i + ".jpg");
        pickPhotos(post, eight);
        RecyclerView grid = post.findViewById(R.id.photo_gridview);
        assertEquals(9, grid.getAdapter().getItemCount()); // eight photos and the + tile

        pickPhotos(post, photo(post, "p8.jpg"));
        // The count staying at 9 shows the grid holds at most nine cells, the ninth photo taking
        // the tile's place.
        assertEquals(9, grid.getAdapter().getItemCount()); // nine photos, no + tile
    }

    @Test
    public void usersCheckedAndThenHiddenBySearchAreStillChosen() throws Exception {
        // MAX_COUNT 9 is the limit shown after the slash in the done button.
        ChooseUserActivity chooser = open(ChooseUserActivity.class, new Intent().putExtra("MAX_COUNT", 9));
        RecyclerView people = chooser.findViewById(R.id.recyclerView);
        JobTests.waitUntil(() -> people.getChildCount() == 2);
        people.getChildAt(0).performClick(); // 李明
        ((EditText) chooser.findViewById(R.id.et_search)).setText("王");
        JobTests.waitUntil(() -> people.getChildCount() == 1);
        people.getChildAt(0).performClick(); // 王芳
        // Both choices count even though 李明 is filtered out of view.
        assertEquals("完成(2/9)", ((TextView) chooser.findViewById(R.id.tv_right)).getText().toString());
        chooser.findViewById(R.id.tv_right).performClick();
        String chosen = shadowOf(chooser).getResultIntent().getStringExtra("personList");
        assertTrue(chosen, chosen.contains("C001") && chosen.contains("C002"));
    }

    @Test
    public void videoPostSendsItsCoverWithTheAddressOnTheOssEndpoint() throws Exception {
        // A cover in the app's cache; the screen is opened with from=video, videoId V1 and the
        // cover's path.
        File cover = photo(RuntimeEnvironment.getApplication(), "cover.jpg");
        // opened as the home opens it once a recorded video is uploaded
        SendPhotoActivity post = open(SendPhotoActivity.class, new Intent()
                .putExtra("eventId", NO_EVENT).putExtra("from", "video").putExtra("videoId", "V1")
                .putExtra("momentPhoto", cover.getPath()));
        assertEquals(View.VISIBLE, post.findViewById(R.id.card_view_video).getVisibility());
        ((EditText) post.findViewById(R.id.send_content)).setText("跑步视频");

        post.findViewById(R.id.my_futitle).performClick();
        // takeRequest(10) is read until the first PUT, skipping API calls; a null ends the loop
        // and fails the next assertion.
        StandInServer.Request put = server.takeRequest(10);
        while (put != null && !put.method.equals("PUT")) put = server.takeRequest(10);
        assertNotNull(put);
        // The cover is stored under lanririo/app/ with a name starting coverU1, built from the
        // user code.
        assertTrue(put.path, put.path.startsWith("/lanririo/app/coverU1"));
        StandInServer.Request video = JobTests.request(server, "/api/Moment/UploadVideoMoment");
        JsonObject body = body(video);
        assertEquals("V1", body.get("videoId").getAsString());
        assertEquals("跑步视频", body.get("momentMessage").getAsString());
        // momentPhoto is the server base plus the PUT path without its leading slash: a path
        // /lanririo/app/coverU1… becomes Config.SERVER + "lanririo/app/coverU1…".
        assertEquals(Config.SERVER + put.path.substring(1), body.get("momentPhoto").getAsString());
    }

    @Test
    public void videoPostSendsACoverWhoseFileNameHasNoExtension() throws Exception {
        // A file named just cover, with no extension, must still be uploaded and sent the same
        // way.
        File cover = photo(RuntimeEnvironment.getApplication(), "cover");
        SendPhotoActivity post = open(SendPhotoActivity.class, new Intent()
                .putExtra("eventId", NO_EVENT).putExtra("from", "video").putExtra("videoId", "V1")
                .putExtra("momentPhoto", cover.getPath()));
        post.findViewById(R.id.my_futitle).performClick();
        StandInServer.Request put = server.takeRequest(10);
        while (put != null && !put.method.equals("PUT")) put = server.takeRequest(10);
        assertNotNull(put);
        assertTrue(put.path, put.path.startsWith("/lanririo/app/coverU1"));
        JsonObject body = body(JobTests.request(server, "/api/Moment/UploadVideoMoment"));
        assertEquals(Config.SERVER + put.path.substring(1), body.get("momentPhoto").getAsString());
    }

    /** Opened as the home's post menu opens it. */
    private SendPhotoActivity open() {
        SendPhotoActivity post = open(SendPhotoActivity.class, new Intent().putExtra("eventId", NO_EVENT));
        // The label 饮食 appearing marks that the labels have loaded, so tests can tap them at once.
        JobTests.waitUntil(() -> label(post, "饮食") != null);
        return post;
    }

    /** Taps the + tile and answers the picker with the given files. */
    private static void pickPhotos(SendPhotoActivity post, File... files) {
        RecyclerView grid = post.findViewById(R.id.photo_gridview);
        // The + tile is the grid's last child while fewer than nine photos are picked.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.photo_image).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(post).getNextStartedActivityForResult();
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
            paths.add(file.getPath());
        }
        // The picker answer carries the files both as Uris under extra_result_selection and as
        // paths under imgPaths.
        shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", uris).putStringArrayListExtra("imgPaths", paths));
        // Lets the screen apply the result before the caller counts the grid.
        ShadowLooper.idleMainLooper();
    }

    private static File photo(android.content.Context context, String name) throws Exception {
        // An 80 × 60 bitmap of one colour, written as JPEG at quality 90, gives a real image file
        // for the compression and upload steps.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3388CC);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void clickLabel(SendPhotoActivity post, String name) {
        ((View) label(post, name).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextView label(SendPhotoActivity post, String name) {
        // Idles first so labels that have loaded since the last check are bound; returns null when
        // no label has that text.
        ShadowLooper.idleMainLooper();
        return withText(post.findViewById(R.id.label_gridview), name, TextView.class);
    }

    private static View button(Dialog dialog, String text) {
        return withText(dialog.getWindow().getDecorView(), text, android.widget.Button.class);
    }

    private static <T extends TextView> T withText(View root, String text, Class<T> type) {
        // Depth-first; isInstance also accepts subclasses, the first match in child order wins,
        // and the result is null if nothing matches.
        if (type.isInstance(root) && text.equals(((TextView) root).getText().toString())) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = withText(((ViewGroup) root).getChildAt(i), text, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a screen as its caller does; it is closed after the test, with any call it still has under way. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through creation to a resumed, visible state; keeping the
        // controller lets tearDown finish its lifecycle.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The @user is drawn into the text as a picture of the name, sized by the name's text bounds, which
     * Robolectric's legacy graphics leave empty: a line of text gets the height it has on a phone.
     */
    @Implements(Paint.class)
    public static class TextBoundsPaint extends ShadowPaint {
        @Implementation
        protected void getTextBounds(String text, int start, int end, Rect bounds) {
            // Bounds run from -12 to 4, a height of 16, and the width is the character count: "王芳"
            // from 0 to 2 gives a 2 by 16 rectangle.
            bounds.set(0, -12, end - start, 4);
        }
    }
}
