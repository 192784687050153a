/*
 * Lets the user view and edit the remark kept for another customer, whose code comes from the
 * intent. init turns the header's right-hand text into a save button, makes the nickname field
 * read-only and toggles a hint as the description changes, then getUserRemark fills the three
 * fields from the server. toCommit checks the fields, posts the remark name and description, and
 * on success returns the remark name to the caller as the activity result before leaving. Both
 * requests share one loading dialog field.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySettingNotesBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.UserRemarkResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置备注页面
 */
public class SettingNotesActivity extends BaseActivity {
  ActivitySettingNotesBinding bding;
  public final static int Request_SettingNotesActivity=4200;
  private Dialog dialog;
  private String customerCode;

  @Override
  public void initView() {
    bding=DataBindingUtil.setContentView(this, R.layout.activity_setting_notes);
    setTitle("备注");
  }

  @Override
  public void init() {
    customerCode=getIntent().getStringExtra("customerCode");
    // The header views are found by id from the root view; the background is set to opaque white.
    bding.getRoot().findViewById(R.id.title_linear).setBackgroundColor(0xffffffff);
    TextView title=bding.getRoot().findViewById(R.id.my_futitle);
    title.setText("完成");
    title.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(title, View.VISIBLE);
    title.setOnClickListener(new OnDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        toCommit();
      }
    });
    // Disabling the field and removing its key listener leaves it holding only the value loaded
    // from the server.
    bding.editNichen.setEnabled(false);
    bding.editNichen.setKeyListener(null);
    bding.editMorenotes.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // emptyTxt is visible only while the description field is empty.
      @Override
      public void afterTextChanged(Editable s) {
        if(TextUtils.isEmpty(s.toString())){
          bding.emptyTxt.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(bding.emptyTxt, View.VISIBLE);
        }else{
          bding.emptyTxt.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(bding.emptyTxt, View.GONE);
        }
      }
    });
    getUserRemark();
  }

  //获取备注信息
  public void getUserRemark(){
    // The dialog is created on first use and shown again afterwards; toCommit uses the same field.
    if(dialog == null)
    {
      dialog = LoadingDialog.show(this);
    }
    else
    {
      dialog.show();
      VdsAgent.showDialog(dialog);
    }
    addSubscription(RetrofitProvider.getHomeService().GetUserRemark(customerCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EasyObserver<Response<UserRemarkResponse>>( this, dialog) {

          @Override
          public void monError(Throwable e) {

            if (handleError(e))
            {
              RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<UserRemarkResponse> popularResponseResponse) {

            if (handleResponseAndShowError(popularResponseResponse))
            {
              // When the response carries no data, the fields keep whatever they held.
              if (popularResponseResponse.getData() != null)
              {
                bding.editNichen.setText(popularResponseResponse.getData().remarkNickName);
                bding.editBeizhu.setText(popularResponseResponse.getData().remarkName);
                bding.editMorenotes.setText(popularResponseResponse.getData().remarkDesc);
              }
            }
          }
        }));
  }

  private void toCommit(){
    // The nickname cannot be typed, so a remark that comes back without a nickname blocks every
    // save at this check.
    if(TextUtils.isEmpty(bding.editNichen.getText().toString())){
      ToastUtil.showCentertoast("请输入昵称");
      return;
    }
    if(TextUtils.isEmpty(bding.editBeizhu.getText().toString())){
      ToastUtil.showCentertoast("请输入备注");
      return;
    }
    if(dialog==null){
      dialog=LoadingDialog.show(this);
    }else{
      dialog.show();
      VdsAgent.showDialog(dialog);
    }
    // The nickname is not sent; remarkCode carries the customerCode from the intent.
    Map<String, Object> params = new ArrayMap<>();
    params.put("remarkCode",customerCode);
    params.put("remarkName",bding.editBeizhu.getText().toString());
    params.put("remarkDesc",bding.editMorenotes.getText().toString());
    addSubscription(  RetrofitProvider.getHomeService().SaveUserRemark(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this,dialog) {
          @Override
          public void monError(Throwable e) {
            if (handleError(e)) {
              RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<DeleteMomentResponse> response) {
            if(handleResponseAndShowError(response)) {
              if(response.getData()!=null) {
                // On success the result is set to RESULT_OK with the remark name under "NoteName"
                // before goBack, so the caller receives it. A false result shows a retry toast,
                // and null data does nothing.
                if (response.getData().result) {
                  ToastUtil.showCentertoast("保存成功");
                  Intent intent=new Intent();
                  intent.putExtra("NoteName",bding.editBeizhu.getText().toString());
                  setResult(RESULT_OK,intent);
                  goBack();
                }else{
                  ToastUtil.showCentertoast("保存失败，请重试");
                }
              }
            }
          }
        }));
  }

}
