/*
 * Opens the all-replies screen with a hand-built parent comment passed as the "parentdata" extra,
 * and checks the list, a like, a reply and a delete against the server started with "moments".
 * Each test checks what the screen sent by reading the request the server received at an endpoint.
 * The test then waits for the list or a row to show the result. The signed-in user code c1 is set
 * before the screen is built, and it decides which replies count as the user's own.
 */
package com.lanririo.com.ui.shoppingPart;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.widgets.at.AtEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.StandInServer;

import static com.lanririo.com.Screens.tapInDialog;
import static com.lanririo.com.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All replies of a comment, opened from moment detail with the comment as "parentdata": list, like, reply, delete. */
@RunWith(RobolectricTestRunner.class)
public class AllRepliesTest {
    /**
     * Started fresh for each test in open and stopped in stop, so requests recorded by one test do
     * not leak into the next.
     */
    private StandInServer server;
    private CommentListActivity activity;
    /**
     * Looked up once in open; the tests read its rows through row and its size through the
     * adapter.
     */
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        server = JobTests.server("moments");
        JobTests.signIn("token-1");
        // c1 is the customerCode that the reloaded list in the reply test gives replies r2 and r3,
        // which makes r2 deletable by this user.
        MyApplication.getContext().mUser.setUserCode("c1");
        // Only the fields the screen shows or sends are filled. commentId k1 is what the reply
        // request must carry, and the empty replyList leaves the replies to the server.
        CommentListResponse.CommentListItem parent = new CommentListResponse.CommentListItem();
        parent.commentId = "k1";
        parent.customerCode = "c2";
        parent.customerName = "阳光小李";
        parent.comment = "加油";
        parent.count = 2;
        parent.replyList = new ArrayList<>();
        // setup() creates, starts and resumes the screen, which asks the server for the replies of
        // k1.
        activity = Robolectric.buildActivity(CommentListActivity.class, new Intent().putExtra("parentdata", parent)).setup().get();
        list = activity.findViewById(R.id.listview);
        // Four items is the starting size that both tests count from: it is 5 after one reply is
        // added and back to 4 after one is deleted.
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheRepliesUnderTheCommentAndLikesOne() throws Exception {
        // Row 0 shows the parent comment itself and is the one with the go-back view visible;
        // replies start at row 1.
        assertEquals("加油", text(row(0), R.id.choiceitem_momentmsg));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.txt_goBack).getVisibility());
        assertEquals("一起", text(row(1), R.id.choiceitem_momentmsg));
        assertEquals("2条回复", activity.getTitle().toString());

        // The row view is held in a local so the wait below reads the same view that was tapped.
        View reply = row(1);
        reply.findViewById(R.id.img_dianzan_layout).performClick();
        String body = JobTests.request(server, "/api/Comment/LikeComment").body;
        // Row 1 is reply r1, so the like must name r1 and set likeStatus to true.
        assertTrue(body, body.contains("\"commentId\":\"r1\"") && body.contains("\"likeStatus\":true"));
        JobTests.waitUntil(() -> "3".equals(text(reply, R.id.txt_dianzan)));
    }

    @Test
    public void repliesToAReplyAndDeletesOwnReply() throws Exception {
        // Row 1 is reply r1 by c3. Its menu offers the reply option tapped next, and the reply box
        // lives in the dialog that option opens.
        row(1).findViewById(R.id.layout_comment).performClick();
        tapInDialog("回复");
        AtEditText edit = ShadowDialog.getLatestDialog().findViewById(R.id.coment_edit);
        edit.setText("好的");
        // the list reloads after the reply, and then holds it
        JobTests.answer("/api/Comment/GetCommentDetail", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"replyList\":["
                + "{\"commentId\":\"r1\",\"customerCode\":\"c3\",\"customerName\":\"小王\",\"comment\":\"一起\"},"
                + "{\"commentId\":\"r2\",\"customerCode\":\"c1\",\"customerName\":\"我自己\",\"comment\":\"好呀\"},"
                + "{\"commentId\":\"r3\",\"customerCode\":\"c1\",\"customerName\":\"我自己\",\"comment\":\"好的\",\"replyName\":\"小王\"}]}}");
        // The send action is what posts the reply. The reload answer registered above must be in
        // place before this line, since the list reloads after the post.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String body = JobTests.request(server, "/api/Comment/ReplyComment").body;
        // The post names the parent k1 as commentId and c3, the author of the tapped reply, as
        // reply.
        assertTrue(body, body.contains("\"commentId\":\"k1\"") && body.contains("\"reply\":\"c3\"") && body.contains("\"comment\":\"好的\""));
        // The reload answer holds three replies, one more than before, so the list grows from 4 to
        // 5.
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 5);

        // After the reload, row 2 is r2, whose customerCode c1 is the signed-in user's, so its
        // menu is used to delete it.
        row(2).findViewById(R.id.layout_comment).performClick();
        tapInDialog("删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String delete = JobTests.request(server, "/api/Comment/DeleteComment").body;
        // A reply is deleted with type 0, the same type the moment detail screen sends for a
        // comment.
        assertTrue(delete, delete.contains("\"commentId\":\"r2\"") && delete.contains("\"type\":0"));
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    /**
     * Wraps Screens.row for the one list this screen has.
     */
    private View row(int position) {
        return Screens.row(list, position);
    }
}
