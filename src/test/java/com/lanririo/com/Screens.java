package com.lanririo.com;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share on a screen, done the way its user does: laying it out at phone size, reading what it
 * shows (a list's rows, a view's texts), and tapping a shown word, also in the dialog on top.
 */
public final class Screens {
    private Screens() {
    }

    /** Hosts a tab's fragment, as the home's pages do. */
    public static class Host extends BaseActivity {
        @Override
        public void initView() {
        }

        @Override
        public void init() {
        }
    }

    /** The server is called on the caller's thread, so that each answer waits on the main looper when a tap returns. */
    public static void callServerInPlace() {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    public static void reset() {
        RxJavaHooks.reset();
    }

    /** Lets the answers be shown and the screen be laid out. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the screen draw a frame, so that a list lays out the rows it was given. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Measures and lays out the activity's window at phone size, so lists create their rows; returns its root. */
    public static View layout(Activity activity) {
        return layout(activity, 2340);
    }

    /** Lays the activity's window out at phone width and the given height; returns its root. */
    public static View layout(Activity activity, int height) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        return root;
    }

    /** Lays the screen out shorter than its rows, then scrolls the list up a little and to its end. */
    public static void scrollToTheEnd(Activity activity, RecyclerView list) {
        layout(activity, 800);
        list.scrollBy(0, -200);
        list.scrollBy(0, 100000);
    }

    /** The screen's list, once it shows the given number of rows. */
    public static RecyclerView rows(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        JobTests.waitUntil(() -> {
            frame();
            return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        return list;
    }

    /** The row at the position, the list laid out as a phone would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the text view with the id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the text view with the id in the list's row at the position. */
    public static String text(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The texts of the visible TextViews under the view, in layout order, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    public static void assertShows(String expected, View root) {
        String shown = texts(root);
        assertTrue(shown, shown.contains(expected));
    }

    /** The visible text view under root whose text is the given text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the dialog shown last holds. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Taps the entry that shows the given text in the dialog on top. */
    public static void tapInDialog(String text) {
        TextView view = withText(dialog(), text);
        assertNotNull(text + " in the dialog", view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static long lastTap;

    /** Taps the shown words under root: the view that takes the tap is the words' own or the nearest one around them. */
    public static void tap(View root, String words) {
        View view = withText(root, words);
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
}
