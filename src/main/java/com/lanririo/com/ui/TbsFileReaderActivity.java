/*
 * Shows a local document in the Tencent TBS file reader. The static start method launches the
 * activity with a path and an extension, and onCreate passes them to openFile. openFile waits
 * until the root FrameLayout has been laid out so that it can hand the reader its height. The
 * reader's callback finishes the activity on a close action, and destroy_2 tears the reader down
 * once, either in onPause while finishing or in onDestroy.
 */
package com.lanririo.com.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanririo.com.R;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

public class TbsFileReaderActivity extends AppCompatActivity {

    private static final String TAG = "TbsFileReaderActivity";
    private FrameLayout mFlRoot;


    /**
     * Because the application context is used, FLAG_ACTIVITY_NEW_TASK is needed, since Android
     * does not allow a non-activity context to start an activity without it.
     */
    public static void start(Context ctx, String filePath, String fileExt) {
        Context context = ctx.getApplicationContext();
        Intent intent = new Intent(context, TbsFileReaderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileExt", fileExt);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_file_reader);

        String filePath = getIntent().getStringExtra("filePath");
        String fileExt = getIntent().getStringExtra("fileExt");
        Log.e(TAG, "onCreate: filePath  " + filePath);
        Log.e(TAG, "onCreate: fileExt  " + fileExt);
        initView();
        openFile(filePath, fileExt);
    }

    private void initView() {
        mFlRoot = findViewById(R.id.content);
    }

    private void openFile(final String filePath, final String fileExt) {
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer action, Object args, Object result) {
                Log.e(TAG, "actionType=" + action + "，args=" + args + "，result=" + result);
                // Only action 7000 whose args Bundle has typeId 1 ends the activity; every other
                // action is only logged above.
                if (7000 == action.intValue()) {
                    if (args instanceof Bundle &&
                            1 == ((Bundle) args).getInt("typeId")) {
                        /* 关闭文件显示页的ACtivity*/
                        TbsFileReaderActivity.this.finish();
                    }
                }
            }
        };
        final Bundle param = new Bundle();
        param.putString("filePath", filePath);
        param.putString("fileExt", fileExt);       //文件后缀名
        param.putBoolean("file_reader_is_ppt_page_mode_default", true);

        // post runs the call after layout, when getHeight returns the real height instead of 0.
        mFlRoot.post(new Runnable() {
            @Override
            public void run() {
                int fileReaderHeight = mFlRoot.getHeight();
                param.putInt("set_content_view_height", fileReaderHeight);
                TbsFileInterfaceImpl.getInstance().openFileReader(TbsFileReaderActivity.this, param, callback, mFlRoot);

            }
        });

    }


    //当Activity销毁时，移除所有View视图
    private boolean isDestroyed = false;

    /**
     * The isDestroyed guard means views are removed and closeFileReader is called at most once,
     * even though onPause (when finishing) and onDestroy both call this method.
     */
    private void destroy_2() {
        if (isDestroyed) {
            return;
        }
        mFlRoot.removeAllViews();
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup runs early when the activity is finishing, rather than waiting for onDestroy.
        if (this.isFinishing()) {
            destroy_2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
