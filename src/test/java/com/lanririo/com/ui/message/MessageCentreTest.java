/*
 * Checks the message centre and its per-channel lists under Robolectric at a fixed 411x891 dp
 * screen, signed in, against the server from JobTests.server("login"). Each test builds one
 * screen, reads its RecyclerView through Screens.rows and Screens.text, acts by row clicks or the
 * reply-area menu, then checks request bodies with SignInTest.body and started screens with
 * SignInTest.next. The reply test also carries an AtUserActivity result back by hand, so a picked
 * user can be followed from the picker into the reply text and the request.
 */
package com.lanririo.com.ui.message;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.ui.message.adapter.AtUserAdapter;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;

import static com.lanririo.com.Screens.frame;
import static com.lanririo.com.Screens.row;
import static com.lanririo.com.Screens.rows;
import static com.lanririo.com.Screens.tapInDialog;
import static com.lanririo.com.Screens.text;
import static com.lanririo.com.ui.login.SignInTest.body;
import static com.lanririo.com.ui.login.SignInTest.next;
import static com.lanririo.com.ui.login.SignInTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre: its channels and unread texts, the comment, @me, follower and like lists, and replying with an @user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessageCentreTest {
    /**
     * Assigned in start before each test and stopped in stop after it; every JobTests.request call
     * here reads from it.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("login");
        // Signs in before each test, after the server is up.
        JobTests.signIn("token");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void centreShowsChannelsWithUnreadTextsAndRowsOpenTheirLists() throws Exception {
        // notice_index 3 makes the centre start CommentMessageActivity at once; that intent is
        // drained here so each row click below is matched to its own intent.
        AllMessageActivity centre = Robolectric.buildActivity(AllMessageActivity.class,
                new Intent().putExtra("notice_index", 3)).setup().get();
        assertNotNull(next(CommentMessageActivity.class));
        RecyclerView list = rows(centre, 5);
        // Row order is 0 comments, 1 likes, 3 new followers and 4 @me, as the screens started by
        // the clicks below confirm.
        assertEquals("你有 3 条新的消息", text(list, 0, R.id.tvDetail));
        assertEquals("还没有新的赞", text(list, 1, R.id.tvDetail));
        assertEquals("新增关注", text(list, 3, R.id.tvTitle));
        assertEquals("有人关注了你", text(list, 3, R.id.tvDetail));
        assertEquals("2024-04-01", text(list, 3, R.id.tvDate));

        row(list, 0).performClick();
        Intent comments = next(CommentMessageActivity.class);
        // The comment row opens with channelId 1 and the title 评论, the same extras the comment
        // tests build with.
        assertEquals(1, comments.getIntExtra("channelId", 0));
        assertEquals("评论", comments.getStringExtra("titleName"));
        row(list, 3).performClick();
        assertEquals(3, next(FollowMessageActivity.class).getIntExtra("channelId", 0));
        row(list, 4).performClick();
        // The @me row reuses CommentMessageActivity and is told apart by AT_KEY 1.
        assertEquals(1, next(CommentMessageActivity.class).getIntExtra("AT_KEY", 0));
    }

    @Test
    public void commentReplyAreaMenuLikesReportsAndOpensTheMoment() throws Exception {
        CommentMessageActivity activity = Robolectric.buildActivity(CommentMessageActivity.class,
                new Intent().putExtra("channelId", 1).putExtra("titleName", "评论")).setup().get();
        // Opening the list calls ReadNoticeComment.
        assertNotNull(JobTests.request(server, "/api/Message/ReadNoticeComment"));
        RecyclerView list = rows(activity, 3);
        assertEquals("李雷", text(list, 0, R.id.tvName));
        assertEquals("写得真好", text(list, 0, R.id.tvComment));
        assertEquals("04/02", text(list, 0, R.id.tvDate));

        // Every menu action acts on row 0, comment c1; liking sends likeStatus true.
        menu(list, "赞");
        JsonObject like = body(JobTests.request(server, "/api/Comment/LikeComment"));
        assertEquals("c1", like.get("commentId").getAsString());
        assertTrue(like.get("likeStatus").getAsBoolean());
        toast("点赞成功");
        menu(list, "举报");
        assertEquals("c1", body(JobTests.request(server, "/api/Comment/ReportComment")).get("commentId").getAsString());
        toast("已成功举报");
        // 查看动态 opens MomentDetailActivity for moment m1.
        menu(list, "查看动态");
        assertEquals("m1", next(MomentDetailActivity.class).getStringExtra("momentId"));
    }

    @Test
    public void replyWithAnAtUserReachesTheServer() throws Exception {
        CommentMessageActivity activity = Robolectric.buildActivity(CommentMessageActivity.class,
                new Intent().putExtra("channelId", 1).putExtra("titleName", "评论")).setup().get();
        RecyclerView list = rows(activity, 3);
        menu(list, "回复");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reply = dialog.findViewById(R.id.etReply);
        assertEquals("回复 李雷：", reply.getHint().toString());
        // IME_ACTION_DONE is the send action; with an empty box it only toasts 请输入回复.
        reply.onEditorAction(EditorInfo.IME_ACTION_DONE);
        toast("请输入回复");

        dialog.findViewById(R.id.ivAt).performClick();
        // ivAt starts AtUserActivity for a result, which is read from the activity's own shadow
        // rather than the application queue that next drains.
        ShadowActivity.IntentForResult atIntent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AtUserActivity.class.getName(), atIntent.intent.getComponent().getClassName());
        AtUserActivity picker = Robolectric.buildActivity(AtUserActivity.class, atIntent.intent).setup().get();
        RecyclerView people = rows(picker, 5);
        assertEquals("韩梅", text(people, 2, R.id.tvName));
        EditText search = picker.findViewById(R.id.etSearch);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 李 narrows the list to four items; frame() runs before the read, and row 2
        // changes from 韩梅 to 李华.
        JobTests.waitUntil(() -> people.getAdapter().getItemCount() == 4);
        frame();
        assertEquals("李华", text(people, 2, R.id.tvName));
        row(people, 2).performClick();
        assertTrue(picker.isFinishing());
        // Picking a user finishes the picker with AtUserAdapter.RESULT_AT_OK rather than
        // RESULT_OK.
        assertEquals(AtUserAdapter.RESULT_AT_OK, shadowOf(picker).getResultCode());

        // The picker's code and result intent are passed back to the comment screen by hand, as
        // the two activities were built separately.
        shadowOf(activity).receiveResult(atIntent.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picked name enters the box as @李华; the request then carries that user's code B2001
        // as reply and the whole text, mention included, as comment.
        assertEquals("@李华", reply.getText().toString());
        reply.append(" 谢谢");
        reply.onEditorAction(EditorInfo.IME_ACTION_DONE);
        JsonObject sent = body(JobTests.request(server, "/api/Comment/ReplyComment"));
        assertEquals("c1", sent.get("commentId").getAsString());
        assertEquals("B2001", sent.get("reply").getAsString());
        assertEquals("@李华 谢谢", sent.get("comment").getAsString());
        toast("回复成功");
        // A sent reply closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void atMeListShowsWhoMentionedYouWithoutReplyArea() throws Exception {
        CommentMessageActivity activity = Robolectric.buildActivity(CommentMessageActivity.class,
                new Intent().putExtra("AT_KEY", 1).putExtra("channelId", 4)).setup().get();
        // The @me list loads through ReadAiteMe, is titled @我 and hides each row's reply area, so
        // a row click opens moment m2 directly.
        assertNotNull(JobTests.request(server, "/api/Message/ReadAiteMe"));
        RecyclerView list = rows(activity, 3);
        assertEquals("@我", activity.getTitle().toString());
        assertEquals("韩梅", text(list, 1, R.id.tvName));
        assertEquals("@ 了你", text(list, 1, R.id.tvDetail));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.layoutReplyOperation).getVisibility());
        row(list, 1).performClick();
        assertEquals("m2", next(MomentDetailActivity.class).getStringExtra("momentId"));
    }

    @Test
    public void followerListFollowsBackAndOpensTheFollower() throws Exception {
        FollowMessageActivity activity = Robolectric.buildActivity(FollowMessageActivity.class,
                new Intent().putExtra("channelId", 3).putExtra("titleName", "新增关注")).setup().get();
        assertNotNull(JobTests.request(server, "/api/Message/ReadNoticeFans"));
        RecyclerView list = rows(activity, 3);
        assertEquals("李雷", text(list, 0, R.id.tvTitle));
        assertEquals("+关注", text(list, 0, R.id.tvFollow));
        assertEquals("已关注", text(list, 1, R.id.tvFollow));

        row(list, 0).findViewById(R.id.tvFollow).performClick();
        // Following back sends LikeUser for B2001 with likeStatus true.
        JsonObject follow = body(JobTests.request(server, "/api/Moment/LikeUser"));
        assertEquals("B2001", follow.get("customerCode").getAsString());
        assertTrue(follow.get("likeStatus").getAsBoolean());
        // The label change is polled with a frame() on each round, since it does not show at once
        // after the click.
        JobTests.waitUntil(() -> { frame(); return "已关注".equals(text(list, 0, R.id.tvFollow)); });
        row(list, 0).findViewById(R.id.ivIcon).performClick();
        // The avatar opens the follower's DynamicActivity by customer code.
        assertEquals("B2001", next(DynamicActivity.class).getStringExtra("customerCode"));
    }

    @Test
    public void likeListShowsWhoLikedAndOpensTheMoment() throws Exception {
        ZanMessageActivity activity = Robolectric.buildActivity(ZanMessageActivity.class,
                new Intent().putExtra("channelId", 2).putExtra("titleName", "赞")).setup().get();
        // Opening the like list calls ReadNoticeMomentLike.
        assertNotNull(JobTests.request(server, "/api/Message/ReadNoticeMomentLike"));
        RecyclerView list = rows(activity, 3);
        assertEquals("韩梅", text(list, 1, R.id.tvName));
        assertEquals("赞了你的日记", text(list, 1, R.id.tvDetail));
        // A row click opens the liked moment, while the avatar in a row opens that user's
        // DynamicActivity.
        row(list, 1).performClick();
        assertEquals("m2", next(MomentDetailActivity.class).getStringExtra("momentId"));
        row(list, 0).findViewById(R.id.ivIcon).performClick();
        assertEquals("B2001", next(DynamicActivity.class).getStringExtra("customerCode"));
    }

    /** Opens the first comment's menu from its reply area and taps the entry. */
    private static void menu(RecyclerView list, String entry) throws InterruptedException {
        // 510 ms outwaits the 500 ms double-tap guard, as tap in SignInTest does, before row 0's
        // reply area is clicked.
        Thread.sleep(510);
        row(list, 0).findViewById(R.id.layoutReplyOperation).performClick();
        tapInDialog(entry);
    }
}
