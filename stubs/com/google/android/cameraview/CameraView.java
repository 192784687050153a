// Stand-in for Google's CameraView sample library (not served by Maven Central): a preview of the
// back camera through the android.hardware.Camera API; takePicture hands the JPEG bytes to the
// callbacks.
package com.google.android.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the android.hardware.Camera API is used, on every API level, while the CameraView library
 * uses Camera2 on newer Android versions.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private final List<Callback> callbacks = new ArrayList<>();
    private Camera camera;

    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * The attributes in attrs go only to FrameLayout, so the library's layout attributes, such as
     * facing, aspect ratio and flash, have no effect here.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Opens the camera and starts the preview. */
    public void start() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) return;
        startPreview();
        for (Callback c : callbacks) c.onCameraOpened(this);
    }

    public void stop() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
        for (Callback c : callbacks) c.onCameraClosed(this);
    }

    public void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, cam) -> {
            for (Callback c : callbacks) c.onPictureTaken(this, data);
            cam.startPreview();
        });
    }

    private void startPreview() {
        if (camera == null || surface.getHolder().getSurface() == null || !surface.getHolder().getSurface().isValid()) return;
        try {
            camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
        } catch (IOException ignored) {
            // the preview stays blank; pictures can still be taken
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) camera.stopPreview();
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
