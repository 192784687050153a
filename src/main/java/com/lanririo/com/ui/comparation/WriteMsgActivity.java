/*
 * Collects a phone number and a city for an activity entry, then passes them on to
 * SetInformationActivity. init reads the title, activity id and update flag from the launching
 * intent. It binds an ActiveUserReponse holding the current user's code and name, then starts two
 * requests: one prefills the city and mobile fields from saved data, the other fills the citys
 * list behind the bottom wheel picker. The dialog field is shared: getMsg creates the loading
 * dialog, getCityLists shows that same instance again, and opening the picker replaces it with the
 * picker dialog.
 */
package com.lanririo.com.ui.comparation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityWriteMsgBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ActiveUserReponse;
import com.lanririo.com.service.retrofit.response.CityListReponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.findPart.SetInformationActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.wheelview.adapter.ArrayWheelAdapter;
import com.lanririo.com.ui.widgets.wheelview.widget.WheelView;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteMsgActivity extends BaseActivity {


    String title = "";
    ActivityWriteMsgBinding mbding;
    ActiveUserReponse activeUser ;
    Dialog dialog;
    String activetyId;
    private boolean isUpdateMsg; // 是否去修改

    @Override
    public void initView() {
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_write_msg);
    }

    @Override
    public void init() {
        // The title extra is both kept in the field and shown as the screen title.
        setTitle(title = getIntent().getStringExtra("title"));
        activeUser = new ActiveUserReponse();
        activeUser.setCustomerCode(MyApplication.getContext().mUser.getUserCode());
        activeUser.setCustomerName(MyApplication.getContext().mUser.getUserName());
        mbding.setUser(activeUser);
        // The id is sent with the saved-data request and is also forwarded to the next screen.
        activetyId = getIntent().getStringExtra("activetyId");
        // The flag defaults to false and is forwarded unchanged; it also decides which
        // ActivityManagerUtils group this screen joins when moving on.
        isUpdateMsg = getIntent().getBooleanExtra("isUpdateMsg",false);
        // Listeners are attached before the requests start; both requests run at the same time and
        // their results arrive on the main thread in either order.
        initLister();
        getMsg();
        getCityLists();
    }

    /**
     * The list starts empty and is refilled only when the city list request succeeds. The picker
     * reads this list directly, so if it is opened before then it shows no rows, and confirm just
     * closes it.
     */
    List<String> citys = new ArrayList<>();

    private void initLister(){
        mbding.nextBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in order: empty phone, malformed phone, then missing city. The
                // first one that fails shows its toast, and nothing else happens.
                if(mbding.photoCount.getText()==null || mbding.photoCount.getText().toString().equals("")){
                    ToastUtil.showCentertoast("请输入手机号");
                }else if(mbding.photoCount.getText().toString().length()!=11 || !mbding.photoCount.getText().toString().startsWith("1")){
                    ToastUtil.showCentertoast("请输入正确的手机号");
                }else if(mbding.evCity.getText()==null || mbding.evCity.getText().toString().equals("")
                        || mbding.evCity.getText().toString().contains("选择")){
                    ToastUtil.showCentertoast("请选择城市");
                }
                else{
                    Intent intent = new Intent(WriteMsgActivity.this, SetInformationActivity.class);
                    intent.putExtra("fromType","competion");
                    intent.putExtra("isUpdateMsg",isUpdateMsg);
                    // The city and phone are read from the visible fields, not from activeUser.
                    intent.putExtra("city",mbding.evCity.getText().toString());
                    intent.putExtra("phoneNumber",mbding.photoCount.getText().toString());
                    intent.putExtra("activetyId",activetyId);
                    // This screen registers with ActivityManagerUtils in the update group or the
                    // new-entry group before the next screen starts.
                    if(isUpdateMsg){
                        // 去修改
                        ActivityManagerUtils.getInstacnce().addUpdateCompetionctivity(WriteMsgActivity.this);
                    }else{
                        ActivityManagerUtils.getInstacnce().addCompetionActivity(WriteMsgActivity.this);
                    }
                    startActivity(intent);
                }
            }
        });

        mbding.city.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showDialog(citys);
            }
        });
    }

    /**
     * Builds a full-width, bottom-anchored wheel picker over the given list. Assigning it to the
     * shared dialog field is what lets the cancel and confirm handlers dismiss this picker.
     */
    private void showDialog(final List<String> citys){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.style_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wheelview,null);
        TextView cancel = (TextView)view.findViewById(R.id.cancel);
        TextView comfirm = (TextView)view.findViewById(R.id.comfirm);
        final WheelView wheelView = (WheelView)view.findViewById(R.id.wheelView);

        wheelView.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Common); // common皮肤
        wheelView.setWheelData(citys);  // 数据集合
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        comfirm.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without this guard, citys.get on an empty list would throw
                // IndexOutOfBoundsException.
                if (citys.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                int position = wheelView.getCurrentPosition();
                Log.e("zjun","position:"+position);
                // The chosen city goes into both the bound activeUser and the evCity field; the
                // next button reads only evCity.
                activeUser.setCity(citys.get(position));
                mbding.evCity.setText(citys.get(position));
                dialog.dismiss();
            }
        });
        // From here on, dialog refers to the picker rather than the loading dialog.
        dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog(dialog);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);

        // The inflated wheel layout is installed through the window after show, not through the
        // builder.
        window.setContentView(view);

        //获取屏幕的宽高
        Display display = getWindowManager().getDefaultDisplay();


        // Setting the width to the display width makes the sheet span the whole screen.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = display.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Only non-empty values overwrite the inputs, so a null response or blank fields leave the
     * current text as it is. activeUser.city is not updated here.
     */
    private void setViewDatas(ActiveUserReponse reponse){
        if(reponse==null) return;
        if(reponse.getCity()!=null && !reponse.getCity().equals("")){
            mbding.evCity.setText(reponse.getCity());
        }
        if(reponse.getMobile()!=null && !reponse.getMobile().equals("")){
            mbding.photoCount.setText(reponse.getMobile());
        }
    }

    private void getMsg(){
        // The loading dialog is created on the first call and shown again if it already exists.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        }else{
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        addSubscription(RetrofitProvider.getCompetionService().getMsgResponse(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ActiveUserReponse>>(this,dialog) {

                    @Override
                    public void monError(Throwable e) {
                        // The failure message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", WriteMsgActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ActiveUserReponse> response) {
                        // The fields are filled only when handleResponseAndShowError accepts the
                        // response.
                        if (handleResponseAndShowError(response))
                        {
                            setViewDatas(response.getData());
                        }
                    }
                }));
    }

    private void getCityLists(){
        // getMsg runs first, so dialog is already set here and the same loading dialog is shown
        // again.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        }else{
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        addSubscription(RetrofitProvider.getCompetionService().getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<CityListReponse>>(this,dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", WriteMsgActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<CityListReponse> response) {
                        if (handleResponseAndShowError(response))
                        {
                            List<CityListReponse.City> citys_2 = response.getData().list;
                            // Clearing first keeps a repeated load from duplicating entries. Each
                            // city's key is kept in server order, and a null or empty list leaves
                            // the picker with no rows.
                            citys.clear();
                            if(citys_2!=null && citys_2.size()>0){
                                for(int i=0;i< citys_2.size();i++){
                                    citys.add(citys_2.get(i).getKey());
                                }
                            }
                        }
                    }
                }));
    }
}
