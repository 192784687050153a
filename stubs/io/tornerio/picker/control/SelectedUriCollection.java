// Stand-in for the photo-picker library io.tornerio.picker (not served by Maven Central; its BasePermissionActivity is the project's own): the picked images, as Uris and as file paths.
package io.tornerio.picker.control;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SelectedUriCollection {
    private static final String STATE_URIS = "state_selection";
    private static final String STATE_PATHS = "state_selection_paths";
    private ArrayList<Uri> uris = new ArrayList<>();
    private ArrayList<String> paths = new ArrayList<>();

    public SelectedUriCollection(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        ArrayList<Uri> savedUris = savedInstanceState.getParcelableArrayList(STATE_URIS);
        ArrayList<String> savedPaths = savedInstanceState.getStringArrayList(STATE_PATHS);
        if (savedUris != null) uris = savedUris;
        if (savedPaths != null) paths = savedPaths;
    }

    public void add(Uri uri) {
        uris.add(uri);
    }

    public void add(String path) {
        paths.add(path);
    }

    public List<Uri> asList() {
        return uris;
    }

    public List<String> asListString() {
        return paths;
    }
}
