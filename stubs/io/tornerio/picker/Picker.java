// Stand-in for the photo-picker library io.tornerio.picker (not served by Maven Central; its BasePermissionActivity is the project's own): opens ImageSelectActivity to pick up to count
// images; the result comes back to the activity's onActivityResult.
package io.tornerio.picker;

import android.app.Activity;
import android.content.Intent;

import io.tornerio.picker.engine.GlideEngine;

public class Picker {
    private final Activity activity;
    private int count = 1;

    private Picker(Activity activity) {
        this.activity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    public Picker count(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public Picker singleChoice() {
        return count(1);
    }

    /** Cropping is not offered: the picked image comes back whole. */
    public Picker clip() {
        return this;
    }

    /** The system picker decides whether it offers the camera. */
    public Picker enableCamera(boolean enable) {
        return this;
    }

    public Picker setEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(ImageSelectActivity.EXTRA_COUNT, count);
        activity.startActivityForResult(intent, requestCode);
    }
}
