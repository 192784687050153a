/*
 * Robolectric tests for the live channel list and for StudioActivity, run against the "find"
 * answers with a signed-in user whose name setUp fixes. ROOM is the TvInformation JSON that
 * openRoom parses with Gson and passes as the parcelable extra, so each room test starts from the
 * same channel t1. The admin flag must be set before a room is built, because the room then has
 * three pages instead of two. tearDown resets the flag. Two tests wrap clicks in
 * Screens.callServerInPlace and undo it with Screens.reset in a finally block, so the change
 * cannot carry into later tests even when a click throws.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.utils.floatUtil.FloatWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live channels and the live room: info, chat, likes, the admin's mute and kick, closing the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Every status flag is 1 and accessRight is true. Tests expect the chat, likes and info page
     * to be usable in this room.
     */
    private static final String ROOM = "{\"tvId\":\"t1\",\"tvName\":\"营养直播间\",\"author\":\"王老师\",\"description\":\"每天一课讲营养\","
            + "\"url\":\"rtmp://live.example/t1\",\"status\":1,\"showChatStatus\":1,\"rewardStatus\":1,\"mySendChatStatus\":1,"
            + "\"myRewardStatus\":1,\"gadSendChatStatus\":1,\"accessRight\":true}";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTests.server("find");
        JobTests.signIn("token-find");
        MyApplication.getContext().mUser.setUserName("张三丰");
        // Both permissions are granted before any activity is built, so the room's setup does not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // A floating player that an earlier test's home left behind belongs to a window that is gone.
        java.lang.reflect.Field floating = FloatWindow.class.getDeclaredField("instance");
        // setAccessible allows the write whatever the field's access level. The null receiver
        // works because the field is static.
        floating.setAccessible(true);
        // Clearing the shared instance lets the room create its floating player afresh.
        floating.set(null, null);
    }

    @After
    public void tearDown() {
        // Resets the admin flag that two tests raise, so a later test starts as an ordinary
        // member.
        MyApplication.getContext().mUser.setTvAdminFlag(0);
        server.stop();
    }

    /**
     * Builds and sets up a room each time it is called. Opening it already sends the visit log
     * request.
     */
    private static StudioActivity openRoom() {
        return Robolectric.buildActivity(StudioActivity.class, new Intent()
                .putExtra("TvInformation", new Gson().fromJson(ROOM, TvInformation.class))).setup().get();
    }

    @Test
    public void liveChannelsOpenARoomOrSayItIsClosedToTheUser() throws Exception {
        LivestreamActivity activity = Robolectric.buildActivity(LivestreamActivity.class, new Intent()).setup().get();
        RecyclerView rooms = activity.findViewById(R.id.PhotoRecyclerView);
        // The default answer lists two channels. The second one's texts include its member-only
        // label.
        JobTests.waitUntil(() -> rooms.getAdapter().getItemCount() == 2);
        Screens.layout(activity);
        assertTrue(Screens.texts(rooms.getChildAt(1)), Screens.texts(rooms.getChildAt(1)).contains("会员直播间"));

        rooms.getChildAt(0).findViewById(R.id.item_click_layout).performClick();
        // A tap asks for the channel's info by tvId. With accessRight true, StudioActivity is
        // started.
        assertEquals("tvId=t1", JobTests.request(server, "/api/Tv/GetTvInformation").query);
        // The start follows the reply, so peekNextStartedActivity polls without removing the
        // intent, and getNextStartedActivity then takes it.
        JobTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudioActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("t1", room.<TvInformation>getParcelableExtra("TvInformation").tvId);

        // With accessRight false, the second tap shows the note layout instead of starting a room.
        JobTests.answer("/api/Tv/GetTvInformation", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"accessRight\":false}}");
        rooms.getChildAt(1).findViewById(R.id.item_click_layout).performClick();
        assertEquals("tvId=t2", JobTests.request(server, "/api/Tv/GetTvInformation").query);
        JobTests.waitUntil(() -> activity.findViewById(R.id.note_action_layout).getVisibility() == View.VISIBLE);
        assertEquals("该直播室只针对部分用户开放！", ((TextView) activity.findViewById(R.id.txt_note)).getText().toString());
    }

    @Test
    public void liveRoomShowsItsInfoSendsChatAndLikes() throws Exception {
        StudioActivity activity = openRoom();
        // Opening the room logs a visit of type 1 for t1.
        assertEquals("{\"tvId\":\"t1\",\"type\":1}", JobTests.request(server, "/api/Tv/InsertTvLog").body);
        assertEquals("营养直播间", ((TextView) activity.findViewById(R.id.base_title)).getText().toString());
        ViewPager pages = activity.findViewById(R.id.vp_body);
        // A member who is not an admin sees two pages: chat and room info.
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        Screens.layout(activity);
        String info = Screens.texts(pages);
        assertTrue(info, info.contains("营养直播间|主播 : 王老师|每天一课讲营养|"));
        pages.setCurrentItem(0);

        // Tapping the bottom bar shows the input box. An empty submit only shows a toast.
        activity.findViewById(R.id.bottom_layout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_layout).getVisibility());
        activity.findViewById(R.id.submit_question).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_content)).setText("老师好");
        activity.findViewById(R.id.submit_question).performClick();
        StandInServer.Request chat = JobTests.request(server, "/api/Tv/SendTvChatRecord");
        assertTrue(chat.body, chat.body.contains("\"content\":\"老师好\"") && chat.body.contains("\"tvId\":\"t1\""));
        // After sending, the input box is hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());

        // Two taps produce a single LikeTv request with num 2 once two seconds pass, so taps are
        // counted and sent together after a delay.
        activity.findViewById(R.id.rl_like).performClick();
        activity.findViewById(R.id.rl_like).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("{\"num\":2,\"tvId\":\"t1\"}", JobTests.request(server, "/api/Tv/LikeTv").body);
    }

    @Test
    public void adminMutesAndKicksMembersAndClosesTheRoom() throws Exception {
        MyApplication.getContext().mUser.setTvAdminFlag(1);
        StudioActivity activity = openRoom();
        ViewPager pages = activity.findViewById(R.id.vp_body);
        // For an admin a third page, the member list, is added at index 2.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        Screens.layout(activity);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the list's pull-to-refresh starts after its animation
        assertEquals("tvId=t1", JobTests.request(server, "/api/Tv/GetTvUserList").query);
        RecyclerView members = pages.findViewById(R.id.recyclerView);
        JobTests.waitUntil(() -> members.getAdapter().getItemCount() == 2);
        Screens.layout(activity);
        assertEquals("小李|禁言|踢出|", Screens.texts(members.getChildAt(0)));

        // Muting u7 sends status 0. The row's label flips once the reply is bound.
        members.getChildAt(0).findViewById(R.id.ll_jinyan).performClick();
        StandInServer.Request mute = JobTests.request(server, "/api/Tv/UpdateTvUserSendChatStatus");
        assertEquals("{\"targetCustomerCode\":\"u7\",\"status\":0,\"tvId\":\"t1\"}", mute.body);
        // The layout is redone inside the wait, because the row text changes only when the row is
        // bound again.
        JobTests.waitUntil(() -> {
            Screens.layout(activity);
            return Screens.texts(members.getChildAt(0)).equals("小李|取消禁言|踢出|");
        });
        // Kicking u8 removes that row after the reply, which leaves one member.
        members.getChildAt(1).findViewById(R.id.ll_kicking).performClick();
        assertEquals("{\"targetCustomerCode\":\"u8\",\"tvId\":\"t1\"}", JobTests.request(server, "/api/Tv/TvKickUser").body);
        JobTests.waitUntil(() -> members.getAdapter().getItemCount() == 1);

        pages.setCurrentItem(1);
        Screens.layout(activity);
        // The close button is shown on the info page for an admin.
        View close = pages.findViewById(R.id.btn_close_live);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals("{\"tvId\":\"t1\"}", JobTests.request(server, "/api/Tv/SetTvClose").body);
        // After closing, the totals come from the reply: 340 views and 56 likes, with both total
        // layouts shown.
        JobTests.waitUntil(() -> "340".contentEquals(((TextView) activity.findViewById(R.id.tv_look_num)).getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_small_total).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_total1).getVisibility());
        assertEquals("56", ((TextView) activity.findViewById(R.id.tv_like_num)).getText().toString());
        JobTests.waitUntil(() -> "直播间结束成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void roomInfoRefreshedWithoutDataCanBeRefreshedAgain() throws Exception {
        StudioActivity activity = openRoom();
        ViewPager pages = activity.findViewById(R.id.vp_body);
        pages.setCurrentItem(1);
        Screens.layout(activity);
        IntroductiontudioFragment info = (IntroductiontudioFragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        // The info refresh now gets a reply whose content is null.
        JobTests.answer("/api/Tv/GetTvInformation", "{\"status\":\"200\",\"message\":\"\",\"content\":null}");
        Screens.callServerInPlace();
        try {
            // Two refreshes in a row each send a request. The second one shows that a reply
            // without data does not block another refresh.
            info.toConnect();
            ShadowLooper.idleMainLooper();
            info.toConnect();
            ShadowLooper.idleMainLooper();
        } finally {
            Screens.reset();
        }
        // The two recorded requests are read one after another, one for each refresh.
        assertEquals("tvId=t1", JobTests.request(server, "/api/Tv/GetTvInformation").query);
        assertEquals("tvId=t1", JobTests.request(server, "/api/Tv/GetTvInformation").query);
    }

    @Test
    public void adminKicksTwoMembersInARow() throws Exception {
        MyApplication.getContext().mUser.setTvAdminFlag(1);
        StudioActivity activity = openRoom();
        ViewPager pages = activity.findViewById(R.id.vp_body);
        pages.setCurrentItem(2);
        Screens.layout(activity);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView members = pages.findViewById(R.id.recyclerView);
        JobTests.waitUntil(() -> members.getAdapter().getItemCount() == 2);
        Screens.layout(activity);
        // Both kicks are tapped before any reply is handled. Both requests are expected in tap
        // order, and the list ends empty.
        Screens.callServerInPlace();
        try {
            members.getChildAt(0).findViewById(R.id.ll_kicking).performClick();
            members.getChildAt(1).findViewById(R.id.ll_kicking).performClick();
        } finally {
            Screens.reset();
        }
        assertEquals("{\"targetCustomerCode\":\"u7\",\"tvId\":\"t1\"}", JobTests.request(server, "/api/Tv/TvKickUser").body);
        assertEquals("{\"targetCustomerCode\":\"u8\",\"tvId\":\"t1\"}", JobTests.request(server, "/api/Tv/TvKickUser").body);
        JobTests.waitUntil(() -> members.getAdapter().getItemCount() == 0);
    }
}
