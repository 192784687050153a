// Stand-in for the photo-picker library io.tornerio.picker (not served by Maven Central; its BasePermissionActivity is the project's own): reads the picked Uris from a picker result.
package io.tornerio.picker.utils;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import io.tornerio.picker.ImageSelectActivity;

public class PicturePickerUtils {
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(ImageSelectActivity.EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<>() : uris;
    }
}
