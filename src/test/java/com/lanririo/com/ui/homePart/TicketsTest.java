/*
 * Drives the ticket list of MyPassportActivity, opened with formType 1, against the "events"
 * server with a signed-in token. The single test checks three things. It checks the first-page
 * request and the two rows. It checks that a still tap on a row starts TicketDetailActivity with
 * that row's ticket id. It checks that a leftward drag exposes the trash button, whose confirmed
 * dialog posts the delete and refreshes the list. The private touch helper sends raw MotionEvents,
 * so the swipe layout receives real gestures rather than clicks.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.JobTests;
import com.lanririo.com.R;
import com.lanririo.com.ui.personalPart.TicketDetailActivity;
import com.lanririo.com.ui.personalPart.myPassport.MyPassportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;

import static com.lanririo.com.Screens.layout;
import static com.lanririo.com.ui.homePart.EventsTest.shows;
import static com.lanririo.com.ui.homePart.EventsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tickets, the 参会资格 page of the member card: the list, a tap opens a ticket, a swipe shows its delete. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("events");
        JobTests.signIn("token-tickets");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void ticketsShowOpenAndDelete() throws Exception {
        MyPassportActivity activity = Robolectric.buildActivity(MyPassportActivity.class,
                new Intent().putExtra("formType", 1)).setup().get();
        // The list asks only for the first page, ten tickets at a time.
        assertEquals("pageIndex=1&pageSize=10", JobTests.request(server, "/api/Ticket/GetTicketList").query);
        RecyclerView list = activity.findViewById(R.id.ticketRecyclerView);
        shows(activity, list, 2);
        assertTrue(texts(list.getChildAt(0)).contains("春季健康大会"));
        assertTrue(texts(list.getChildAt(1)).contains("已过期"));

        // a tap on the row opens the ticket
        View row = list.getChildAt(1).findViewById(R.id.swipeDragLayout);
        // Down and up at the same x of 500 carry no movement, so the layout should read them as a
        // tap rather than a drag.
        touch(row, MotionEvent.ACTION_DOWN, 500);
        touch(row, MotionEvent.ACTION_UP, 500);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 is the expired ticket, so its id t2 is what the detail screen must receive.
        assertEquals("t2", open.getStringExtra("ticketId"));

        // a swipe to the left shows the delete button; confirming removes the ticket
        View first = list.getChildAt(0).findViewById(R.id.swipeDragLayout);
        // Moving from x 900 through 700 to 400 is a 500-pixel drag to the left, sent in two steps
        // so the layout sees motion before the release.
        touch(first, MotionEvent.ACTION_DOWN, 900);
        touch(first, MotionEvent.ACTION_MOVE, 700);
        touch(first, MotionEvent.ACTION_MOVE, 400);
        touch(first, MotionEvent.ACTION_UP, 400);
        first.findViewById(R.id.trash).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        // The deleted ticket is row 0's, so the request body names t1.
        assertEquals("{\"ticketId\":\"t1\"}", JobTests.request(server, "/api/Ticket/DeleteTicket").body);
        // The refreshed list arrives later, so the test waits for the adapter count before laying
        // the rows out again and reading their texts.
        JobTests.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(activity);
        assertTrue(texts(list).contains("秋季分享会") && !texts(list).contains("春季健康大会"));
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The event is pressed and sent at the same uptime, at a fixed y of 50, with no meta keys;
        // recycling it afterwards returns it to the MotionEvent pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
