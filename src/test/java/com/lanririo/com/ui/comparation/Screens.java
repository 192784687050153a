package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanririo.com.ui.widgets.OnDoubleClickListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** How the competition tests read a screen and tap it, the way its user does. */
final class Screens {
    private Screens() {
    }

    /** The server is called on the caller's thread, so that each answer waits on the main looper when a tap returns. */
    static void callServerInPlace() {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    static void reset() {
        RxJavaHooks.reset();
    }

    /** Lets the answers be shown and the screen be laid out. */
    static void settle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts shown under root, in drawing order, joined by "|"; hidden views and their children are left out. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void assertShows(String expected, View root) {
        String shown = texts(root);
        assertTrue(shown, shown.contains(expected));
    }

    private static long lastTap;

    /** Taps the shown words under root: the view that takes the tap is the words' own or the nearest one around them. */
    static void tap(View root, String words) {
        View view = find(root, words);
        assertNotNull(words + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        long wait = lastTap + OnDoubleClickListener.MIN_CLICK_DELAY_TIME + 100 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait); // no one taps twice within the app's double-tap guard (real time)
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        settle();
    }

    private static View find(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the dialog shown last holds. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }
}
