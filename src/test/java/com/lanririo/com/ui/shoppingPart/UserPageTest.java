/*
 * Drives a user's page, the fans list and the notes screen against the server started with
 * "moments", signed in as c1. Each test sends a tap or an editor action, checks the request the
 * server received, and waits for the list to show the answer. The open helper waits for a page of
 * four items: the head at row 0, two moments at rows 1 and 2, and a footer. Some tests build a
 * second screen from the intent the first one started, so the extras are passed just as the app
 * passes them.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static com.lanririo.com.Screens.row;
import static com.lanririo.com.Screens.tapInDialog;
import static com.lanririo.com.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's page (follow, like, open, notes, fans), the fans list (follow, search) and the notes screen. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("moments");
        JobTests.signIn("token-1");
        // c1 differs from the page owner c2, so the owner-only fans list needs tests that switch
        // to c2.
        MyApplication.getContext().mUser.setUserCode("c1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void followingThePagesOwnerRaisesTheFansCount() throws Exception {
        DynamicActivity page = open("c2");
        View head = row(list(page), 0);
        // Row 0 is the page head, where the owner's counts are shown.
        assertEquals("7", text(head, R.id.txt_fans_count));
        View empty = head.findViewById(R.id.empty_layout); // the owner has moments: no empty-page texts
        assertEquals(View.GONE, empty.getVisibility());
        // The empty text is set even while its layout is hidden.
        assertEquals("暂时没有任何动态", text(empty, R.id.tvEmpty));
        head.findViewById(R.id.txt_attend).performClick();
        String follow = JobTests.request(server, "/api/Moment/LikeUser").body;
        assertTrue(follow, follow.contains("\"customerCode\":\"c2\"") && follow.contains("\"likeStatus\":true"));
        // Follow raises the fans count from 7 to 8; the head row is looked up again in case the
        // list rebuilt it.
        JobTests.waitUntil(() -> "8".equals(text(row(list(page), 0), R.id.txt_fans_count)));
        // The follow count of 3 stays as it was.
        assertEquals("3", text(row(list(page), 0), R.id.txt_attend_count));
        assertEquals("已关注", text(row(list(page), 0), R.id.txt_attend));
    }

    @Test
    public void aMomentsLikeShowsItsNewCountsAndItsTextOpensTheMoment() throws Exception {
        DynamicActivity page = open("c2");
        // Row 1 is moment m1, the first moment below the head.
        View moment = row(list(page), 1);
        assertEquals("今天跑了五公里", text(moment, R.id.collapsibleText));
        moment.findViewById(R.id.img_dianzan).performClick();
        String like = JobTests.request(server, "/api/Moment/LikeMoment").body;
        assertTrue(like, like.contains("\"momentId\":\"m1\"") && like.contains("\"momentLikeStatus\":true"));
        // Both the like count and the read count are waited on, since the like answer updates
        // both.
        JobTests.waitUntil(() -> "6".equals(text(moment, R.id.txt_dianzan)) && "11".equals(text(moment, R.id.txt_read)));

        // Row 2 is moment m2, the second moment. It opens with postion 1 because the head row is
        // not counted: 2 - 1 = 1.
        row(list(page), 2).findViewById(R.id.collapsibleText).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m2", detail.getStringExtra("momentId"));
        assertEquals(1, detail.getIntExtra("postion", -1));
    }

    @Test
    public void theMenuOpensTheNotesWhichSaveTheRemark() throws Exception {
        DynamicActivity page = open("c2");
        page.findViewById(R.id.right_img).performClick();
        tapInDialog("设置备注");
        // The menu option starts the notes screen, read from the page's started intents.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SettingNotesActivity.class.getName(), intent.getComponent().getClassName());

        // The notes screen is built from the page's own intent, so it receives the extras the page
        // set.
        SettingNotesActivity notes = Robolectric.buildActivity(SettingNotesActivity.class, intent).setup().get();
        // The nickname field is filled from the server, so it is awaited.
        JobTests.waitUntil(() -> "阳光小李".equals(((EditText) notes.findViewById(R.id.edit_nichen)).getText().toString()));
        notes.findViewById(R.id.my_futitle).performClick();
        ShadowLooper.idleMainLooper();
        // Saving an empty remark only shows a toast; nothing is sent.
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) notes.findViewById(R.id.edit_beizhu)).setText("老李");
        // Lets 600 ms of real time pass between the two taps on the save button.
        Thread.sleep(600);
        notes.findViewById(R.id.my_futitle).performClick();
        String body = JobTests.request(server, "/api/Member/SaveUserRemark").body;
        // The remark is saved for c2 as remarkCode with the typed name as remarkName.
        assertTrue(body, body.contains("\"remarkCode\":\"c2\"") && body.contains("\"remarkName\":\"老李\""));
        JobTests.waitUntil(notes::isFinishing);
        // The saved name is handed back to the page in the result intent as NoteName.
        assertEquals("老李", shadowOf(notes).getResultIntent().getStringExtra("NoteName"));
    }

    @Test
    public void onOwnPageTheFansCountOpensTheFansListWhereOneIsFollowedAndSearched() throws Exception {
        // Signing in as c2 makes the page the user's own before it is built.
        MyApplication.getContext().mUser.setUserCode("c2");
        DynamicActivity page = open("c2");
        row(list(page), 0).findViewById(R.id.layout_fansCount).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(FansListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c2", intent.getStringExtra("customerCode"));
        // The fans list title is the owner's name followed by the fans suffix.
        assertEquals("阳光小李的粉丝", intent.getStringExtra("title"));

        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class, intent).setup().get();
        RecyclerView list = fans.findViewById(R.id.messageRecyclerView);
        // Three items are awaited once the fans list is built from the page's intent.
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("跑友甲", text(first, R.id.txt_name));
        first.findViewById(R.id.txt_follow).performClick();
        String follow = JobTests.request(server, "/api/Moment/LikeUser").body;
        // Following the first fan sends f1 with likeStatus true.
        assertTrue(follow, follow.contains("\"customerCode\":\"f1\"") && follow.contains("\"likeStatus\":true"));
        JobTests.waitUntil(() -> "已关注".equals(text(row(list, 0), R.id.txt_follow)));

        EditText search = fans.findViewById(R.id.nickName_edit);
        // Searching with an empty box only shows a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        search.setText("甲");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInServer.Request request;
        // Reads fans-list requests in turn until the one with the keyword encoded as nickName,
        // since the list may already have been asked for without it.
        do {
            request = JobTests.request(server, "/api/Moment/GetUserFans");
        } while (!request.query.contains("nickName=%E7%94%B2"));
        // The search keeps the page owner's customerCode in its query.
        assertTrue(request.query, request.query.contains("customerCode=c2"));
    }

    @Test
    public void anExpiredSignInOnTheFansListSignsOutOpensWelcomeAndFinishesTheScreensBehind() throws Exception {
        MyApplication.getContext().mUser.setUserCode("c2");
        DynamicActivity page = open("c2");
        // The error answer for the fans list is registered after the page has loaded, so only the
        // fans list fails.
        JobTests.answer("/api/Moment/GetUserFans.error", "{\"status\":\"500\",\"message\":\"500登录已过期\"}");
        row(list(page), 0).findViewById(R.id.layout_fansCount).performClick();
        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The expired sign-in closes the fans list and, as the next line checks, the page behind
        // it.
        JobTests.waitUntil(fans::isFinishing);
        assertTrue(page.isFinishing());
        // The toast shows the message without its leading status number.
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getContext().mUser.getLogin());
        // The welcome screen is started from the application, not from either activity.
        Intent welcome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomActivity.class.getName(), welcome.getComponent().getClassName());
    }

    @Test
    public void comingBackAfterTheNextPageShowsTheFirstPageOnce() throws Exception {
        // Builds a page of ten moments, p0 to p9, all by c2, which the server then gives for every
        // page asked.
        StringBuilder page = new StringBuilder("{\"status\":\"200\",\"message\":\"\",\"content\":{\"momentList\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"momentId\":\"p").append(i).append("\",\"momentCustomerCode\":\"c2\",")
                    .append("\"momentCustomerName\":\"阳光小李\",\"momentMsg\":\"第").append(i).append("条\",\"momentTime\":\"2024-05-01T08:00:0")
                    .append(i).append("\",\"timeStamp\":\"\",\"momentGoodCount\":\"0\",\"momentGood\":false,\"momentCommentCount\":\"0\",")
                    .append("\"momentForwardCount\":\"0\",\"readCount\":1,\"momentPhotoList\":[]}");
        }
        JobTests.answer("/api/Moment/GetUserMomentList", page.append("]}}").toString());
        ActivityController<DynamicActivity> screen = Robolectric.buildActivity(DynamicActivity.class,
                new Intent().putExtra("customerCode", "c2")).setup();
        RecyclerView moments = list(screen.get());
        // The existing comment gives the count: 1 head, 10 moments and 1 footer make 12.
        JobTests.waitUntil(() -> moments.getAdapter().getItemCount() == 12); // the head, ten moments and the footer
        // Gives the list a size so it lays out its rows and can be scrolled.
        moments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        moments.layout(0, 0, 1080, 600);
        moments.scrollBy(0, 100000); // the end of the list asks for the next page
        // A second page of the same ten moments makes 1 + 20 + 1 = 22.
        JobTests.waitUntil(() -> moments.getAdapter().getItemCount() == 22);

        // Pausing and resuming reloads the first page, which must replace both pages rather than
        // add to them, giving 12 again.
        screen.pause().resume();
        JobTests.waitUntil(() -> moments.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aVideoInfoErrorPageThatIsNotJsonShowsTheDefaultMessage() throws Exception {
        DynamicActivity page = open("c2");
        JobTests.answer("/.error", "<html><body>Internal Server Error</body></html>"); // the video service, with status 500
        // Called directly on the page, with no row tap.
        page.getViedeoInfo("v1");
        // The video service is asked at the root path with Action=GetVideoInfo in the query.
        assertTrue(JobTests.request(server, "/").query.contains("Action=GetVideoInfo"));
        // An error body that is not JSON leaves no message to show, so the default toast text is
        // shown.
        JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits for four items and the owner's name in the head, the starting point every test here
     * counts rows from.
     */
    private static DynamicActivity open(String customerCode) {
        DynamicActivity page = Robolectric.buildActivity(DynamicActivity.class,
                new Intent().putExtra("customerCode", customerCode)).setup().get();
        JobTests.waitUntil(() -> list(page).getAdapter().getItemCount() == 4 && "阳光小李".equals(text(row(list(page), 0), R.id.txt_user_name)));
        return page;
    }

    /**
     * The page's list, looked up again on each call.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.listview);
    }
}
