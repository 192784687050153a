// Stand-in for the photo-picker library io.tornerio.picker (not served by Maven Central; its BasePermissionActivity is the project's own): lets the user pick images with the system's
// picker (ACTION_GET_CONTENT), copies up to EXTRA_COUNT of them into the cache directory and hands
// back their file Uris (EXTRA_RESULT_SELECTION), paths ("imgPaths") and an empty "videoPath".
package io.tornerio.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.tornerio.picker.control.SelectedUriCollection;

public class ImageSelectActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_COUNT = "extra_count";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
        if (picked.isEmpty() && data.getData() != null) picked.add(data.getData());
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        SelectedUriCollection selection = new SelectedUriCollection(this);
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        for (int i = 0; i < picked.size() && i < count; i++) {
            File copy = new File(dir, "picked-" + System.nanoTime() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(picked.get(i)); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            } catch (IOException | RuntimeException e) {
                continue;
            }
            selection.add(Uri.fromFile(copy));
            selection.add(copy.getAbsolutePath());
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(selection.asList()));
        result.putStringArrayListExtra("imgPaths", new ArrayList<>(selection.asListString()));
        result.putExtra("videoPath", ""); // images only: no video was picked
        setResult(RESULT_OK, result);
        finish();
    }
}
