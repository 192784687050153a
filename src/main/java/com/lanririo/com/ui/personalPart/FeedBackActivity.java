/*
 * Feedback screen that collects a text message and up to nine photos, then submits them as one
 * request. init seeds photoItemList with a single empty PhotoItem that the grid draws as an "add"
 * tile. Tile taps go through onItemClick to the picker, and onActivityResult inserts the picked
 * photos ahead of that tile. toConnect validates the input and builds parm, then
 * getSelectedPhotolList compresses and Base64-encodes each photo. It then posts message 0 to
 * mhandler, which calls postData. photoItemList, parm, selectphotos and mdialog are shared across
 * these steps, and photoItemList is the single source for the grid, the photo count and the
 * upload.
 */
package com.lanririo.com.ui.personalPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityFeedBackBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackActivity extends BaseActivity implements OnItemTagClickListener {

    ActivityFeedBackBinding bding;
    private PhotoShowAdapter photoShowAdapter;
    private LayoutInflater layoutInflater;
    /**
     * Grid contents in display order; an item whose Uri is null is the add tile, and picked photos
     * are inserted before it so it stays last until nine photos fill the grid.
     */
    private List<PhotoItem> photoItemList;
    private Dialog mdialog;
    /**
     * Request body, recreated on each submit; "content" is set in toConnect and "photoList" is
     * added once encoding finishes.
     */
    private Map<String, Object> parm;
    /**
     * Base64 strings of the compressed photos, filled asynchronously by the compression callback
     * and then placed into parm.
     */
    private List<String> selectphotos = new ArrayList<>();
    private int selectPhotoIndex = 0;
    private int resultPhotoIndex = 0;
    public static final int REQUEST_CODE_CHOOSE = 1111;
    /**
     * mSelected holds picker URIs and pathSelected holds the picker's "imgPaths" extra; which one
     * is used depends on whether their sizes match.
     */
    private List<Uri> mSelected; //图片地址
    private List<String> pathSelected;

    /**
     * The cast works because init creates photoItemList as an ArrayList; the list passed may still
     * contain the add tile, and position indexes into that same list.
     */
    protected void imageBrower(int position, List<PhotoItem> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("image_uris",
                (ArrayList<? extends Parcelable>) urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            pathSelected = data.getStringArrayListExtra("imgPaths");
            // Null results become empty lists so the size comparison below is always defined; if
            // both are empty, 0 equals 0, the path loop runs over nothing and the grid is
            // unchanged.
            if(mSelected == null){
                mSelected = new ArrayList<>();
            }
            if(pathSelected == null){
                pathSelected = new ArrayList<>();
            }
            int size = mSelected.size();
            int size2 = pathSelected.size();
            // With mismatched counts, each URI is resolved to a file through BitmapUtils;
            // otherwise the returned paths are used directly.
            if (size != size2) {//不相等
                for (Uri uri : mSelected) {
                    if (uri != null) {
                        File file = BitmapUtils.getFileFromMediaUri(this, uri);
                        PhotoItem photoItem = new PhotoItem();
                        photoItem.setShowDelete(true);
                        photoItem.setUri(Uri.fromFile(file));
                        photoItem.setImgParh(file.getAbsolutePath());
                        // With eight photos plus the add tile the list holds nine entries, so the
                        // ninth photo overwrites index 8 (the add tile) and the grid ends up with
                        // nine photos and no add tile.
                        if (photoItemList.size() == 9) {
                            photoItemList.set(8, photoItem);
                        } else {
                            // Inserting at index 0 puts newer picks first: starting from [add],
                            // picking A then B gives [A, add] and then [B, A, add].
                            photoItemList.add(0, photoItem);
                        }
                    }
                }
            } else if (size == size2) {//相等
                for (String path : pathSelected) {
                    if (path != null) {
                        File file = new File(path);
                        PhotoItem photoItem = new PhotoItem();
                        photoItem.setShowDelete(true);
                        photoItem.setUri(Uri.fromFile(file));
                        photoItem.setImgParh(file.getAbsolutePath());
                        if (photoItemList.size() == 9) {
                            photoItemList.set(8, photoItem);
                        } else {
                            photoItemList.add(0, photoItem);
                        }
                    }
                }

            }
            if (photoShowAdapter != null)
                photoShowAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
    }

    @Override
    public void init() {
        // Tapping this title view is what submits the feedback.
        bding.myFutitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toConnect();
            }
        });
        layoutInflater = LayoutInflater.from(this);
        // Seeding one empty item is required; without it the grid would have no add tile and no
        // way to open the picker.
        photoItemList = new ArrayList<>();
        PhotoItem photoItem = new PhotoItem();
        photoItemList.add(photoItem);
        photoShowAdapter = new PhotoShowAdapter();
        photoShowAdapter.setmOnItemClickListener(this);
        bding.photoGridview.setAdapter(photoShowAdapter);
    }

    @Override
    public void onItemClick(View view, int position, int flag) {
        // Flag 0 comes from tapping a tile and flag 2 from its delete icon; flag 1 is accepted but
        // does nothing.
        switch (flag) {
            case 0://添加图片
                // A null Uri marks the add tile, which opens the picker once storage permissions
                // are granted; a photo tile opens the full-screen viewer instead.
                if (photoItemList.get(position).getUri() == null) {
                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // The picker limit is the remaining room out of nine, e.g. with three
                            // photos already chosen it allows six more.
                            Picker.from(FeedBackActivity.this)
                                    .count(9 - getPhotoCount())
                                    .enableCamera(true)
                                    .setEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }

                        @Override
                        public void onDenied() {

                        }
                    }, 3);


                } else {
                    imageBrower(position, photoItemList);
                }
                break;
            case 1:
                break;
            case 2://删除图片
                // At nine photos the add tile has already been overwritten, so after removing a
                // photo an empty item is appended to bring it back; below nine the add tile is
                // still present and a plain remove is enough.
                if (getPhotoCount() == 9) {
                    photoItemList.remove(position);
                    photoItemList.add(new PhotoItem());
                } else {
                    photoItemList.remove(position);
                }
                if (photoShowAdapter != null)
                    photoShowAdapter.notifyDataSetChanged();
                break;

        }

    }

    class PhotoShowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list reports zero tiles, although init always creates the list before the
            // adapter is attached.
            return photoItemList == null ? 0 : photoItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return photoItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHloderPhoto holder = null;
            if (convertView == null) {
                // Holders are created only for new views; recycled views reuse theirs through the
                // view tag.
                convertView = layoutInflater.inflate(R.layout.send_photo_item, null);
                holder = new ViewHloderPhoto();
                holder.photoImage = (ImageView) convertView.findViewById(R.id.photo_image);
                holder.delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
                holder.itemClickLayout = (RelativeLayout) convertView.findViewById(R.id.item_click_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHloderPhoto) convertView.getTag();
            }
            ViewGroup.LayoutParams imageParams = holder.photoImage.getLayoutParams();
            // four columns per row
            int width = (SystemUtil.getScreenWidth() - AppUtils.dp2px(44)) / 4;
            imageParams.width = width;
            imageParams.height = width;
            holder.photoImage.setLayoutParams(imageParams);
            PhotoItem photoItem = photoItemList.get(position);
            // The add tile always shows the add icon; photo tiles load their Uri with loading
            // placeholder and error images.
            if (photoItem.getUri() == null) {
                Glide.with(FeedBackActivity.this).load(R.mipmap.icon_add_photo).crossFade().into(holder.photoImage);
            } else {
                Glide.with(FeedBackActivity.this).load(photoItem.getUri()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(holder.photoImage);
            }
            if (photoItem.isShowDelete()) {
                holder.delete_img.setVisibility(View.VISIBLE);
            } else {
                holder.delete_img.setVisibility(View.GONE);
            }
            // Click listeners are attached only when a listener is registered; init registers the
            // activity before setting the adapter.
            if (mOnItemClickListener != null) {
                // The position is written into tags on every getView call because recycled views
                // would otherwise keep a stale position; each click handler reads the tag at click
                // time rather than capturing the position.
                holder.photoImage.setTag(position);
                holder.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // v is the clickable layout, so the position is read from the image view
                        // inside it, where it was stored above.
                        int pos = (int) v.findViewById(R.id.photo_image).getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, pos, 0);
                        }
                    }
                });
                holder.delete_img.setTag(position);
                holder.delete_img.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        int pos = (int) v.getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, pos, 2);
                        }
                    }
                });
            }
            return convertView;
        }

        class ViewHloderPhoto {
            ImageView photoImage;
            ImageView delete_img;
            RelativeLayout itemClickLayout;
        }

        private OnItemTagClickListener mOnItemClickListener;

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }

    @Override
    public void toConnect() {
        // Submission needs either non-empty text or at least one photo; the add tile is not
        // counted.
        if (TextUtils.isEmpty(bding.sendContent.getText().toString()) && getPhotoCount() == 0) {
            ToastUtil.showCentertoast("请填写反馈内容或添加一张图片");
            return;
        }
        // The loading dialog is created once and reused on later submits.
        if (mdialog == null) {
            mdialog = LoadingDialog.show(this, true, "提交中");
        } else {
            mdialog.show();
            VdsAgent.showDialog(mdialog);
        }
        // A fresh map per submit keeps a previous attempt's photoList from being sent again.
        parm = new ArrayMap<>();
        parm.put("content", bding.sendContent.getText().toString());
        getSelectedPhotolList(0);
    }

    /**
     * Counts only items with a Uri, so the add tile is excluded; e.g. [B, A, add] gives 2.
     */
    private int getPhotoCount() {
        int photoCount = 0;
        for (PhotoItem photoItem : photoItemList) {
            if (photoItem.getUri() != null) {
                photoCount++;
            }
        }
        return photoCount;
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, so
     * both the upload start (what 0) and the dialog dismissal after a compression failure (what 1)
     * are handled there.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                postData(mdialog, parm);
            } else if (msg.what == 1 && mdialog != null) {
                mdialog.dismiss();
            }
        }
    };

    private void getSelectedPhotolList(int index) {
        // Starting a new list on each call stops encoded photos from earlier submits from piling
        // up.
        selectphotos = new ArrayList<>();
        if (photoItemList == null) {
            return;
        } else {
            selectPhotoIndex = 0;
            List<String> pathlistSelecet = new ArrayList<>();
            for (PhotoItem photoItem : photoItemList) {
                if (photoItem.getUri() != null) {
                    selectPhotoIndex++;
                    pathlistSelecet.add(photoItem.getImgParh());
                }
            }
            // With no photos there is nothing to compress, so an empty photoList is sent and the
            // upload starts right away.
            if (pathlistSelecet.isEmpty()) {
                parm.put("photoList", selectphotos);
                mhandler.sendEmptyMessage(0);
            } else {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                // All photo paths are compressed in one batch, and the callback receives the
                // resulting output file paths.
                Tiny.getInstance().source(pathlistSelecet.toArray(new String[0])).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
                        if (isSuccess) {
                            // A successful batch that returns no files is treated like a failure
                            // and only dismisses the dialog, without sending anything.
                            if (outfiles == null) {
                                mhandler.sendEmptyMessage(1);
                                return;
                            } else {
                                // Blank paths and files that fail to encode are skipped, so
                                // photoList can hold fewer entries than the photos chosen.
                                for (String fileurl : outfiles) {
                                    if (!TextUtils.isEmpty(fileurl)) {
                                        File photoFile = new File(fileurl);
                                        String photo = encodeBase64File(photoFile);
                                        if (!TextUtils.isEmpty(photo)) {
                                            selectphotos.add(photo);
                                        }
                                    }
                                }
                                parm.put("photoList", selectphotos);
                                mhandler.sendEmptyMessage(0);
                                // The compressed files are cleared only after their contents are
                                // already held in selectphotos as strings, so the upload does not
                                // depend on them.
                                Tiny.getInstance().clearCompressDirectory();
                            }
                        } else {
                            mhandler.sendEmptyMessage(1);
                            // The toast shows the throwable's message when it has one, otherwise a
                            // fixed fallback text.
                            ToastUtil.showCentertoast(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "压缩图片出错了");
                        }
                    }
                });
            }
        }
    }

    /**
     * 将文件转成base64 字符串
     */
    public static String encodeBase64File(File file) {
        // Returns null for a null file or on any read error; callers treat null as "skip this
        // photo".
        if (file == null) {
            return null;
        }
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            // The buffer is sized to the whole file, so the entire file is held in memory before
            // encoding; Base64.DEFAULT also inserts line breaks into the output.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            // The finally block closes the stream on the exception path; on success the stream is
            // already closed, and closing it a second time is harmless.
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private void postData(Dialog mdialog, Map<String, Object> parm) {
        // The request runs on the IO scheduler, results are delivered on the Android main thread,
        // and the subscription is registered through addSubscription.
        addSubscription(RetrofitProvider.getHomeService().SubmitFeedback(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", FeedBackActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // The screen closes with RESULT_OK only when the response passes
                        // handleResponseAndShowError and its result flag is true; otherwise it
                        // stays open for another try.
                        if (handleResponseAndShowError(response) && response.getData().result) {
                            ToastUtil.showCentertoast("提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }));
    }

    @Override
    protected String getDefaultPageName() {
        return "意见反馈";
    }
}
