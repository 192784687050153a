/*
 * Tests InviteFriendActivity against the "login" server. Opened with no extras, it lists invited
 * friends and offers a QR dialog. The dialog's link row copies the invite link to the clipboard,
 * and its save row writes one JPEG to the app's external pictures folder. Opened with fromType 1,
 * it becomes the plan recommendation screen: tapping a row checks a friend, and the chosen plan is
 * posted with the checked friends' customer codes. Helpers from Screens and SignInTest read rows,
 * tap views, parse request bodies and check toasts.
 */
package com.lanririo.com.ui.invite;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.StandInServer;

import static com.lanririo.com.Screens.frame;
import static com.lanririo.com.Screens.row;
import static com.lanririo.com.Screens.rows;
import static com.lanririo.com.Screens.text;
import static com.lanririo.com.ui.login.SignInTest.body;
import static com.lanririo.com.ui.login.SignInTest.tap;
import static com.lanririo.com.ui.login.SignInTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The invite friends list and its QR dialog: copying the link and saving the invite picture. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("login");
        JobTests.signIn("token");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void invitedFriendsAreListedAndTheQrDialogCopiesAndSaves() throws Exception {
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        RecyclerView list = rows(invite, 4);
        assertEquals("2", text(list, 0, R.id.tvNum));
        assertEquals("韩梅", text(list, 2, R.id.tvName));
        // The fourth row is the list footer: with friends present, its empty view is gone and its
        // no-more view is shown.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.layoutNoMore).getVisibility());
        assertEquals("分享好友", invite.getTitle().toString());

        tap(invite, R.id.tvInviteFriend);
        assertNotNull(JobTests.request(server, "/api/Member/GetInviteInfo"));
        // The dialog opens only after the invite info request, so the test waits for it instead of
        // reading it at once.
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof InviteFriendDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        frame();
        dialog.findViewById(R.id.layoutLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("h5/invite?code=A1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        toast("复制成功");

        dialog.findViewById(R.id.layoutSave).performClick();
        toast("保存成功");
        // Exactly one non-empty .jpg in the external pictures folder shows the save wrote the
        // picture once.
        File[] saved = invite.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void recommendingAPlanSendsItToTheCheckedFriends() throws Exception {
        // This answer gives the plan list a single plan, id 7, which the dialog below offers by
        // name.
        JobTests.answer("/api/Coach/GetICFriendProposalList",
                "{\"status\":\"200\",\"message\":\"\",\"content\":{\"list\":[{\"name\":\"减脂方案\",\"proposalId\":7}]}}");
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent().putExtra("fromType", 1)).setup().get();
        RecyclerView list = rows(invite, 4);
        assertEquals("推荐方案", invite.getTitle().toString());
        // Only row 1 is checked, so the recommendation should carry only that friend's code.
        row(list, 1).performClick(); // checks 李雷

        tap(invite, R.id.tvInviteFriend);
        Screens.tap(Screens.dialog(), "减脂方案");
        Screens.tap(Screens.dialog(), "确定");
        JsonObject sent = body(JobTests.request(server, "/api/Coach/RecommandProposalToFriend"));
        // The chosen plan's id and a one-element code list show that only the checked friend was
        // sent.
        assertEquals(7, sent.get("proposalId").getAsInt());
        assertEquals("[\"B2001\"]", sent.get("customerCodeList").toString());
    }
}
