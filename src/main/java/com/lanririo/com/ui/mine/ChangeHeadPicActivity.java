/*
 * Lets the user replace their profile picture. The change button asks for storage permissions and
 * opens a single-choice picker with the camera enabled. The picked image returns through
 * onActivityResult, is previewed, uploaded to OSS, and its OSS URL is then sent to the
 * personal-center service. One loading dialog field is shared by the upload and server steps. On
 * server success the activity finishes with RESULT_OK and the new URL in the "head_pic" extra;
 * tapping the root view finishes without setting a result.
 */
package com.lanririo.com.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityEditHeadPicBinding;
import com.lanririo.com.db.PublishDraftDao;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.service.retrofit.model.UserInfo;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.ossoperator.OSSHeadPicOperUtils;
import com.lanririo.com.utils.ossoperator.OSSOperUtils;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeHeadPicActivity extends BaseActivity {

    /**
     * Request code handed to the picker and checked again in onActivityResult; both uses must stay
     * equal or the picked image is ignored.
     */
    public static final int REQUEST_CODE_CHOOSE = 1111;
    private ActivityEditHeadPicBinding bding;
    /**
     * Created lazily on the first upload and reused on later ones; it is also handed to the server
     * observer.
     */
    private Dialog mdialog;

    @Override
    public void initView() {
        // The binding must be set before the preview and click listeners below are wired, since
        // they all go through it.
        bding = DataBindingUtil.setContentView(this, R.layout.activity_edit_head_pic);

        // Reads the logged-in user from the application, so it must already be populated; the
        // preview starts with the current photo URL.
        UserInfo mUser = MyApplication.getContext().mUser;
        Glide.with(this).load(mUser.getPhotoUrl()).into(bding.ivHeadPic);
        bding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The picker opens only from onGranted; onDenied is empty, so a refusal leaves the
                // screen unchanged.
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Picker.from(ChangeHeadPicActivity.this).singleChoice().enableCamera(true).setEngine(new GlideEngine()).forResult(REQUEST_CODE_CHOOSE);
                    }

                    @Override
                    public void onDenied() {
                    }
                }, 3);
            }
        });
        // Finishing here never calls setResult, so the caller receives the default cancelled
        // result.
        bding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, only reaches the super call.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> results = PicturePickerUtils.obtainResult(data);
            ArrayList<String> paths = data.getStringArrayListExtra("imgPaths");
            // Null extras are replaced with empty lists so the size check below cannot throw.
            if (results == null) results = new ArrayList<>();
            if (paths == null) paths = new ArrayList<String>();

            // With no selection the user gets a toast and no upload starts.
            if (results.size() == 0) {
                ToastUtil.showBottomtoast("请选择图片");
                return;
            }
            if (results.get(0) != null) {
                // The content Uri is turned into a File because the upload below works from a
                // local path and name.
                File file = BitmapUtils.getFileFromMediaUri(this, results.get(0));
                PhotoItem photoItem = new PhotoItem();
                photoItem.setShowDelete(true);
                photoItem.setUri(Uri.fromFile(file));
                photoItem.setImgParh(file.getAbsolutePath());
                // The preview switches to the new image before the upload starts and is not
                // changed back on any failure path here.
                Glide.with(this).load(results.get(0)).into(bding.ivHeadPic);
                uploadHeadPic2Oss(file);
            }
        }
    }

    private void uploadHeadPic2Oss(File file) {
        // The dialog is shown before the existence check, so both branches below have to dismiss
        // it on failure.
        if (mdialog == null) {
            mdialog = LoadingDialog.show(this, true, "");
        } else {
            mdialog.show();
            VdsAgent.showDialog(mdialog);
        }
        if (file.exists()) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String type = dot >= 0 ? name.substring(dot) : "";
            // Object key is base name + user code + current millis + extension; e.g. "IMG_1.jpg",
            // user code "u9", millis 123 gives "IMG_1u9123.jpg". A name without a dot keeps the
            // whole name and an empty extension.
            String ossPath = (dot >= 0 ? name.substring(0, dot) : name) + MyApplication.getContext().mUser.getUserCode() + System.currentTimeMillis() + type;

            // The same "app/" key is used for the upload and for building the public URL, so both
            // must stay in step.
            OSSHeadPicOperUtils.newInstance(this).putObjectMethod("app/" + ossPath, file.getPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    try {
                        // Any exception while building the URL or starting the server call
                        // dismisses the dialog and shows the upload-failed toast.
                        uploadHeadPic2Server(OSSOperUtils.newInstance(ChangeHeadPicActivity.this).urlOf("app/" + ossPath));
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
                    // serviceException is null when the failure happened on the client side
                    if (serviceException != null) {
                        Log.e("www", "上传失败!\t" + serviceException.getErrorCode() + serviceException.getRawMessage());
                    }
                }
            });
        } else {
            ToastUtil.showBottomtoast("上传失败, 图片不存在");
            mdialog.dismiss();
        }
    }

    private void uploadHeadPic2Server(final String icon) {
        // The server request carries only the new icon URL under "customerIcon".
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("customerIcon", icon);
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .UpdateCustomerIcon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BoolResult>>(this, mdialog) {

                    @Override
                    public void monError(Throwable e) {
                        // The current user's publish draft is deleted on both the error and the
                        // response path.
                        PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "头像修改失败",ChangeHeadPicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<BoolResult> response) {
                        PublishDraftDao.delPublishDraft(MyApplication.getContext().mUser.getUserCode());
                        // The activity closes only when the response passes
                        // handleResponseAndShowError and the result flag is true; otherwise it
                        // stays open.
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().getResult()) {
                                ToastUtil.showCentertoast("头像修改成功");
                                Intent intent = new Intent();
                                // The caller reads the new URL from "head_pic" in the result
                                // intent.
                                intent.setAction("ChangeHeadPicActivity_update_sucess");
                                intent.putExtra("head_pic", icon);
                                ChangeHeadPicActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                }));
    }
}
