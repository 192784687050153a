/*
 * Opens the moment detail screen as the feeds do, with momentId m1 and postion 0, and covers the
 * moment, its comments, likes, follow, comments, replies, mentions and deletes. The screen talks
 * to the server started with "moments", signed in as c1. Each test checks the request body sent to
 * an endpoint and then waits for the screen to show the answer. The open helper waits until the
 * moment and both comments have loaded, so every test starts from the same list.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.homePart.choose.ChooseUserActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.widgets.at.AtEditText;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static com.lanririo.com.Screens.layout;
import static com.lanririo.com.Screens.row;
import static com.lanririo.com.Screens.tapInDialog;
import static com.lanririo.com.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Moment detail, opened as the feeds open it: the moment and its comments, likes, follow, comment, reply, delete. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Sticky EventBus events survive between tests, so they are cleared before the screen is
        // created and could receive them.
        EventBus.getDefault().removeAllStickyEvents();
        server = JobTests.server("moments");
        JobTests.signIn("token-1");
        // The signed-in user c1 is not the author c2, so the author-only delete of the moment
        // needs its own test that switches to c2.
        MyApplication.getContext().mUser.setUserCode("c1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheMomentAndItsCommentsLikesAndFollowsTheAuthorAndOpensTheAuthorsPage() throws Exception {
        MomentDetailActivity activity = open(new Intent());
        assertEquals("阳光小李", text(activity.getWindow().getDecorView(), R.id.album_item_username));
        assertEquals("今天跑了五公里", text(activity.getWindow().getDecorView(), R.id.moment_msg_txt));
        // Rows 0 and 1 of the list are comments k1 and k2, in the order served.
        assertEquals("加油", text(row(list(activity), 0), R.id.choiceitem_momentmsg));
        assertEquals("厉害", text(row(list(activity), 1), R.id.choiceitem_momentmsg));
        // Lays out the whole window; without it the list has no height to check.
        layout(activity); // on a phone-sized screen both comments are laid out below the moment
        assertTrue(list(activity).getHeight() > 0 && list(activity).getChildCount() >= 2);

        activity.findViewById(R.id.img_dianzan).performClick();
        // The body must name m1 and set momentLikeStatus true, with the id first.
        assertTrue(JobTests.request(server, "/api/Moment/LikeMoment").body.matches(".*\"momentId\":\"m1\".*\"momentLikeStatus\":true.*"));
        // The like count is read from the window, since the moment header sits outside the comment
        // list.
        JobTests.waitUntil(() -> "6".equals(text(activity.getWindow().getDecorView(), R.id.txt_dianzan)));

        activity.findViewById(R.id.tv_follow_btn).performClick();
        String follow = JobTests.request(server, "/api/Moment/LikeUser").body;
        // Following targets the moment's author c2, not the signed-in user.
        assertTrue(follow, follow.contains("\"customerCode\":\"c2\"") && follow.contains("\"likeStatus\":true"));
        JobTests.waitUntil(() -> "已关注".equals(text(activity.getWindow().getDecorView(), R.id.tv_follow_btn)));

        activity.findViewById(R.id.profile_image).performClick();
        // Reads the intent the avatar tap started; the detail screen does not open it itself.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("c2", page.getStringExtra("customerCode"));
    }

    @Test
    public void theCommentIconFocusesTheCommentBoxAndTheCommentReachesTheServer() throws Exception {
        // the feed's comment icon opens the detail with action 2201, which taps the comment icon a second later
        MomentDetailActivity activity = open(new Intent().putExtra("action", MomentDetailActivity.COMMENT_ACTION));
        AtEditText box = activity.findViewById(R.id.coment_edit);
        // Advances the main looper one second so the delayed tap from the comment action has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(box.hasFocus());
        // The soft keyboard must be shown as well as the box focused, which the shadow input
        // method manager reports.
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        // Sending an empty box posts only a toast; the idle lets it show before its text is read.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        box.setText("真棒");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String body = JobTests.request(server, "/api/Moment/CommentMoment").body;
        assertTrue(body, body.contains("\"momentId\":\"m1\"") && body.contains("\"comment\":\"真棒\""));
        // The comment count on the header moves to 4 once the post succeeds.
        JobTests.waitUntil(() -> "4".equals(text(activity.getWindow().getDecorView(), R.id.txt_pinlun)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the name is drawn into a picture, which needs the fonts' real bounds
    public void backspaceAfterAMentionedNameRemovesTheWholeNameAndItsId() throws Exception {
        MomentDetailActivity activity = open(new Intent());
        AtEditText box = activity.findViewById(R.id.coment_edit);
        // Typing @ starts the user chooser for a result, which is read back as the next activity
        // started for result.
        box.append("@");
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseUserActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser answers with a JSON list under personList; one person c3 named 小王 is
        // returned.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("personList", "[{\"id\":\"c3\",\"name\":\"小王\"}]"));
        // The chosen name is inserted as @ plus the name plus a trailing space.
        assertEquals("@小王 ", box.getText().toString());

        box.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0); // the soft keyboard's backspace
        // One deleteSurroundingText of a single character removes the whole mention, space
        // included, leaving the box empty.
        assertEquals("", box.getText().toString());
        box.append("真棒");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String body = JobTests.request(server, "/api/Moment/CommentMoment").body;
        // No aiteCustomerCodes in the body shows that the id of the removed mention was dropped
        // along with its text.
        assertTrue(body, body.contains("\"comment\":\"真棒\"") && !body.contains("aiteCustomerCodes"));
    }

    @Test
    public void aCommentsLikeShowsItsNewCountAndItsAvatarOpensTheCommentersPage() throws Exception {
        MomentDetailActivity activity = open(new Intent());
        // Row 1 is comment k2 by c3; its row view is kept for the count check below.
        View other = row(list(activity), 1);
        other.findViewById(R.id.img_dianzan_layout).performClick();
        String body = JobTests.request(server, "/api/Comment/LikeComment").body;
        assertTrue(body, body.contains("\"commentId\":\"k2\"") && body.contains("\"likeStatus\":true"));
        // Waits on the same row view that was tapped, since the like updates that row.
        JobTests.waitUntil(() -> "3".equals(text(other, R.id.txt_dianzan)));

        other.findViewById(R.id.profile_image).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicActivity.class.getName(), page.getComponent().getClassName());
        // The commenter's avatar opens the page of c3, not of the moment's author.
        assertEquals("c3", page.getStringExtra("customerCode"));
    }

    @Test
    public void aCommentsMenuRepliesToItAndReportsIt() throws Exception {
        MomentDetailActivity activity = open(new Intent());
        row(list(activity), 1).findViewById(R.id.layout_comment).performClick();
        tapInDialog("回复");
        AtEditText reply = ShadowDialog.getLatestDialog().findViewById(R.id.coment_edit);
        // The reply box's hint names the author of the comment being replied to.
        assertEquals("回复小王", reply.getHint().toString());
        reply.setText("谢谢");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String body = JobTests.request(server, "/api/Comment/ReplyComment").body;
        // A reply sends the comment id k2 as commentId and its author c3 as reply.
        assertTrue(body, body.contains("\"commentId\":\"k2\"") && body.contains("\"reply\":\"c3\"") && body.contains("\"comment\":\"谢谢\""));

        // The menu is opened a second time on the same row to reach the report option.
        row(list(activity), 1).findViewById(R.id.layout_comment).performClick();
        tapInDialog("举报");
        assertTrue(JobTests.request(server, "/api/Comment/ReportComment").body.contains("\"commentId\":\"k2\""));
    }

    @Test
    public void deletingOwnCommentRemovesItWithItsReplies() throws Exception {
        MomentDetailActivity activity = open(new Intent());
        // Row 0 is comment k1, which this test deletes as the user's own.
        row(list(activity), 0).findViewById(R.id.layout_comment).performClick();
        tapInDialog("删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String body = JobTests.request(server, "/api/Comment/DeleteComment").body;
        // The delete is sent with type 0 for k1.
        assertTrue(body, body.contains("\"commentId\":\"k1\"") && body.contains("\"type\":0"));
        // The header's comment count falls to 1 once k1 is gone.
        JobTests.waitUntil(() -> "1".equals(text(activity.getWindow().getDecorView(), R.id.txt_pinlun)));
        // One list item is not a comment, so subtracting it leaves the one remaining comment.
        assertEquals(1, list(activity).getAdapter().getItemCount() - 1);
    }

    @Test
    public void theAuthorDeletesTheMoment() throws Exception {
        // Switching to c2 makes the signed-in user the moment's author before the screen is built.
        MyApplication.getContext().mUser.setUserCode("c2");
        MomentDetailActivity activity = open(new Intent());
        activity.findViewById(R.id.img_more).performClick();
        tapInDialog("删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String body = JobTests.request(server, "/api/Moment/DeleteMoment").body;
        assertTrue(body, body.contains("\"momentId\":\"m1\"") && body.contains("\"type\":0"));
        // Deleting the moment closes the detail screen once the server answers.
        JobTests.waitUntil(activity::isFinishing);
    }

    @Test
    public void followingBeforeTheMomentHasLoadedLeavesTheScreenOpen() throws Exception {
        // The detail request fails with a message, so the moment never loads.
        JobTests.answer("/api/Moment/GetMomentDetail", "{\"status\":\"500\",\"message\":\"动态不存在\",\"content\":null}");
        MomentDetailActivity activity = Robolectric.buildActivity(MomentDetailActivity.class,
                new Intent().putExtra("momentId", "m1").putExtra("postion", 0)).setup().get();
        // Waits for the detail request before looking for the error toast.
        JobTests.request(server, "/api/Moment/GetMomentDetail");
        JobTests.waitUntil(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping follow with no moment loaded must not close the screen.
        activity.findViewById(R.id.tv_follow_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
    }

    /**
     * Adds momentId m1 and postion 0, spelled as the extras are read, to any intent a test passes
     * in. It then waits for three list items, the two comments and one more, and for the author
     * name to show.
     */
    private MomentDetailActivity open(Intent intent) {
        MomentDetailActivity activity = Robolectric.buildActivity(MomentDetailActivity.class,
                intent.putExtra("momentId", "m1").putExtra("postion", 0)).setup().get();
        JobTests.waitUntil(() -> list(activity).getAdapter().getItemCount() == 3 && "阳光小李".equals(text(activity.getWindow().getDecorView(), R.id.album_item_username)));
        return activity;
    }

    /**
     * The comment list of the detail screen, looked up again on each call.
     */
    private static RecyclerView list(MomentDetailActivity activity) {
        return activity.findViewById(R.id.listview);
    }
}
