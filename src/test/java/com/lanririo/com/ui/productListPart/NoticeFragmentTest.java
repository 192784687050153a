package com.lanririo.com.ui.productListPart;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.personalPart.MessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.nio.file.Files;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The notice tabs of the message screen: an unread praise is marked read on the server when its tab shows. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Test
    public void openPraiseTabMarksPraiseReadAndHidesItsDot() throws Exception {
        // EventBus outlives a test: drop the unread counts that an earlier test's home screen posted as sticky
        EventBus.getDefault().removeAllStickyEvents();
        StandInServer server = new StandInServer(URI.create(Config.SERVER).getPort(),
                Files.createTempDirectory("backend").toFile()).start();
        try {
            MyApplication.getContext().mUser.setUserId("token");
            MyApplication.getContext().mUser.setLogin(true);
            NoticeMsgCountUtils.INSTANCE.savePraiseUnReadCount(2);
            NoticeMsgCountUtils.INSTANCE.saveFansUnReadCount(1);

            MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            NoticeFragment notice = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof NoticeFragment) {
                    notice = (NoticeFragment) f;
                }
            }
            assertNotNull(notice);
            assertEquals(4, notice.getChildFragmentManager().getFragments().size());

            StandInServer.Request request;
            do {
                request = server.takeRequest(10);
            } while (request != null && !request.path.equals("/api/Message/ReadNoticeMomentLike"));
            assertNotNull(request);
            assertEquals("POST", request.method);
            for (int i = 0; i < 50 && notice.getView().findViewById(R.id.red_message_praise).getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.INVISIBLE, notice.getView().findViewById(R.id.red_message_praise).getVisibility());
            assertEquals(View.VISIBLE, notice.getView().findViewById(R.id.red_message_fans).getVisibility()); // not read yet
        } finally {
            server.stop();
        }
    }
}
