/*
 * Camera screen that takes one photo and returns it to the caller in the same form as a picker
 * result. init makes the oval overlay square after its first layout, and the shutter button shows
 * a loading dialog and triggers a capture. The capture callback writes the JPEG bytes to a temp
 * file on a worker thread, then reads its rotation, compresses and rotates it, and deletes the
 * temp file. It saves the result to storage, adds it to SelectedUriCollection, sets RESULT_OK and
 * finishes. The camera is started in onResume and stopped in onPause.
 */
package com.lanririo.com.ui.comparation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.cameraview.CameraView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityShootingBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.FileUtil;
import com.lanririo.com.utils.LoadingDialog;

import io.tornerio.picker.ImageSelectActivity;
import io.tornerio.picker.control.SelectedUriCollection;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShootingActivity extends BaseActivity {
    ActivityShootingBinding binding;
    private Dialog mdialog;
    /**
     * Bound to this activity, and restored from saved state in onCreate, after super.onCreate.
     */
    private final SelectedUriCollection mCollection = new SelectedUriCollection(this);

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shooting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCollection.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        binding.shapeOval.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener is removed first because changing the layout params below
                    // triggers another layout pass, and it should run only once. The version check
                    // chooses between the newer removal method and the older one.
                    binding.shapeOval.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.shapeOval.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.shapeOval.getLayoutParams();
                // Sets both sides to the measured width to make the oval square. With a width of
                // 600px and 7dp being 21px, shapeLayout's height becomes 300 - 21 = 279.
                params.height = binding.shapeOval.getWidth();
                params.width = binding.shapeOval.getWidth();
                binding.shapeOval.setLayoutParams(params);
                binding.shapeLayout.setHeight(params.width / 2 - AppUtils.dp2px(7));
            }
        });

        binding.btnTakephoto.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mdialog == null) {
                    mdialog = LoadingDialog.show(ShootingActivity.this);
                } else {
                    mdialog.show();
                    VdsAgent.showDialog(mdialog);
                }
                // The loading dialog opened above is dismissed at the end of the worker task,
                // whether or not the save succeeded.
                binding.camera.takePicture();
            }
        });

        binding.camera.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, final byte[] data) {
                super.onPictureTaken(cameraView, data);
                // Each photo gets its own single-thread executor. Calling shutdown after the
                // submit lets that one task finish before the thread ends.
                ExecutorService es = Executors.newSingleThreadExecutor();
                es.execute(new Runnable() {
                    @Override
                    public void run() {
                        File fileTemp = BitmapUtils.createFileWithByte(data, BitmapUtils.getPhotoFileName(ShootingActivity.this));
                        if (fileTemp != null && fileTemp.exists()) {
                            // The rotation is read from the temp file while it still exists,
                            // because the file is deleted right after decoding.
                            int degree = BitmapUtils.getBitmapDegree(fileTemp.getAbsolutePath());

                            Bitmap tmpBitmap = BitmapUtils.getCompressPhoto(fileTemp.getAbsolutePath());
                            Bitmap bitmap = BitmapUtils.rotaingImageView(degree, tmpBitmap);
                            FileUtil.deleteFile(fileTemp);
                            if (bitmap != null) {
                                String path = BitmapUtils.savePhotoToSD(bitmap, BitmapUtils.getCameraFileName());
                                if (!TextUtils.isEmpty(path)) {
                                    File f = new File(path);
                                    Uri contentUri = Uri.fromFile(f);
                                    // Asks the media scanner to index the saved file, so the photo
                                    // shows up in the gallery.
                                    getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                                    // Adds both the path and its file Uri. The result then carries
                                    // the collection both as a parcelable list and as a list of
                                    // path strings under "imgPaths".
                                    mCollection.add(path);
                                    mCollection.add(Uri.fromFile(f));
                                    Intent intent = new Intent();
                                    intent.putParcelableArrayListExtra(ImageSelectActivity.EXTRA_RESULT_SELECTION,
                                            (ArrayList<? extends Parcelable>) mCollection.asList());
                                    intent.putStringArrayListExtra("imgPaths", (ArrayList<String>) mCollection.asListString());
                                    // The result is set and the activity finished from the worker
                                    // thread, only when a saved path exists; otherwise the screen
                                    // stays open.
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }
                        mdialog.dismiss();
                    }
                });
                es.shutdown();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.camera.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.camera.stop();
    }

}
