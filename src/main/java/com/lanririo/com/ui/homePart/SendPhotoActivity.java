/*
 * Screen for writing and publishing a moment, and for editing an existing one, with photos or a
 * single video cover, text with @-mentions, a place and labels. initView reads the intent extras.
 * init builds a photo grid over photoItemList, where an entry with a null Uri is the add tile,
 * starts the label request, and then fills the form from the server (editing), from a saved draft,
 * or by opening the picker. toConnect checks the input, shows mdialog and branches on `from`
 * (video, age, live or normal) and on edit versus publish. The photo branches compress and upload
 * images through OSSOperUtils and then send a Handler message; its code picks postData,
 * postDataLive or updateImage on the main thread. Back press offers to save the work as a
 * PublishDraft or to delete it.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.demo.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.base.AlivcSvideoEditParam;
import com.aliyun.svideo.base.MediaInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySendPhotoBinding;
import com.lanririo.com.db.PhotoItemJson;
import com.lanririo.com.db.PublishDraft;
import com.lanririo.com.db.PublishDraftDao;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.service.retrofit.model.UploadLiveParm;
import com.lanririo.com.service.retrofit.model.UploadParm;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.LabelListResponse;
import com.lanririo.com.service.retrofit.response.MedalListByKeyResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.UploadResultResponse;
import com.lanririo.com.ui.MyLocationActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.event.ImagePagerDelEvent;
import com.lanririo.com.ui.homePart.choose.ChooseUserActivity;
import com.lanririo.com.ui.homePart.drag.MyCallBack;
import com.lanririo.com.ui.homePart.drag.OnRecyclerItemClickListener;
import com.lanririo.com.ui.homePart.drag.PostArticleImgAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.ShowMedalDialogUtil;
import com.lanririo.com.ui.widgets.at.AtEditText;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.TinyImagesUtils;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.ossoperator.OSSOperUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//发布动态
public class SendPhotoActivity extends BaseActivity implements OnItemTagClickListener {
    /**
     * Request code for the picker; onActivityResult reads either a videoPath extra or the picked
     * images for this code.
     */
    public static final int REQUEST_CODE_CHOOSE = 1111;
    /**
     * Request code for MyLocationActivity; its result carries a poiInfo extra.
     */
    public static final int REQUEST_DITU_CHOOSE = 2222;
    /**
     * Request code for the video crop screen; its result carries crop_path and duration.
     */
    public static final int REQUEST_CROP = 3333;
    public static final int REQUEST_RECORD = 2001;
    public static final int RESULT_TYPE_CROP = 4001;
    public static final int RESULT_TYPE_RECORD = 4002;
    private static final int PERMISSION_REQUEST_CODE = 1111;
    /**
     * Binding created in initView; every later method reads views through it, so nothing may touch
     * views before initView runs.
     */
    private ActivitySendPhotoBinding bding;
    /**
     * Grid model: photos (non-null Uri) followed by at most one add tile (null Uri). The adapter
     * and MyCallBack hold this same list, so it is only changed in place after init.
     */
    private List<PhotoItem> photoItemList;
    /**
     * Uris from the last picker result; their count is compared with pathSelected to choose which
     * list builds the new items.
     */
    private List<Uri> mSelected;
    private PostArticleImgAdapter photoShowAdapter;
    /**
     * Grid length limit. When nine entries all hold photos, the list has no add tile.
     */
    public static final int IMAGE_SIZE = 9;
    private LayoutInflater layoutInflater;
    /**
     * Mode string from the intent. The checks compare it to "video", "live" and "age"; null or
     * empty takes the normal image-post branches.
     */
    private String from = "";
    /**
     * Event id sent with image and live posts; a restored draft replaces it.
     */
    private String eventId = "";
    /**
     * When non-empty, toConnect sends it as the post type in the normal branch instead of the
     * flag-based type.
     */
    private String lableId;
    /**
     * Video sent as videoId for video posts and saved in video drafts.
     */
    private String videoId;
    /**
     * Loading dialog used only by getLabel; submitting uses mdialog.
     */
    private Dialog dialog;
    /**
     * Last place picked; its uid is passed back when the place picker is reopened.
     */
    private PoiInfo poi;
    /**
     * Text sent as publishAddress; stays empty until a real place is picked.
     */
    private String selectedAddress = "";
    /**
     * Photo urls for the current submit. Upload callbacks fill it before the Handler message goes
     * out, and the parameter objects keep a reference to it.
     */
    private List<String> selectphotos = new ArrayList<>();
    /**
     * Count of photos in the current submit, reset and recounted in both upload paths.
     */
    private int selectPhotoIndex = 0;
    private int resultPhotoIndex = 0;
    /**
     * Video cover, either an http url or a local file path; both submit paths upload a local file
     * first and send its url.
     */
    private String momentPhoto;
    /**
     * Labels from the server, each with an isSelected flag that the label grid toggles. It stays
     * null until getLabel succeeds and is never loaded in live mode.
     */
    private List<LabelListResponse.LabelItem> labelList;
    private LabelAdapter labelAdapter;
    private Drawable left;
    private Drawable leftCur;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Read in init rather than initView. goBack skips the draft prompt when it is true.
     */
    private boolean isOnlineEdit = false;//是否在线编辑
    /**
     * Id of the post being edited; sent as momentId.
     */
    private String dynamicId;
    private String activity_desc;
    /**
     * Server copy of the post being edited. getLabel and setupDynamicData both read its
     * labelIdList, so label marks are right whichever request finishes last.
     */
    private AlbumListResponse.AlbumItem albumItem = null;
    private String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Body for age and normal image posts. toConnect builds it, getSelectedPhotolList adds the
     * photo urls, and Handler message 0 sends it.
     */
    private UploadParm parm;
    /**
     * Body for live posts, filled the same way and sent on Handler message 1.
     */
    private UploadLiveParm liveParm;
    /**
     * Video path returned by the picker and handed to the crop screen.
     */
    private String mSelectVideo;
    /**
     * Loading dialog for the whole submit, created once and reused. It is passed to the request
     * observers, and the failure branches dismiss it directly.
     */
    private Dialog mdialog;

    @Override
    public void initView() {
        // Registered so that delImagePagerEvent receives deletions made in ImagePagerActivity;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_send_photo);
        // init and toConnect read from, videoId and momentPhoto, so they are set here from the
        // launching intent.
        eventId = getIntent().getStringExtra("eventId");
        from = getIntent().getStringExtra("from");
        lableId = getIntent().getStringExtra("lableId");
        videoId = getIntent().getStringExtra("videoId");
        momentPhoto = getIntent().getStringExtra("momentPhoto");
        dynamicId = getIntent().getStringExtra("dynamicId");
        activity_desc = getIntent().getStringExtra("activity_desc");
        // A non-empty activity_desc pre-fills the text as a hashtag, so "run" becomes "#run#".
        if (activity_desc != null && !activity_desc.isEmpty()) {
            bding.sendContent.setText("#" + activity_desc + "#");
        }
        swipeEnabled = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on ACTION_DOWN. It goes through goBack so the draft prompt can
        // appear, and returning true stops the default finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long secondTime = System.currentTimeMillis();
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Decides whether leaving needs a keep-or-discard prompt. Editing a server post leaves at
     * once. Otherwise every photo with a Uri is turned into a JSON string. When anything was
     * entered, an XPopup confirm appears: keep saves a draft for the current user and finishes,
     * discard deletes that user's draft and finishes. With nothing entered it falls through to the
     * base goBack.
     */
    @Override
    public void goBack() {

        if (isOnlineEdit) {
            super.goBack();
        } else {
            // The text is captured once here, and both dialog callbacks save this value.
            String content = bding.sendContent.getText().toString();
            List<String> filePathList = new ArrayList<>();
            // Only entries with a Uri are saved, so the add tile is left out: three photos plus
            // the tile store three strings.
            for (PhotoItem item : photoItemList) {
                if (item.getUri() != null) {
                    PhotoItemJson json = new PhotoItemJson();
                    json.imgParh = item.getImgParh();
                    json.imgUrl = item.getImgUrl();
                    json.isShowDelete = item.isShowDelete();
                    json.uri = item.getUri().toString();
                    // Each photo becomes one JSON string holding path, url, delete flag and Uri
                    // text; init parses these same four fields back.
                    String jsonStr = new Gson().toJson(json);
                    filePathList.add(jsonStr);
                }
            }

            // In video mode a video id, cover, text or any selected label counts as work worth
            // keeping. Photos are not checked here.
            if (!TextUtils.isEmpty(from) && from.equals("video")) {
                if (!TextUtils.isEmpty(videoId) || !TextUtils.isEmpty(momentPhoto) || !TextUtils.isEmpty(content) || !getSelectedLabelList().isEmpty()) {
                    final XPopup.Builder builder = new XPopup.Builder(this);
                    builder.asConfirm("提示", "保留此次编辑?", "不保留", "保留", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Type 1 marks a video draft; init and getLabel restore it only when
                            // the screen opens in video mode.
                            PublishDraftDao.savePublishDraft(MyApplication.getContext().mUser.getUserCode(), 1, content, eventId, videoId, momentPhoto, filePathList, getSelectedLabelList());
                            finish();
                        }

                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Discarding deletes the stored draft so it is not restored on the
                            // next visit.
                            PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                            finish();
                        }
                    }, false).show();
                } else {
                    super.goBack();
                }
            } else {
                // For image posts, any photo, any text or any selected label triggers the prompt.
                if (!filePathList.isEmpty() || !TextUtils.isEmpty(content) || !getSelectedLabelList().isEmpty()) {
                    final XPopup.Builder builder = new XPopup.Builder(this);
                    builder.asConfirm("提示", "保留此次编辑?", "不保留", "保留", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Type 0 marks an image draft; it is restored in every mode except a
                            // video screen that finds a type 1 draft.
                            PublishDraftDao.savePublishDraft(MyApplication.getContext().mUser.getUserCode(), 0, content, eventId, videoId, momentPhoto, filePathList, getSelectedLabelList());
                            finish();
                        }

                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                            finish();
                        }
                    }, false).show();
                } else {
                    super.goBack();
                }
            }
        }


    }

    /**
     * Opens the full-screen pager at the tapped index with deletion allowed. The whole list, add
     * tile included, is passed, so pager positions match grid positions when an ImagePagerDelEvent
     * comes back.
     */
    protected void imageBrower(int position, List<PhotoItem> photoItemList) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("image_uris", (ArrayList) photoItemList);
        intent.putExtra("image_index", position);
        intent.putExtra("canDel", true);
        startActivity(intent);
    }

    /**
     * Every result first goes to the text field's handleResult, whatever its code. After that only
     * RESULT_OK results are handled, by request code: place, picker (video or images) and crop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        bding.sendContent.handleResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DITU_CHOOSE) {//附近地点
                poi = data.getParcelableExtra("poiInfo");
                // A uid of "-10000" shows the returned name but clears selectedAddress and shows
                // the plain location icon.
                if ("-10000".equals(poi.uid)) {
                    bding.addressShow.setText(poi.name);
                    selectedAddress = "";
                    bding.imageViewLocation.setImageResource(R.mipmap.icon_location);
                } else {
                    // Other places show and send "city·name", or just the name when the city is
                    // empty; city A and name B give "A·B".
                    String show = TextUtils.isEmpty(poi.city) ? ("") : poi.city + "·";
                    bding.addressShow.setText(show + poi.name);
                    selectedAddress = show + poi.name;
                    bding.imageViewLocation.setImageResource(R.mipmap.ico_location_cur);
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                // A non-empty videoPath means the picker returned a video. It goes to cropping and
                // the image handling below is skipped.
                mSelectVideo = data.getStringExtra("videoPath");
                if (mSelectVideo != null && !mSelectVideo.isEmpty()) {
                    Log.e("Video", mSelectVideo);
                    startCrop();
                } else {
                    bding.textViewTips.setText("小贴士：第一张图是封面，美一点看的人更多~");
                    // Images come back both as Uris and as an imgPaths list. Both default to empty
                    // lists so the size checks below never see null.
                    mSelected = PicturePickerUtils.obtainResult(data);
                    pathSelected = data.getStringArrayListExtra("imgPaths");
                    if (mSelected == null) {
                        mSelected = new ArrayList<>();
                    }
                    if (pathSelected == null) {
                        pathSelected = new ArrayList<>();
                    }
                    // When the counts differ, for example three Uris and no paths, each Uri is
                    // resolved to a file through BitmapUtils. That file gives both the stored file
                    // Uri and the path that is later compressed.
                    if (mSelected.size() != pathSelected.size()) {
                        for (Uri u : mSelected) {
                            if (u != null) {
                                File file = BitmapUtils.getFileFromMediaUri(SendPhotoActivity.this, u);
                                String imgPath = file.getAbsolutePath();
                                PhotoItem item = new PhotoItem();
                                item.setShowDelete(true);
                                item.setUri(Uri.fromFile(file));
                                item.setImgParh(imgPath);
                                // A list of IMAGE_SIZE entries holds 8 photos plus the "+" tile,
                                // so the new photo takes the place of that last entry. Otherwise
                                // each photo goes to the front, which leaves a batch in reverse
                                // pick order: picks A, B, C end up as C, B, A.
                                if (photoItemList.size() == IMAGE_SIZE) {
                                    photoItemList.set(IMAGE_SIZE - 1, item);
                                } else {
                                    photoItemList.add(0, item);
                                }

                            }
                        }
                    } else if (pathSelected.size() == mSelected.size()) {
                        for (String s : pathSelected) {
                            if (s != null) {
                                String imgPath = new File(s).getAbsolutePath();
                                File file = new File(s);
                                PhotoItem item = new PhotoItem();
                                item.setShowDelete(true);
                                item.setUri(Uri.fromFile(file));
                                item.setImgParh(imgPath);
                                if (photoItemList.size() == IMAGE_SIZE) {
                                    photoItemList.set(IMAGE_SIZE - 1, item);
                                } else {
                                    photoItemList.add(0, item);
                                }
                            }
                        }
                    }

                    // The adapter reads photoItemList itself, so a full refresh after these
                    // in-place edits is enough.
                    if (photoShowAdapter != null) {
                        photoShowAdapter.notifyDataSetChanged();
                    }
                    refreshLayout();
                }
            } else if (requestCode == REQUEST_CROP) {
                // The crop screen returns the chosen cover path and the video length in
                // milliseconds. Without a path the screen is left unchanged.
                String coverUrl = data.getStringExtra("crop_path");
                long duration = data.getLongExtra("duration", 0);
                if (coverUrl == null) {
                    return;
                }

                //隐藏图片列表
                bding.cardViewVideo.setVisibility(View.VISIBLE);
                // Milliseconds become mm:ss: 75500 ms gives 75 s, so m = 1, s = 15 and the text is
                // "01:15".
                int second = (int) duration / 1000;
                int m = second / 60;
                int s = second % 60;
                bding.textViewDuration.setText(String.format("%02d:%02d", m, s));
                // The cover card and the photo grid are shown one at a time, so showing the cover
                // hides the grid.
                Glide.with(this).load(coverUrl).error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(bding.videoImage);
                bding.photoGridview.setVisibility(View.GONE);
                bding.textViewTips.setText("小贴士：选一帧喜欢的封面~");
            }
        }
    }

    /**
     * Wraps the picked video path in a MediaInfo and opens the crop screen for REQUEST_CROP;
     * onActivityResult handles the result.
     */
    private void startCrop() {
        MediaInfo _info = new MediaInfo();
        _info.filePath = mSelectVideo;
        AliyunVideoCropActivity.startCropForResult(this,
                new AlivcSvideoEditParam
                        .Build()
                        .setMediaInfo(_info)
                        .build(),
                REQUEST_CROP);
    }

    /**
     * Paths from the picker's imgPaths extra for the last result.
     */
    private List<String> pathSelected;

    /**
     * Builds the screen after initView. It wires the publish button, requests labels except in
     * live mode, creates the grid with one add tile, and hooks up drag-to-delete, the location
     * button and the @ button. Then it fills the form from the server when editing, or from a
     * stored draft, or opens the picker.
     */
    @Override
    public void init() {
        isOnlineEdit = getIntent().getBooleanExtra("isOnlineEdit", false);
        // The title-bar action starts a submit through toConnect.
        bding.myFutitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toConnect();
            }
        });
        layoutInflater = LayoutInflater.from(this);
        // Live posts get no label request, so labelList stays null and getSelectedLabelList
        // returns an empty list.
        if (TextUtils.isEmpty(from) || !from.equals("live")) {
            getLabel();
        }

        // Video mode shows the cover card in place of the grid from the start.
        if (!TextUtils.isEmpty(from) && from.equals("video")) {
            bding.cardViewVideo.setVisibility(View.VISIBLE);
            Glide.with(this).load(momentPhoto).error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(bding.videoImage);
            bding.photoGridview.setVisibility(View.GONE);
        }
        // The list starts as a single add tile; photos picked later are inserted ahead of it.
        photoItemList = new ArrayList<>();
        PhotoItem item = new PhotoItem();
        photoItemList.add(item);//添加默认添加图标
        // This activity is the adapter's click listener, so its taps and deletes arrive in
        // onItemClick with the type the adapter sends.
        photoShowAdapter = new PostArticleImgAdapter(this, photoItemList);
        photoShowAdapter.setmOnItemClickListener(this);
        // Three columns, scrolling vertically.
        bding.photoGridview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        bding.photoGridview.setAdapter(photoShowAdapter);
        // Removing the video only swaps the card back to the grid and resets the tip; videoId and
        // momentPhoto keep their values.
        bding.imageViewVideoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bding.cardViewVideo.setVisibility(View.GONE);
                bding.photoGridview.setVisibility(View.VISIBLE);
                bding.textViewTips.setText("小贴士：第一张图是封面，美一点看的人更多~");
            }
        });
        // MyCallBack gets the same adapter and list, so dragging to reorder or delete edits
        // photoItemList directly.
        MyCallBack myCallBack = new MyCallBack(photoShowAdapter, photoItemList, bding.layoutPage);
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(bding.photoGridview);

        // Taps are left to the adapter; this listener only starts drags on long press.
        bding.photoGridview.addOnItemTouchListener(new OnRecyclerItemClickListener(bding.photoGridview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                //如果item不是最后一个，则执行拖拽
                if (photoItemList.get(viewHolder.getLayoutPosition()).getUri() != null) {
                    // The add tile has a null Uri, so only real photos can be picked up.
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        //====================================================删图拖动的效果========================================================================
        myCallBack.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                // The delete strip turns dark red while the dragged photo is over it and light red
                // otherwise, with matching prompt text.
                if (isDelete) {
                    bding.tv.setBackgroundResource(R.color.holo_red_dark);
                    bding.tv.setText("放开手指, 进行删除");
                } else {
                    bding.tv.setText("拖动到此处, 进行删除");
                    bding.tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void dragState(boolean isStart) {
                // The delete strip is visible only while a drag is in progress.
                if (isStart) {
                    bding.tv.setVisibility(View.VISIBLE);
                } else {
                    bding.tv.setVisibility(View.GONE);
                }

            }

            @Override
            public void clearView() {
                refreshLayout();
            }
        });

        // Opens the place picker with the current uid, or an empty string when no place is chosen
        // yet.
        bding.myLocationLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(SendPhotoActivity.this, MyLocationActivity.class);
                intent.putExtra("poiId", poi == null ? "" : poi.uid);
                startActivityForResult(intent, REQUEST_DITU_CHOOSE);
            }
        });

        // When the text field asks to choose contacts, it does the same as tapping the @ button.
        bding.sendContent.setOnJumpListener(new AtEditText.OnJumpListener() {
            @Override
            public void goToChooseContact(int count, int maxCount) {
                bding.imageViewAt.performClick();
            }
        });

        bding.imageViewAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive count opens ChooseUserActivity with it as MAX_COUNT; zero or less
                // shows the full-limit toast.
                int maxCount = bding.sendContent.getMaxCount();
                if (maxCount > 0) {
                    // Live and video posts never open the contact chooser.
                    if (!TextUtils.isEmpty(from) && (from.equals("live") || from.equals("video"))) {
                        return;
                    }
                    Intent intent = new Intent(SendPhotoActivity.this, ChooseUserActivity.class);
                    intent.putExtra("MAX_COUNT", bding.sendContent.getMaxCount());
                    // Request code 5 has no branch in onActivityResult; only the text field's
                    // handleResult receives this result.
                    startActivityForResult(intent, 5);
                } else {
                    ToastUtil.showCentertoast("@人数已满");
                }

            }
        });
        refreshLayout();

        // Editing loads the post from the server. Otherwise the current user's draft is restored,
        // or, when there is none, the picker opens at once for non-empty modes other than video.
        if (isOnlineEdit) {
            getDynamicInfo();
        } else {
            PublishDraft publishDraft = PublishDraftDao.getPublishDraft(MyApplication.getContext().mUser.getUserCode());
            if (publishDraft != null) {
                // A type 1 draft is restored only in video mode. Its video id and cover replace
                // the intent values only when they are non-empty.
                if (!TextUtils.isEmpty(from) && from.equals("video") && publishDraft.type == 1) {
                    if (publishDraft.videoId != null && !publishDraft.videoId.isEmpty()) {
                        videoId = publishDraft.videoId;
                    }
                    if (publishDraft.videoImage != null && !publishDraft.videoImage.isEmpty()) {
                        momentPhoto = publishDraft.videoImage;
                    }
                    bding.sendContent.setText(publishDraft.content);
                    eventId = publishDraft.eventId;
                    bding.cardViewVideo.setVisibility(View.VISIBLE);
                    Glide.with(this).load(momentPhoto).error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(bding.videoImage);
                    bding.photoGridview.setVisibility(View.GONE);

                } else {
                    // This branch also runs in video mode when the stored draft is type 0, filling
                    // the grid even though it stays hidden.
                    if (publishDraft.type == 0) {
                        bding.sendContent.setText(publishDraft.content);
                        eventId = publishDraft.eventId;
                        List<PhotoItem> photoItems = new ArrayList<>();
                        if (publishDraft.imageUrls != null && !publishDraft.imageUrls.isEmpty()) {
                            for (String s : publishDraft.imageUrls) {
                                // Each stored string is parsed back into a PhotoItem with the four
                                // fields goBack wrote.
                                PhotoItemJson json = new Gson().fromJson(s, PhotoItemJson.class);
                                PhotoItem draftItem = new PhotoItem();
                                draftItem.setImgParh(json.imgParh);
                                draftItem.setImgUrl(json.imgUrl);
                                draftItem.setShowDelete(json.isShowDelete);
                                draftItem.setUri(Uri.parse(json.uri));
                                photoItems.add(draftItem);
                            }
                        }
                        // The contents are replaced in place so the adapter and MyCallBack keep
                        // working on the same list.
                        photoItemList.clear();
                        photoItemList.addAll(photoItems);
                        // Nine restored photos get no add tile; fewer get one at the end, so three
                        // photos make a list of four.
                        if (photoItemList.size() < IMAGE_SIZE) {
                            PhotoItem item1 = new PhotoItem();
                            photoItemList.add(item1);
                        }
                        if (photoShowAdapter != null) {
                            photoShowAdapter.notifyDataSetChanged();
                        }
                        refreshLayout();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(from) && !from.equals("video")) {
                    goSelectPhoto();
                }
            }
        }


    }

    /**
     * Fetches the post being edited on an io thread and delivers on the main thread. A successful
     * response is kept in albumItem and applied to the form by setupDynamicData. No loading dialog
     * is passed here.
     */
    private void getDynamicInfo() {
        addSubscription(RetrofitProvider.getHomeService().GetMomentDetail(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AlbumListResponse.AlbumItem>>(this, null) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<AlbumListResponse.AlbumItem> response) {
                        if (handleResponseAndShowError(response)) {
                            albumItem = response.getData();
                            setupDynamicData();
                        }

                    }
                }));
    }

    /**
     * Copies the server post into the form. It sets the text, then either the video id and cover
     * (video mode) or every photo url as grid items, then the address and the label marks.
     */
    private void setupDynamicData() {
        if (albumItem == null) {
            return;
        }
        bding.sendContent.setText(albumItem.momentMsg);
        if (!TextUtils.isEmpty(from) && from.equals("video")) {//视频动态编辑
            // In video mode the video id and cover are read from the first entry of
            // momentPhotoList.
            videoId = albumItem.momentPhotoList.get(0).videoId;
            momentPhoto = albumItem.momentPhotoList.get(0).momentPhotoUrl;
            bding.cardViewVideo.setVisibility(View.VISIBLE);
            Glide.with(this).load(momentPhoto).error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(bding.videoImage);
            bding.photoGridview.setVisibility(View.GONE);
        } else {
            List<PhotoItem> photoItems = new ArrayList<>();
            if (albumItem.momentPhotoList != null && albumItem.momentPhotoList.size() > 0) {
                for (AlbumListResponse.AlbumItem.MomentPhotoItem item : albumItem.momentPhotoList) {
                    PhotoItem photo = new PhotoItem();
                    // Each server url is stored as both Uri and path, and editForImageDynamic
                    // sends these paths to compression on submit.
                    photo.setUri(Uri.parse(item.momentPhotoUrl));
                    photo.setImgParh(item.momentPhotoUrl);
                    photoItems.add(photo);
                }
            }
            // As with drafts, fewer than nine photos get a trailing add tile.
            if (photoItems.size() < 9) {
                PhotoItem item = new PhotoItem();
                photoItems.add(item);
            }
            photoItemList.clear();
            photoItemList.addAll(photoItems);
            if (photoShowAdapter != null) {
                photoShowAdapter.notifyDataSetChanged();
            }
            refreshLayout();
        }
        // An empty address shows the placeholder text, while selectedAddress keeps the server
        // value, which may be null.
        bding.addressShow.setText(albumItem.momentAddress == null || albumItem.momentAddress.isEmpty() ? "所在位置" : albumItem.momentAddress);
        selectedAddress = albumItem.momentAddress;

        // Labels that have not loaded yet are marked when getLabel returns.
        if (labelList != null) {
            for (LabelListResponse.LabelItem item : labelList) {
                item.isSelected = albumItem.labelIdList.contains(item.labelId);
            }
        }
        if (labelAdapter != null) {
            labelAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Checks and submits the form. Non-video posts need at least one photo. After showing the
     * loading dialog, editing goes to editForVideoDynamic or editForImageDynamic. Publishing a
     * video builds a map and sends it after any local cover is uploaded. Age, normal and live
     * posts build their body and hand off to getSelectedPhotolList, which finishes through the
     * Handler.
     */
    @Override
    public void toConnect() {
        if (TextUtils.isEmpty(from) || !from.equals("video")) {
            if (getPhotoCount() == 0) {
                ToastUtil.showCentertoast("请添加一张图片");
                return;
            }
            if ((TextUtils.isEmpty(bding.sendContent.getText().toString())) && getPhotoCount() == 0) {
                ToastUtil.showCentertoast("请输入发送内容");
                return;
            }
        }

        // One loading dialog is created on the first submit and shown again on later ones.
        if (mdialog == null) {
            mdialog = LoadingDialog.show(this, true, "");
        } else {
            mdialog.show();
        }

        if (isOnlineEdit) {
            if (!TextUtils.isEmpty(from) && from.equals("video")) {
                editForVideoDynamic();
            } else {
                editForImageDynamic();
            }
        } else {
            if (!TextUtils.isEmpty(from) && from.equals("video")) {//视频动态发布,选择封面
                // Body for publishing a video; type is 2 when the user's flag is 1 and 1
                // otherwise.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("momentMessage", bding.sendContent.getText().toString());
                map.put("videoId", videoId);
                map.put("eventId", "00000000-0000-0000-0000-000000000000");
                map.put("ipAddress", SystemUtil.getLocalIpAddress());
                map.put("publishAddress", selectedAddress);
                map.put("labelIdList", getSelectedLabelList());
                map.put("type", MyApplication.getContext().mUser.getFlag() == 1 ? 2 : 1);
                if (!TextUtils.isEmpty(momentPhoto)) {
                    // An http cover is sent without its query string, so a url ending "a.jpg?x=1"
                    // is sent ending "a.jpg".
                    if (momentPhoto.startsWith("http")) {
                        if (momentPhoto.contains("?")) {
                            map.put("momentPhoto", momentPhoto.split("\\?")[0]);
                        } else {
                            map.put("momentPhoto", momentPhoto);
                        }
                        uploadVideo(map);
                    } else {
                        // A local cover is uploaded first, and the resulting url goes into the
                        // map. If the file no longer exists, the post goes out without a
                        // momentPhoto field.
                        File file = new File(momentPhoto);
                        if (file.exists()) {
                            // The upload key is "app/" + name before the last dot + user code +
                            // current millis + the extension from the last dot. "cover.jpg" for
                            // user U1 at 1700000000000 gives "app/coverU11700000000000.jpg". A
                            // name without a dot gets no extension.
                            String fileName = file.getName();
                            int dot = fileName.lastIndexOf('.');
                            String extension = dot >= 0 ? fileName.substring(dot) : "";
                            String name = (dot >= 0 ? fileName.substring(0, dot) : fileName) + MyApplication.getContext().mUser.getUserCode() + System.currentTimeMillis() + extension;
                            //上传路径: 图片名+用户编号+时间戳+扩展名
                            OSSOperUtils.newInstance(this).putObjectMethod("app/" + name, momentPhoto, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    //上传成功后,得到了图片的路径
                                    try {
                                        // urlOf gives the url for the key just written. Any
                                        // exception here stops the submit with a toast instead of
                                        // posting.
                                        String path = OSSOperUtils.newInstance(SendPhotoActivity.this).urlOf("app/" + name);
                                        map.put("momentPhoto", path);
                                        uploadVideo(map);
                                    } catch (Exception e) {
                                        mdialog.dismiss();
                                        ToastUtil.showBottomtoast("图片上传失败");
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // A failed upload ends the submit: the dialog closes, a toast
                                    // appears, and the service error code and message, or else the
                                    // client error, are logged.
                                    mdialog.dismiss();
                                    ToastUtil.showBottomtoast("图片上传失败");
                                    Log.e("www", "上传失败!" + "\t" + (serviceException != null ? serviceException.getErrorCode() + serviceException.getRawMessage() : String.valueOf(clientExcepion)));
                                }
                            });
                        } else {
                            uploadVideo(map);
                        }
                    }
                } else {
                    uploadVideo(map);
                }
            } else if (!TextUtils.isEmpty(from) && from.equals("age")) {
                parm = new UploadParm();
                parm.setEventId(null);
                parm.setIpAddress(SystemUtil.getLocalIpAddress());
                parm.setPublishAddress(selectedAddress);
                parm.setMomentMessage(bding.sendContent.getText().toString());
                parm.setType("4");
                parm.setLabelIdList(getSelectedLabelList());
                getSelectedPhotolList(0);
            } else if (TextUtils.isEmpty(from) || !from.equals("live")) {
                parm = new UploadParm();
                parm.setEventId(eventId);
                parm.setIpAddress(SystemUtil.getLocalIpAddress());
                parm.setPublishAddress(selectedAddress);
                parm.setMomentMessage(bding.sendContent.getText().toString());
                if (!TextUtils.isEmpty(lableId)) {
                    parm.setType(lableId);
                } else {
                    parm.setType(MyApplication.getContext().mUser.getFlag() == 1 ? "2" : "1");
                }
                parm.setLabelIdList(getSelectedLabelList());
                getSelectedPhotolList(0);
            } else {// live
                // Live posts carry no labels; their photos go through getSelectedPhotolList with
                // mode 1.
                liveParm = new UploadLiveParm();
                liveParm.setEventId(eventId);
                liveParm.setIpAddress(SystemUtil.getLocalIpAddress());
                liveParm.setPublishAddress(selectedAddress);
                liveParm.setLiveMessage(bding.sendContent.getText().toString());
                liveParm.setType(MyApplication.getContext().mUser.getFlag() == 1 ? "2" : "1");
                getSelectedPhotolList(1);
            }
        }
    }

    /**
     * Builds the edit body for an image post and adds the @ codes when there are any. With no
     * photos it sends an empty list at once. Otherwise it compresses and uploads every photo path
     * and sends message 3, so updateImage posts the body on the main thread.
     */
    private void editForImageDynamic() {
        updateParams = new ArrayMap<>();
        updateParams.put("momentId", dynamicId);
        updateParams.put("momentMessage", bding.sendContent.getText().toString());
        updateParams.put("ipAddress", SystemUtil.getLocalIpAddress());
        updateParams.put("publishAddress", selectedAddress);
        updateParams.put("labelIdList", getSelectedLabelList());
        String serviceId = bding.sendContent.getServiceId();
        if (serviceId != null && !serviceId.isEmpty()) {
            updateParams.put("aiteCustomerCodes", serviceId);
        }

        // A fresh list for each submit; updateParams holds this same list, which the upload
        // callback fills.
        selectphotos = new ArrayList<>();
        if (photoItemList != null) {
            selectPhotoIndex = 0;
            List<String> photoPathList = new ArrayList<>();
            for (PhotoItem photoItem : photoItemList) {
                if (photoItem.getUri() != null) {
                    selectPhotoIndex++;
                    photoPathList.add(photoItem.getImgParh());
                }
            }
            if (photoPathList.isEmpty()) {
                updateParams.put("momentPhotoList", selectphotos);
                mhandler.sendEmptyMessage(3);
            } else {
                // Compression and upload run asynchronously, and the Handler message is sent only
                // from the upload callback.
                TinyImagesUtils.newInstance().tinyImages(photoPathList, new TinyImagesUtils.TinyCallBack() {
                    @Override
                    public void uploadSuccess(boolean b, ArrayList<String> compressImgList) {
                        OSSOperUtils.newInstance(SendPhotoActivity.this).upLoad2Oss(compressImgList, new OSSOperUtils.OssCallBack() {
                            @Override
                            public void uploadSussess(boolean b, ArrayList<String> successList) {
                                if (b) {
                                    // The uploaded urls replace the list contents, and the
                                    // compressed files are cleared afterwards whether the upload
                                    // worked or not.
                                    selectphotos.clear();
                                    selectphotos.addAll(successList);
                                    updateParams.put("momentPhotoList", selectphotos);
                                    mhandler.sendEmptyMessage(3);
                                } else {
                                    ToastUtil.showBottomtoast("图片上传失败或图片不存在");
                                    if (mdialog != null && mdialog.isShowing()) {
                                        mdialog.dismiss();
                                    }
                                }
                                Tiny.getInstance().clearCompressDirectory();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Body of the current edit request, kept as a field because the Handler reads it on message 3.
     */
    private ArrayMap<String, Object> updateParams;
    /**
     * Passes upload results back to the main looper, since the activity, and so this Handler, is
     * created on the main thread. Message 0 sends parm with the @ codes added, 1 sends liveParm,
     * and 3 sends updateParams. Each field must be filled before its message is sent. onDestroy
     * drops pending messages.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://接收到有at
                    // The @ codes are read only when the message arrives, after the uploads have
                    // finished.
                    String serviceId = bding.sendContent.getServiceId();
                    if (serviceId != null && !serviceId.isEmpty()) {
                        parm.setAiteCustomerCodes(serviceId);
                    }
                    postData(mdialog, parm);
                    break;
                case 1:
                    postDataLive(mdialog, liveParm);
                    break;
                case 3:
                    updateImage(mdialog, updateParams);
                    break;
            }
        }
    };

    /**
     * Sends the edit. When uploadResult is true it shows a toast, sets RESULT_OK and closes; a
     * false result leaves the screen open with the dialog handed to the observer.
     */
    private void updateImage(Dialog pdialog, ArrayMap<String, Object> map) {
        addSubscription(RetrofitProvider.getHomeService().UpdateMoment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<UploadResultResponse>>(this, pdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "编辑失败", SendPhotoActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<UploadResultResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().uploadResult) {
                                ToastUtil.showCentertoast("编辑成功");
                                setResult(RESULT_OK);
                                finish();
                            }

                        }
                    }
                }));
    }

    /**
     * Video edit. It follows the same cover rule as publishing, except that an http cover is sent
     * unchanged, query string included, and the body goes to UpdateVideoMoment.
     */
    private void editForVideoDynamic() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("momentId", dynamicId);
        map.put("momentMessage", bding.sendContent.getText().toString());
        map.put("videoId", videoId);
        map.put("ipAddress", SystemUtil.getLocalIpAddress());
        map.put("publishAddress", selectedAddress);
        map.put("labelIdList", getSelectedLabelList());
        if (!TextUtils.isEmpty(momentPhoto)) {
            if (momentPhoto.startsWith("http")) {
                map.put("momentPhoto", momentPhoto);
                UpdateVideoMoment(map);
            } else {
                File file = new File(momentPhoto);
                if (file.exists()) {
                    // Same naming rule as publishing: name before the last dot + user code +
                    // millis + extension, under "app/".
                    String fileName = file.getName();
                    int dot = fileName.lastIndexOf('.');
                    String extension = dot >= 0 ? fileName.substring(dot) : "";
                    String name = (dot >= 0 ? fileName.substring(0, dot) : fileName) + MyApplication.getContext().mUser.getUserCode() + System.currentTimeMillis() + extension;
                    //上传路径: 图片名+用户编号+时间戳+扩展名
                    OSSOperUtils.newInstance(this).putObjectMethod("app/" + name, momentPhoto, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            //上传成功后,得到了图片的路径
                            try {
                                String path = OSSOperUtils.newInstance(SendPhotoActivity.this).urlOf("app/" + name);
                                map.put("momentPhoto", path);
                                UpdateVideoMoment(map);
                            } catch (Exception e) {
                                mdialog.dismiss();
                                ToastUtil.showBottomtoast("图片上传失败");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            mdialog.dismiss();
                            ToastUtil.showBottomtoast("图片上传失败");
                            Log.e("www", "上传失败!" + "\t" + (serviceException != null ? serviceException.getErrorCode() + serviceException.getRawMessage() : String.valueOf(clientExcepion)));
                        }
                    });
                } else {
                    UpdateVideoMoment(map);
                }
            }
        } else {
            UpdateVideoMoment(map);
        }
    }

    /**
     * Sends the video edit. On success it broadcasts PostUploadVideoMoment so list screens can
     * refresh, sets RESULT_OK and closes.
     */
    private void UpdateVideoMoment(ArrayMap<String, Object> map) {
        addSubscription(RetrofitProvider.getPersonalCenterService().UpdateVideoMoment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "编辑失败", SendPhotoActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                ToastUtil.showCentertoast("编辑动态成功");
                                //发送广播,通知更新列表
                                Intent intent = new Intent();
                                // uploadVideo sends the same action, so receivers refresh after
                                // both publishing and editing.
                                intent.setAction("PostUploadVideoMoment");
                                sendBroadcast(intent);
                                setResult(RESULT_OK);
                                finish();
                            }

                        }
                    }
                }));
    }

    /**
     * Publishes a video post. The user's draft is deleted as soon as any response or error
     * arrives, before the result is checked, so a failed publish also loses the draft.
     */
    private void uploadVideo(ArrayMap<String, Object> map) {
        addSubscription(RetrofitProvider.getPersonalCenterService().UploadVideoMoment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "发布失败", SendPhotoActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());

                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                ToastUtil.showCentertoast("发布动态成功");
                                //发送广播,通知更新列表
                                Intent intent = new Intent();
                                intent.setAction("PostUploadVideoMoment");
                                sendBroadcast(intent);
                                setResult(RESULT_OK);
                                finish();
                            }

                        }
                    }
                }));
    }

    /**
     * Called after a successful image or live post. It asks for medals under key activetymark in
     * age mode and mymoment otherwise. Any medals are shown through ShowMedalDialogUtil, and the
     * screen closes when it reports the end; with none, the screen closes at once. On an error the
     * screen stays open.
     */
    public void showMedalList() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(from) && from.equals("age")) {
            map.put("key", "activetymark");
        } else {
            map.put("key", "mymoment");
        }

        addSubscription(RetrofitProvider.getPersonalCenterService().ShowMedalListByKey(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MedalListByKeyResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MedalListByKeyResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            MedalListByKeyResponse model = response.getData();
                            if (model != null && !model.getList().isEmpty()) {
                                ShowMedalDialogUtil.getInstance().initData(model.getList(), SendPhotoActivity.this);
                                ShowMedalDialogUtil.getInstance().setShowEndListenter(new ShowMedalDialogUtil.showEndListenter() {
                                    @Override
                                    public void showEnd() {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                                ShowMedalDialogUtil.getInstance().showStart();
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                    }
                }));
    }

    /**
     * Posts an image moment. Any response deletes the draft, while an error deletes it only when
     * handleError returns true. A true uploadResult leads to showMedalList, which closes the
     * screen.
     */
    private void postData(Dialog pdialog, UploadParm parm) {
        addSubscription(RetrofitProvider.getHomeService().UploadMoment(RetrofitProvider.parseBody(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<UploadResultResponse>>(this, pdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "发送失败", SendPhotoActivity.this);
                            PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                        }

                    }

                    @Override
                    public void onNext(Response<UploadResultResponse> response) {
                        PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().uploadResult) {
                                ToastUtil.showCentertoast("发送成功");
                                showMedalList();
                            }

                        }
                    }
                }));
    }

    /**
     * Posts a live message. Unlike postData it leaves the stored draft alone.
     */
    private void postDataLive(Dialog pdialog, UploadLiveParm parm) {
        addSubscription(RetrofitProvider.getHomeService().UploadLiveMessage(RetrofitProvider.parseBody(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<UploadResultResponse>>(this, pdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "发送失败", SendPhotoActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<UploadResultResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().uploadResult) {
                                ToastUtil.showCentertoast("发送成功");
                                showMedalList();
                            }

                        }
                    }
                }));
    }

    /**
     * Shows its own loading dialog and fetches labels for type 2 (flag 1) or type 1. It marks
     * selections from a draft or from the post being edited, then shows the label grid only when
     * labels exist. A null label list becomes empty, which hides the grid.
     */
    private void getLabel() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        addSubscription(RetrofitProvider.getHomeService().GetSendMomentLabelList(MyApplication.getContext().mUser.getFlag() == 1 ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<LabelListResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SendPhotoActivity.this);
                        }
                        // The label dialog is also cancelled on error.
                        SendPhotoActivity.this.dialog.cancel();
                    }

                    @Override
                    public void onNext(Response<LabelListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            LabelListResponse model = response.getData();
                            if (model != null) {
                                labelList = model.labelList;
                                if (labelList == null) {
                                    labelList = new ArrayList<>();
                                }

                                if (!isOnlineEdit) {
                                    PublishDraft publishDraft = PublishDraftDao.getPublishDraft(MyApplication.getContext().mUser.getUserCode());
                                    // Draft labels apply for a type 1 draft in video mode or for
                                    // any type 0 draft. Since && binds tighter than ||, the type 0
                                    // case needs no mode check.
                                    if (publishDraft != null && publishDraft.labelIds != null && (!TextUtils.isEmpty(from) && from.equals("video") && publishDraft.type == 1 || publishDraft.type == 0)) {
                                        List<String> labelIds = publishDraft.labelIds;
                                        for (LabelListResponse.LabelItem item : labelList) {
                                            if (labelIds.contains(item.labelId)) {
                                                item.isSelected = true;
                                            }
                                        }
                                    }
                                } else if (albumItem != null) {
                                    for (LabelListResponse.LabelItem item : labelList) {
                                        item.isSelected = albumItem.labelIdList.contains(item.labelId);
                                    }
                                }

                                if (labelList != null && !labelList.isEmpty()) {
                                    bding.labelLayout.setVisibility(View.VISIBLE);
                                    labelAdapter = new LabelAdapter();
                                    labelAdapter.setmOnItemClickListener(SendPhotoActivity.this);
                                    bding.labelGridview.setAdapter(labelAdapter);
                                } else {
                                    bding.labelLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }));

    }

    /**
     * Removes a photo deleted in the pager. A full grid of nine photos has no add tile, so one is
     * appended after the removal: deleting index 2 of nine leaves eight photos plus the tile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delImagePagerEvent(ImagePagerDelEvent event) {
        if (getPhotoCount() == 9) {
            photoItemList.remove(event.position);//删除图片
            photoItemList.add(new PhotoItem());//添加默认添加图标
        } else {
            photoItemList.remove(event.position);//删除
        }
        if (photoShowAdapter != null) {
            photoShowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One click handler for both grids. Type 0 is a tap on a photo cell, type 1 toggles a label,
     * and type 2 deletes a photo.
     */
    @Override
    public void onItemClick(View view, int position, int type) {
        if (type == 0) {//点击图片
            int pos = position;
            if (photoItemList.get(position).getUri() == null) {//点击了+号
                goSelectPhoto();
            } else {
                imageBrower(pos, photoItemList);//点击看大图;
            }
        } else if (type == 1) {
            // A selected label is cleared and an unselected one is set. Other labels keep their
            // state, so several can be selected at once.
            boolean isSelected = labelList.get(position).isSelected;
            if (isSelected) {
                labelList.get(position).isSelected = !isSelected;
            } else {
                int size = labelList.size();
                for (int i = 0; i < size; i++) {
                    LabelListResponse.LabelItem item = labelList.get(i);
                    if (i == position) {
                        item.isSelected = true;
                    }
                }
            }

            if (labelAdapter != null) {
                labelAdapter.notifyDataSetChanged();
            }
        } else if (type == 2) {
            // Same rule as delImagePagerEvent: deleting from a full grid appends an add tile.
            if (getPhotoCount() == 9) {
                photoItemList.remove(position);//删除图片
                photoItemList.add(new PhotoItem());//添加默认添加图标
            } else {
                photoItemList.remove(position);//删除
            }
            if (photoShowAdapter != null) {
                photoShowAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks for storage permissions, then opens the picker for only the free slots: with three
     * photos it allows 9 - 3 = 6 more. Denial does nothing.
     */
    private void goSelectPhoto() {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                , new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Picker.from(SendPhotoActivity.this)
                                .count(9 - getPhotoCount())
                                .enableCamera(true)
                                .setEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    }

                    @Override
                    public void onDenied() {
                    }
                }, 3);
    }

    /**
     * Counts entries with a Uri, so the add tile is excluded: three photos plus the tile give 3.
     */
    private int getPhotoCount() {
        int idx = 0;
        for (PhotoItem item : photoItemList) {
            if (item.getUri() != null) {
                idx++;
            }
        }
        return idx;
    }

    private void refreshLayout() {
    }

    /**
     * BaseAdapter over photoItemList that draws each cell as a photo or the add icon. It reports
     * taps as type 0 and deletes as type 2 to its listener.
     */
    class PhotoShowAdapter extends BaseAdapter {
        private OnItemTagClickListener mOnItemClickListener;

        @Override
        public int getCount() {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHloderPhoto viewHloder;
            // Each cell's views are looked up once and reused through the holder stored in the
            // view's tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.send_photo_item, null);
                viewHloder = new ViewHloderPhoto();
                viewHloder.photoImage = convertView.findViewById(R.id.photo_image);
                viewHloder.delete_img = convertView.findViewById(R.id.delete_img);
                viewHloder.itemClickLayout = convertView.findViewById(R.id.item_click_layout);
                convertView.setTag(viewHloder);
            } else {
                viewHloder = (ViewHloderPhoto) convertView.getTag();
            }

            ViewGroup.LayoutParams layoutParams = viewHloder.photoImage.getLayoutParams();
            // The cell side is a quarter of the screen width minus 44 dp. On a 1080 px screen
            // where 44 dp is 132 px, that gives (1080 - 132) / 4 = 237 px.
            layoutParams.width = layoutParams.height = (SystemUtil.getScreenWidth() - AppUtils.dp2px(44)) / 4;
            viewHloder.photoImage.setLayoutParams(layoutParams);//重新设置大小

            PhotoItem item = photoItemList.get(position);
            // A null Uri draws the add icon in place of a photo.
            if (item.getUri() == null) {
                Glide.with(SendPhotoActivity.this).load(R.mipmap.icon_add_photo).crossFade().into(viewHloder.photoImage);
            } else {
                Glide.with(SendPhotoActivity.this)
                        .load(item.getUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                        .error(R.drawable.loading)
                        .placeholder(R.drawable.loading)
                        .crossFade()
                        .into(viewHloder.photoImage);
            }

            if (item.isShowDelete()) {
                viewHloder.delete_img.setVisibility(View.VISIBLE);
            } else {
                viewHloder.delete_img.setVisibility(View.GONE);
            }
            if (mOnItemClickListener != null) {
                // The position is stored on the image's tag and read back on click, so a recycled
                // cell reports the position it was last bound to.
                viewHloder.photoImage.setTag(position);
                viewHloder.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        int i = (int) v.findViewById(R.id.photo_image).getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, i, 0);
                        }

                    }
                });


                // The delete button carries its own position tag for the same reason, and reports
                // it as type 2.
                viewHloder.delete_img.setTag(position);
                viewHloder.delete_img.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        int i = (int) v.getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, i, 2);
                        }
                    }
                });
            }
            return convertView;
        }

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        class ViewHloderPhoto {
            ImageView delete_img;
            ImageView photoImage;
            RelativeLayout itemClickLayout;
        }
    }


    /**
     * BaseAdapter over labelList. Selected labels are drawn filled with white text, others
     * outlined in the tab colour. A tap reports type 1 with the position.
     */
    class LabelAdapter extends BaseAdapter {
        private OnItemTagClickListener mOnItemClickListener;

        @Override
        public int getCount() {
            return labelList == null ? 0 : labelList.size();
        }

        @Override
        public Object getItem(int position) {
            return labelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHloderLable viewHloder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.seng_label_item, null);
                viewHloder = new ViewHloderLable();
                viewHloder.textView = convertView.findViewById(R.id.item_name_txt);
                viewHloder.itemClickLayout = convertView.findViewById(R.id.item_click_layout);
                convertView.setTag(viewHloder);
            } else {
                viewHloder = (ViewHloderLable) convertView.getTag();
            }
            LabelListResponse.LabelItem item = labelList.get(position);
            viewHloder.textView.setText(item.labelName);
            if (item.isSelected) {
                viewHloder.textView.setBackgroundResource(R.drawable.bg_green2_r4);
                viewHloder.textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                viewHloder.textView.setBackgroundResource(R.drawable.bg_green2_stroke_r4);
                viewHloder.textView.setTextColor(viewHloder.textView.getContext().getResources().getColor(R.color.tab_text_sel));
            }
            if (mOnItemClickListener != null) {
                // The position is read back from this tag on click, so recycled rows report their
                // current label.
                viewHloder.textView.setTag(position);
                viewHloder.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        int i = (int) v.findViewById(R.id.item_name_txt).getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, i, 1);
                        }

                    }
                });
            }
            return convertView;
        }

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        class ViewHloderLable {
            TextView textView;
            LinearLayout itemClickLayout;

        }
    }


    /**
     * Uploads the photos for a new post. It collects the paths of entries with a Uri and sends at
     * once with an empty list when there are none. If any file is missing it stops with a toast.
     * Otherwise it compresses all files in one batch, uploads the output, and puts the urls in
     * parm (Itype 0) or liveParm (Itype 1) before sending message 0 or 1.
     */
    private void getSelectedPhotolList(final int Itype) {
        selectphotos = new ArrayList<>();
        if (photoItemList != null) {
            selectPhotoIndex = 0;
            List<String> photoPathList = new ArrayList<>();
            for (PhotoItem photoItem : photoItemList) {
                if (photoItem.getUri() != null) {
                    selectPhotoIndex++;
                    photoPathList.add(photoItem.getImgParh());
                }
            }

            if (photoPathList.isEmpty()) {
                if (Itype == 0) {
                    parm.setMomentPhotoList(selectphotos);
                    mhandler.sendEmptyMessage(0);
                } else if (Itype == 1) {
                    liveParm.setLivePhotoList(selectphotos);
                    mhandler.sendEmptyMessage(1);
                }
            } else {
                // Every path is checked, so one missing file stops the whole submit before any
                // compression starts.
                boolean allExist = true;
                for (String s : photoPathList) {
                    File file = new File(s);
                    if (!file.exists()) {
                        allExist = false;
                    }
                }

                if (!allExist) {
                    ToastUtil.showBottomtoast("图片不存在");
                    mdialog.dismiss();
                    return;
                }

                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(photoPathList.toArray(new String[0]))
                        .batchAsFile()
                        .withOptions(options)
                        .batchCompress(new FileBatchCallback() {
                            @Override
                            public void callback(boolean b, String[] outfiles, Throwable t) {
                                if (b) {
                                    if (outfiles != null) {
                                        ArrayList<String> list = new ArrayList<>(Arrays.asList(outfiles));
                                        OSSOperUtils.newInstance(SendPhotoActivity.this).upLoad2Oss(list, new OSSOperUtils.OssCallBack() {
                                            @Override
                                            public void uploadSussess(boolean b, ArrayList<String> successList) {
                                                // A successful upload replaces the url list and then
                                                // sends the message that matches Itype.
                                                if (b) {
                                                    selectphotos.clear();
                                                    selectphotos.addAll(successList);
                                                    if (Itype == 0) {
                                                        parm.setMomentPhotoList(selectphotos);
                                                        mhandler.sendEmptyMessage(0);
                                                    } else if (Itype == 1) {
                                                        liveParm.setLivePhotoList(selectphotos);
                                                        mhandler.sendEmptyMessage(1);
                                                    }
                                                } else {
                                                    // A failed upload closes the dialog if it is still
                                                    // showing; the compressed files are cleared either
                                                    // way.
                                                    ToastUtil.showBottomtoast("图片上传失败");
                                                    if (mdialog != null && mdialog.isShowing()) {
                                                        mdialog.dismiss();
                                                    }
                                                }
                                                Tiny.getInstance().clearCompressDirectory();
                                            }
                                        });
                                    }
                                } else {
                                    // A failed compression shows the error's message when it has
                                    // one, otherwise a generic text, and closes the dialog.
                                    String message = !b && t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "压缩图片出错了";
                                    ToastUtil.showCentertoast(message);
                                    mdialog.dismiss();
                                }
                            }
                        });

            }
        }
    }

    /**
     * Loads the bitmap, deletes any old compress_tempsave.jpg in the cache dir, then adds that
     * file's Base64 text to selectphotos when it is non-empty. Any exception or OutOfMemoryError
     * is ignored, so a failure adds nothing.
     */
    private void getBase64Str(Uri uri, String s) {
        if (uri != null) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapUtils.getBitmapFromUri(uri, this);
                File file = new File(getDiskCacheDir(this), "compress_tempsave.jpg");
                if (file.exists()) {
                    file.delete();
                }
                if (bitmap != null) {
                    String fileBase64
                            = encodeBase64File(file);
                    if (!TextUtils.isEmpty(fileBase64)) {
                        selectphotos.add(fileBase64);
                    }
                }
            } catch (Exception | OutOfMemoryError ignored) {
            }
        }
    }

    /**
     * Uses the external cache dir when external storage is mounted or not removable, otherwise the
     * internal cache dir.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Ids of the selected labels in list order. The list is empty when labels never loaded, as in
     * live mode.
     */
    private List<String> getSelectedLabelList() {
        List<String> idList = new ArrayList<>();
        if (labelList != null) {
            for (LabelListResponse.LabelItem item : labelList) {
                if (item.isSelected) {
                    idList.add(item.labelId);
                }
            }
        }
        return idList;
    }

    /**
     * Compresses as JPEG at quality 100 and encodes with Base64.DEFAULT, which inserts line
     * breaks. A null bitmap or an IOException gives null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads the file into a buffer sized by file.length() and encodes it with Base64.DEFAULT. A
     * null file or any IO error returns null, and the stream is closed in finally.
     */
    public static String encodeBase64File(File file) {
        FileInputStream inputFile = null;
        if (file == null) return null;
        try {
            inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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

    /**
     * A new intent to the open screen updates only from, videoId and momentPhoto, and shows the
     * cover card in video mode. Text, photos, labels and the draft are left unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        from = intent.getStringExtra("from");
        videoId = intent.getStringExtra("videoId");
        momentPhoto = intent.getStringExtra("momentPhoto");
        if (!TextUtils.isEmpty(from) && from.equals("video")) {
            bding.cardViewVideo.setVisibility(View.VISIBLE);
            Glide.with(this).load(momentPhoto).error(R.drawable.loading).placeholder(R.drawable.loading).crossFade().into(bding.videoImage);
            bding.photoGridview.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getDefaultPageName() {
        return "动态发送";
    }

    /**
     * Pending upload messages are removed so the Handler cannot post after the screen is gone, and
     * the EventBus registration from initView is undone.
     */
    @Override
    protected void onDestroy() {
        mhandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
