/*
 * Exercises two moment albums under Robolectric against a local server: the album opened for event
 * e1 and the company album. Each test signs in, sets the user code and flag, clears two cached
 * album lists in the preferences, then builds the screen, waits with EventsTest.shows until rows
 * are laid out, taps views and reads back the requests the screen sent. Two static helpers are
 * kept here for reuse: tapFirstShareEntry drives the share dialog's first entry and clickText taps
 * a view found by its text.
 */
package com.lanririo.com.ui.homePart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static com.lanririo.com.ui.homePart.EventsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event album (from the event page) and the company album: their moments, like, share and post. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("events");
        JobTests.signIn("token-albums");
        // User code c0 and flag 0 identify the viewer; the third test replaces the code with c10
        // before its screen opens.
        MyApplication.getContext().mUser.setUserCode("c0");
        MyApplication.getContext().mUser.setFlag(0);
        // the albums keep their last list in the preferences; start without it
        MyApplication.getContext().getPerferenceUtil().putNokeyString("e1HUIYIDATA", "");
        MyApplication.getContext().getPerferenceUtil().putNokeyString("YANGGUANGDATA", "");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eventAlbumShowsMomentsLikesOneAndPostsANewOne() throws Exception {
        PersonalalbumActivity activity = Robolectric.buildActivity(PersonalalbumActivity.class,
                new Intent().putExtra("eventId", "e1").putExtra("fromType", 1)).setup().get();
        // The album's first load asks for event e1's moments as soon as the screen is set up.
        assertTrue(JobTests.request(server, "/api/Moment/GetEventMomentList").query.startsWith("eventId=e1"));
        assertEquals("活动动态", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.PhotoRecyclerView);
        // Waits until at least two moments are laid out, so getChildAt(0) and getChildAt(1) exist.
        shows(activity, list, 2);
        View first = list.getChildAt(0);
        assertEquals("小王", ((TextView) first.findViewById(R.id.album_item_username)).getText().toString());
        assertEquals("会场签到", ((TextView) first.findViewById(R.id.collapsibleText)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.txt_dianzan)).getText().toString());

        // like: the server's new count shows in the row
        first.findViewById(R.id.img_dianzan).performClick();
        // The first moment is m1 and is not yet liked, so the like request carries status true and
        // the count is expected to go from 3 to 4.
        StandInServer.Request like = JobTests.request(server, "/api/Moment/LikeMoment");
        assertTrue(like.body, like.body.contains("\"momentId\":\"m1\"") && like.body.contains("\"momentLikeStatus\":true"));
        JobTests.waitUntil(() -> "4".equals(((TextView) first.findViewById(R.id.txt_dianzan)).getText().toString()));
        // The row's read text still holds 11 after the like.
        assertTrue(((TextView) first.findViewById(R.id.txt_read)).getText().toString().contains("11"));

        // share: the share sheet opens; with no share app installed the user is told so
        first.findViewById(R.id.img_zhufa).performClick();
        tapFirstShareEntry();
        // Polled, because the toast about the missing share app appears some time after the tap.
        JobTests.waitUntil(() -> "微信客户端未安装".equals(ShadowToast.getTextOfLatestToast()));

        // post: the camera button opens the post screen for this event; a post reloads the album
        activity.findViewById(R.id.my_img).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendPhotoActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("e1", post.getStringExtra("eventId"));
        // Handing RESULT_OK back as the post screen's result makes the album load event e1's
        // moments again, which the next request check expects.
        shadowOf(activity).receiveResult(post, Activity.RESULT_OK, new Intent());
        assertTrue(JobTests.request(server, "/api/Moment/GetEventMomentList").query.startsWith("eventId=e1"));
    }

    @Test
    public void companyAlbumShowsMomentsByLabelAndLikesOne() throws Exception {
        CompanyAlbumActivity activity = Robolectric.buildActivity(CompanyAlbumActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.PhotoRecyclerView);
        shows(activity, list, 2);
        // The second moment's collapsible text is expected to be "团建活动".
        assertEquals("团建活动", ((TextView) list.getChildAt(1).findViewById(R.id.collapsibleText)).getText().toString());

        // an already liked moment is unliked
        View second = list.getChildAt(1);
        // The second moment, m2, is already liked, so this tap sends status false and the count is
        // expected to read 4 afterwards.
        second.findViewById(R.id.img_dianzan).performClick();
        StandInServer.Request unlike = JobTests.request(server, "/api/Moment/LikeMoment");
        assertTrue(unlike.body, unlike.body.contains("\"momentId\":\"m2\"") && unlike.body.contains("\"momentLikeStatus\":false"));
        JobTests.waitUntil(() -> "4".equals(((TextView) second.findViewById(R.id.txt_dianzan)).getText().toString()));

        // the title picks a label: 全部 first, then the server's labels
        activity.findViewById(R.id.title_layout).performClick();
        // The label picker is the latest dialog; its texts start with 全部 followed by the server's
        // labels in order.
        Dialog labels = ShadowDialog.getLatestDialog();
        assertTrue(labels.isShowing());
        assertTrue(EventsTest.texts(labels.getWindow().getDecorView()).startsWith("全部|年会|团建|"));
        // The return value is ignored; the title change awaited next shows whether the tap took
        // effect.
        clickText(labels.getWindow().getDecorView(), "团建");
        JobTests.waitUntil(() -> "团建".equals(((TextView) activity.findViewById(R.id.base_title)).getText().toString()));
        StandInServer.Request byLabel;
        // GetCompanyAlbum requests without labelId=b2, such as the first unfiltered load, are
        // skipped; a null ends the loop and fails the assertion below.
        do {
            byLabel = JobTests.request(server, "/api/Moment/GetCompanyAlbum");
        } while (byLabel != null && !byLabel.query.startsWith("labelId=b2"));
        assertTrue(byLabel != null);
    }

    @Test
    public void aMomentOfAnotherUserWhoseCodeStartsTheViewersOffersNoEditOrDelete() throws Exception {
        // Set before the screen is built; the first moment's menu must then list 举报 but neither 编辑
        // nor 删除.
        MyApplication.getContext().mUser.setUserCode("c10");
        PersonalalbumActivity activity = Robolectric.buildActivity(PersonalalbumActivity.class,
                new Intent().putExtra("eventId", "e1").putExtra("fromType", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.PhotoRecyclerView);
        shows(activity, list, 2);
        list.getChildAt(0).findViewById(R.id.img_more).performClick();
        String menu = EventsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(menu, menu.contains("举报") && !menu.contains("编辑") && !menu.contains("删除"));
    }

    static void tapFirstShareEntry() {
        // Builds the view for position 0 straight from the grid's adapter instead of from laid-out
        // children, so the entry can be tapped without a layout pass; the click goes to its
        // item_click_layout.
        Dialog share = ShadowDialog.getLatestDialog();
        GridView grid = share.findViewById(R.id.child_gridview);
        View entry = grid.getAdapter().getView(0, null, grid);
        entry.findViewById(R.id.item_click_layout).performClick();
    }

    /** Taps the text view that shows the given text. */
    static boolean clickText(View view, String text) {
        // Depth-first: a match returns performClick's result, so a matching view without a click
        // listener returns false and the search goes on with the following siblings; false when
        // nothing matched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
