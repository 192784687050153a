package com.lanririo.com.ui.productListPart;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.personalPart.MessageActivity;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Files;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The notice tabs of the message screen: an unread praise is marked read on the server when its tab shows. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Test
    public void openPraiseTabMarksPraiseReadAndHidesItsDot() throws Exception {
        // EventBus outlives a test: drop the unread counts that an earlier test's home screen posted as sticky
        EventBus.getDefault().removeAllStickyEvents();
        // The port is taken from Config.SERVER, so the app's requests reach this server; a fresh
        // temporary directory is passed for each run.
        StandInServer server = new StandInServer(URI.create(Config.SERVER).getPort(),
                Files.createTempDirectory("backend").toFile()).start();
        try {
            // Signs in by hand by setting a user id and the login flag on the shared user.
            MyApplication.getContext().mUser.setUserId("token");
            MyApplication.getContext().mUser.setLogin(true);
            // Two unread praises and one unread fan, so both dots start visible and only the
            // praise dot should be cleared.
            NoticeMsgCountUtils.INSTANCE.savePraiseUnReadCount(2);
            NoticeMsgCountUtils.INSTANCE.saveFansUnReadCount(1);

            MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
            // Runs the main-looper tasks the activity posted, so the fragments are attached before
            // they are looked up.
            ShadowLooper.idleMainLooper();
            NoticeFragment notice = null;
            // The NoticeFragment is a child of the first top-level fragment; if more than one
            // matches, the loop keeps the last.
            for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof NoticeFragment) {
                    notice = (NoticeFragment) f;
                }
            }
            assertNotNull(notice);
            // Four child fragments, one for each notice tab.
            assertEquals(4, notice.getChildFragmentManager().getFragments().size());

            StandInServer.Request request;
            // Skips unrelated requests until the mark-read path arrives; a null from takeRequest
            // ends the loop, and the assert below then reports it.
            do {
                request = server.takeRequest(10);
            } while (request != null && !request.path.equals("/api/Message/ReadNoticeMomentLike"));
            assertNotNull(request);
            assertEquals("POST", request.method);
            // Up to 50 rounds of 20 ms, about one second, idling the main looper each round so the
            // server reply can hide the dot.
            for (int i = 0; i < 50 && notice.getView().findViewById(R.id.red_message_praise).getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // The dot is hidden with INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, notice.getView().findViewById(R.id.red_message_praise).getVisibility());
            assertEquals(View.VISIBLE, notice.getView().findViewById(R.id.red_message_fans).getVisibility()); // not read yet
        } finally {
            server.stop();
        }
    }

    @Test
    public void pullingDownAfterMoreCommentsLoadsTheNewestAgain() throws Exception {
        StandInServer server = JobTests.server();
        try {
            JobTests.signIn("token");
            Screens.callServerInPlace();
            StringBuilder page = new StringBuilder();
            // Builds ids 1 to 10 with the day of month at 21 - i, so the first comment is on day
            // 20 and the tenth, the oldest, is on day 11.
            for (int i = 1; i <= 10; i++) {
                page.append(i == 1 ? "" : ",").append("{\"commentId\":\"").append(i).append("\",\"customerName\":\"王芳\",\"comment\":\"好\",\"createdOn\":\"2024-01-")
                        .append(String.format("%02d", 21 - i)).append(" 10:00:00\"}");
            }
            // Every later CommentLogReplyMe request gets this same ten-item list under
            // content.list.
            JobTests.answer("/api/Comment/CommentLogReplyMe", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[" + page + "]}}");
            Screens.Host activity = Robolectric.buildActivity(Screens.Host.class).setup().get();
            FragmentComment comments = new FragmentComment();
            // android.R.id.content is used as the container, so the fragment fills the host's
            // content area.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
            assertNotNull(JobTests.request(server, "/api/Comment/CommentLogReplyMe"));
            Screens.settle();
            MySwipeRefreshLayout layout = comments.getView().findViewById(R.id.refresh_layout);

            // The private onLoadListener field is read from MySwipeRefreshLayout, and its onLoad
            // is called as a scroll to the end would call it.
            listener(MySwipeRefreshLayout.class, "onLoadListener", layout, MySwipeRefreshLayout.OnLoadListener.class).onLoad(); // scrolled to the end
            // Loading more sends the oldest shown comment's time, day 11 of the page above, as
            // requestTime.
            assertTrue(JobTests.request(server, "/api/Comment/CommentLogReplyMe").query.contains("requestTime=2024-01-11"));
            Screens.settle();
            // mListener is declared on SwipeRefreshLayout, not on the subclass, so that class is
            // passed to the field lookup.
            listener(SwipeRefreshLayout.class, "mListener", layout, SwipeRefreshLayout.OnRefreshListener.class).onRefresh(); // pulled down
            // A refresh leaves out the oldest item's time, so the list starts again from the
            // newest.
            assertFalse(JobTests.request(server, "/api/Comment/CommentLogReplyMe").query.contains("requestTime=2024-01-11"));
            Screens.settle();

            RecyclerView list = comments.getView().findViewById(R.id.messageRecyclerView);
            // The server returns the same ten comments each time, so a refresh that kept the
            // earlier rows would give more than eleven.
            assertEquals(11, list.getAdapter().getItemCount()); // ten comments and the footer
        } finally {
            Screens.reset();
            server.stop();
        }
    }

    @Test
    public void aVideoInfoErrorPageThatIsNotJsonShowsTheDefaultMessage() throws Exception {
        StandInServer server = JobTests.server();
        try {
            JobTests.signIn("token");
            Screens.Host activity = Robolectric.buildActivity(Screens.Host.class).setup().get();
            FragmentComment comments = new FragmentComment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
            JobTests.answer("/.error", "<html><body>Internal Server Error</body></html>"); // the video service, with status 500
            // getViedeoInfo is called directly with a video id, without any list being loaded
            // first.
            comments.getViedeoInfo("v1");
            // The video request goes to the root path, with the action named in the query.
            assertTrue(JobTests.request(server, "/").query.contains("Action=GetVideoInfo"));
            // The fragment shows its default error text when the error body cannot be parsed.
            JobTests.waitUntil(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.stop();
        }
    }

    /**
     * getDeclaredField only finds fields declared on the exact class passed, so callers must pass
     * the class that declares the field; a missing field throws NoSuchFieldException, and a value
     * of the wrong type fails in cast.
     */
    private static <T> T listener(Class<?> type, String field, Object view, Class<T> listenerType) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return listenerType.cast(f.get(view));
    }
}
