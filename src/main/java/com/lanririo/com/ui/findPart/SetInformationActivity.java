/*
 * Lets the user set their sex, height and birth year using a two-button toggle and two ruler
 * views, and manage a list of visitor records. init reads the intent extras, wires the listeners,
 * sets up the visitor RecyclerView, shows the loading dialog and calls toConnect. toConnect loads
 * the competition entry through getMsg when fromType is "competion", and the personal health
 * information otherwise. commit sends the values back to the matching endpoint. SexValue,
 * HeightValue and WeightValue are shared by the loaders, listeners, savers and finish, and every
 * request reuses the single dialog field.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySetInformationBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ActiveUserReponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SaveCompetionMsgReponse;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.service.retrofit.response.VisitorListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.comparation.ScaleActivity;
import com.lanririo.com.ui.stuct.FunctionManager;
import com.lanririo.com.ui.uiAdapter.VisitorListAdapter;
import com.lanririo.com.ui.widgets.BaseViewHolder;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetInformationActivity extends BaseActivity implements OnItemTagClickListener {
    /**
     * Assigned in initView, and every other method here reads views through it.
     */
    ActivitySetInformationBinding binding;
    /**
     * Holds "male" or "female". It is set by the toggle buttons, by the loaded data, or by the
     * "male" fallback when the loaded value is empty.
     */
    private String SexValue ;
    /**
     * Whole centimetres kept as a string. It comes from the ruler (truncated), from the server, or
     * from the fallback "175".
     */
    private String HeightValue ;
    /**
     * Holds a birth year, not a weight. The ruler it is read from spans 1900 to the current year,
     * and its label gets a year suffix. getRequestParams and saveMsg turn it into an age.
     */
    private String WeightValue ;
    /**
     * Kept after a successful personal load. commit uses its healthInformationList as the template
     * for the save. While it is null, commit reloads instead of saving.
     */
    private HealthInformationResponse healthInformationResponse;

    /**
     * A single loading dialog shown before each request and handed to that request's EasyObserver.
     */
    private Dialog dialog;
    /**
     * Reused buffer for the personal save, cleared at the start of each personal-mode commit.
     */
    private List<TestQuestionResponse.TestAnswerItem> answerItems;
    /**
     * Set when any of Sex, Height or BirthdayYear loads with a non-empty value, or after the first
     * successful personal save. While it is false, a successful save triggers the add-visitor
     * prompt.
     */
    private boolean hasInformation = false;
    /**
     * Only the exact value "competion" switches the screen into competition mode. Null or any
     * other value means personal mode.
     */
    private String fromType;
    private String activetyId;
    /**
     * Set only after a successful personal save. finish checks it to decide whether to return the
     * values as a result.
     */
    private boolean isUpdated = false;
    private String phoneNumber;
    private String city;
    /**
     * Replaced by the server's list on each successful load. onItemClick and the delete handler
     * index into it by adapter position.
     */
    private List<HealthInformationResponse> visitorList;
    private VisitorListAdapter visitorListAdapter;
    /**
     * Used in competition mode after a successful save: true notifies and closes the competition
     * screens, false opens ScaleActivity.
     */
    private boolean isUpdateMsg;
    @Override
    public void initView() {
        setSwipeEnabled(false);
        // Inflates the layout, sets it as the content view and keeps the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_information);
    }

    @Override
    public void init() {
        fromType = getIntent().getStringExtra("fromType");
        activetyId = getIntent().getStringExtra("activetyId");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        city = getIntent().getStringExtra("city");
        isUpdateMsg = getIntent().getBooleanExtra("isUpdateMsg", false);

        // The ruler reports a float that is truncated to whole centimetres, for example 172.6
        // becomes "172" and the label shows "172cm".
        binding.rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                SetInformationActivity.this.HeightValue = (int) value + "";
                binding.tvRegisterInfoHeightValue.setText((int) value + "cm");
            }
        });
        // Same truncation as the height ruler, but the value is a year: 1990.6 is stored as "1990"
        // and shown with the year suffix.
        binding.rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                SetInformationActivity.this.WeightValue = (int) value + "";
                binding.tvRegisterInfoWeightValue.setText((int) value + "年");
            }
        });
        // Each tap builds a fresh bottom menu for switching between the user's own data
        // (selectType 0) and the visitor list (selectType 1). The current choice is drawn in the
        // highlight colour.
        binding.titleLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bottomLabelDialog = new BottomMenuDialog.Builder(SetInformationActivity.this)
                        .addMenu("我的资料"
                                , selectType == 0?0xff007f6e:0xff333333
                                , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomLabelDialog.dismiss();
                                setTitle("我的资料");
                                selectType = 0;
                                binding.layoutUser.setVisibility(View.VISIBLE);
                                binding.layoutOther.setVisibility(View.GONE);
                            }
                        })
                        .addMenu("其他访客"
                                , selectType != 1?0xff333333:0xff007f6e
                                , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomLabelDialog.dismiss();
                                setTitle("其他访客");
                                selectType = 1;
                                binding.layoutUser.setVisibility(View.GONE);
                                binding.layoutOther.setVisibility(View.VISIBLE);
                                // The visitor list is fetched only on the first switch. isLoadList
                                // becomes true only after a successful load, so a failed load is
                                // retried on the next switch.
                                if(!isLoadList){
                                    getVisitorList();
                                }
                            }
                        })
                        .create();
                bottomLabelDialog.show();
            }
        });
        // The two toggles set SexValue and swap both backgrounds, so exactly one side appears
        // selected.
        binding.txtNv.setOnClickListener(v -> {
            SexValue = "female";
            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left_selected);
            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right);

        });
        binding.txtNan.setOnClickListener(v -> {
            SexValue = "male";
            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left);
            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right_selected);
        });
        binding.btnOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
        // Opens the visitor form under request code 515. A RESULT_OK for that code reloads the
        // visitor list in onActivityResult.
        binding.btnAdd.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(SetInformationActivity.this, AddInformationActivity.class);
                startActivityForResult(intent,515);
            }
        });
        // Tapping the empty placeholder retries the visitor list request.
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            getVisitorList();
            }
        });
        visitorList = new ArrayList<>();
        // The cast holds because visitorList was created as an ArrayList just above.
        visitorListAdapter = new VisitorListAdapter(this, (ArrayList<HealthInformationResponse>) visitorList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.visitorListview.setLayoutManager(layoutManager);
        // Delete clicks on rows go to ItemPresenter, and row clicks go to this activity's
        // onItemClick.
        visitorListAdapter.setPresenter(new ItemPresenter());
        visitorListAdapter.setmOnItemClickListener(this);

        binding.visitorListview.setAdapter(visitorListAdapter);
        answerItems = new ArrayList<>();
        // The dialog is created on the first call and re-shown after that. Later requests follow
        // the same pattern.
        if (dialog == null) {
            dialog =  LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        toConnect();
    }

    @Override
    public void toConnect() {

        // Competition mode loads the entry for activetyId. Every other case loads the personal
        // health information.
        if(fromType!=null&&fromType.equals("competion")){
            getMsg();
        }else {
            addSubscription(RetrofitProvider.getPersonalCenterService().getPersonalHealthInformation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EasyObserver<Response<HealthInformationResponse>>(this,dialog) {
                        @Override
                        public void monError(Throwable e) {
                            if (handleError(e))
                                RetrofitProvider.showErrorMessage(e, "获取数据失败",SetInformationActivity.this);
                        }

                        @Override
                        public void onNext(Response<HealthInformationResponse> response) {
                            // The fields and views are filled only when handleResponseAndShowError
                            // accepts the response.
                            if (handleResponseAndShowError(response)) {
                                healthInformationResponse = response.getData();
                                // Each known attribute falls back to a default when its value is
                                // empty, and sets hasInformation only when the value is non-empty.
                                // Attributes other than the three are ignored.
                                for (TestQuestionResponse.TestAnswerItem item : healthInformationResponse.healthInformationList) {
                                    switch (item.attribute) {
                                        case "Sex":
                                            if (TextUtils.isEmpty(item.value)) {
                                                SexValue = "male";
                                            } else {
                                                SexValue = item.value;
                                                hasInformation = true;
                                            }
                                            // Any value other than "male" selects the female side.
                                            if (SexValue.equals("male")) {
                                                binding.txtNv.setBackgroundResource(R.drawable.xingbie_left);
                                                binding.txtNan.setBackgroundResource(R.drawable.xingbie_right_selected);
                                            } else {
                                                binding.txtNv.setBackgroundResource(R.drawable.xingbie_left_selected);
                                                binding.txtNan.setBackgroundResource(R.drawable.xingbie_right);
                                            }
                                            break;
                                        case "Height":
                                            if (TextUtils.isEmpty(item.value)) {
                                                HeightValue = "175";
                                            } else {
                                                HeightValue = item.value;
                                                hasInformation = true;
                                            }
                                            binding.tvRegisterInfoHeightValue.setText(HeightValue + "cm");
                                            // Float.valueOf throws NumberFormatException if the
                                            // stored height is not numeric. 100, 300 and 1 are
                                            // passed along with the value.
                                            binding.rulerHeight.setValue(Float.valueOf(HeightValue), 100, 300, 1);

                                            break;
                                        case "BirthdayYear":
                                            Calendar cd = Calendar.getInstance();//获取日历
                                            if (TextUtils.isEmpty(item.value)) {
                                                WeightValue = "1990";
                                            } else {
                                                WeightValue = item.value;
                                                hasInformation = true;
                                            }
                                            binding.tvRegisterInfoWeightValue.setText(WeightValue + "年");
                                            // The upper bound is the current calendar year. In
                                            // year Y the ruler therefore runs from 1900 to Y, so
                                            // the default 1990 fits inside that range.
                                            binding.rulerWeight.setValue(Float.valueOf(WeightValue), 1900, cd.get(Calendar.YEAR), 1);

                                            break;
                                    }
                                }
                                if (hasInformation) {
                                    binding.titleLayout.setVisibility(View.VISIBLE);
                                    setTitle("我的资料");
                                }else{
                                    binding.titleLayout.setVisibility(View.VISIBLE);
                                    setTitle("我的资料");
                                }
                                // In competition mode the title's drawables are removed and the
                                // title is disabled, so the visitor-list menu cannot be opened.
                                if(fromType!=null&&fromType.equals("competion")){
                                    binding.baseTitle.setCompoundDrawables(null, null, null, null);
                                    binding.titleLayout.setEnabled(false);
                                }
                            }
                        }
                    }));
        }
    }
    /**
     * Becomes true after the first successful visitor list load. Only the menu switch and the 516
     * result check it.
     */
    private boolean isLoadList = false;
    /**
     * Loads the competition entry for activetyId and fills the views through setViewDatas.
     */
    private void getMsg() {
        if (dialog == null) {
            dialog =  LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getCompetionService().getMsgResponse(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ActiveUserReponse>>(this,dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",SetInformationActivity.this);
                        }
                    }
                    @Override
                    public void onNext(Response<ActiveUserReponse> response) {
                        if (handleResponseAndShowError(response)) {
                            ActiveUserReponse reponse = response.getData();
                            setViewDatas(reponse);
                        } else {
                            // A rejected response still calls setViewDatas(null), so the fields
                            // get defaults and commit has values to send.
                            setViewDatas(null);
                        }
                    }
                }));
    }
    /**
     * Maps the competition entry onto the shared fields. A null entry, an age of 0, a null or
     * empty sex, and a height of 0 each fall back to 1990, "male" and "175".
     */
    private void setViewDatas(ActiveUserReponse reponse) {
        Calendar cd = Calendar.getInstance();//获取日历
        if (reponse != null && reponse.age != 0) {
            int age = reponse.age;
            // The age is turned back into a birth year: in year Y an age of 30 gives Y−30, stored
            // as a string.
            WeightValue = cd.get(Calendar.YEAR)-age + "";
        } else {
            WeightValue = "1990";
        }
        if (reponse != null &&reponse.sex!=null&& !reponse.sex.equals("")) {
            SexValue = reponse.sex;
        } else {
            SexValue = "male";
        }
        if (SexValue.equals("male")) {
            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left);
            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right_selected);
        } else {
            binding.txtNv.setBackgroundResource(R.drawable.xingbie_left_selected);
            binding.txtNan.setBackgroundResource(R.drawable.xingbie_right);
        }
        if (reponse != null &&reponse.height!= 0) {
            HeightValue = reponse.height+"";
        } else {
            HeightValue = "175";
        }
        binding.tvRegisterInfoHeightValue.setText(HeightValue + "cm");
        binding.rulerHeight.setValue(Float.valueOf(HeightValue), 100, 300, 1);

        binding.tvRegisterInfoWeightValue.setText(WeightValue + "年");
        binding.rulerWeight.setValue(Float.valueOf(WeightValue), 1900, cd.get(Calendar.YEAR), 1);
        if (hasInformation) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            setTitle("我的资料");
        }else{
            binding.titleLayout.setVisibility(View.VISIBLE);
            setTitle("我的资料");
        }
        // As in toConnect, competition mode disables the title so the menu cannot open.
        if(fromType!=null&&fromType.equals("competion")){
            binding.baseTitle.setCompoundDrawables(null, null, null, null);
            binding.titleLayout.setEnabled(false);
        }
    }
    /**
     * Saves the current values to the endpoint for the current mode. The dialog is shown first and
     * closed by the save's observer.
     */
    public void commit() {

        if (dialog == null) {
            dialog =  LoadingDialog.show(this);
        } else {
            dialog.show();
        }
// Competition mode saves straight away from the shared fields without checking that any data has
// loaded.
if(fromType!=null&&fromType.equals("competion")){
    saveMsg();
} else {

    // If the personal data never loaded there is no attribute template to copy. The method reloads
    // and returns, so the user has to tap save again after loading.
    if (healthInformationResponse == null) {
        toConnect();
        return;
    }
    // The request is rebuilt from the server's own attribute list, so the same attributes are sent
    // in the same order. Attributes other than the three keep whatever value a new TestAnswerItem
    // holds.
    answerItems.clear();
    ArrayMap<String, Object> map = new ArrayMap<>();
    for (TestQuestionResponse.TestAnswerItem item : healthInformationResponse.healthInformationList) {
        TestQuestionResponse.TestAnswerItem answerItem = new TestQuestionResponse.TestAnswerItem();
        answerItem.attribute = item.attribute;
        switch (item.attribute) {
            case "Height":
                answerItem.value = HeightValue;
                break;
            case "BirthdayYear":
                answerItem.value = WeightValue;
                break;
            case "Sex":
                answerItem.value = SexValue;
                break;
        }
        answerItems.add(answerItem);
    }


    // The server receives the whole list under this single key.
    map.put("personHealthInformationList", answerItems);
    addSubscription(RetrofitProvider.getPersonalCenterService().savePersonalHealthInformation(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this,dialog) {
                @Override
                public void monError(Throwable e) {
                    if (handleError(e)) {
                        RetrofitProvider.showErrorMessage(e, "获取数据失败",SetInformationActivity.this);
                    }
                }
                @Override
                public void onNext(Response<DeleteMomentResponse> response) {
                    if (handleResponseAndShowError(response)) {
                        DeleteMomentResponse reponse = response.getData();
                        // A response that passes handling but has result false gets no toast and
                        // changes no state.
                        if (reponse.result) {
                            ToastUtil.showCentertoast("保存成功");
                            isUpdated = true;
                            // On the first successful save, the user is asked whether to add
                            // visitors. Confirming opens the visitor form with fromType 1 under
                            // request code 516.
                            if(!hasInformation) {
                                hasInformation = true;
                                WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(SetInformationActivity.this, R.layout.dialog_confirm);
                                withdrawInfoDialog.show();
                                TextView tip = withdrawInfoDialog.dialog.findViewById(R.id.content);
                                tip.setText("您是否继续添加其他访客？");
                                View cancelText = withdrawInfoDialog.dialog.findViewById(R.id.cancel);
                                cancelText.setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        withdrawInfoDialog.cancel();
                                        binding.titleLayout.setVisibility(View.VISIBLE);
                                        setTitle("我的资料");
                                    }
                                });
                                View confirmText = withdrawInfoDialog.dialog.findViewById(R.id.confirm);
                                confirmText.setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        withdrawInfoDialog.cancel();
                                        binding.titleLayout.setVisibility(View.VISIBLE);
                                        setTitle("我的资料");
                                        Intent intent = new Intent(SetInformationActivity.this, AddInformationActivity.class);
                                        intent.putExtra("fromType", 1);
                                        startActivityForResult(intent,516);
                                    }
                                });
                            }
                        }
                    }
                }
            }));
}
    }

    /**
     * 0 shows the user's own data and 1 shows the visitor list. The field starts at 0, so "我的资料"
     * is highlighted first.
     */
    private int selectType;
private BottomMenuDialog bottomLabelDialog;
    /**
     * Fetches the visitor list, swaps it into the adapter and shows the empty placeholder when the
     * list is null or empty.
     */
    private void getVisitorList() {
        if (dialog == null) {
            dialog =  LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getPersonalCenterService().GetVisitorList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<VisitorListResponse>>(this,dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",SetInformationActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<VisitorListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            isLoadList = true;
                            // The field is replaced, not refilled, so later indexing in
                            // onItemClick and the delete handler uses this new list.
                            visitorList = response.getData().list;
                            visitorListAdapter.setEventItemList(visitorList);
                            if(visitorList!=null&&!visitorList.isEmpty()){
                                binding.emptyLayout.setVisibility(View.GONE);
                            }else{
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * Builds the competition save body. Age is derived from the birth year: in year Y, WeightValue
     * "1990" gives Y−1990. Integer.valueOf needs WeightValue to hold a numeric year, which
     * setViewDatas always assigns.
     */
    private ArrayMap<String, Object> getRequestParams() {
        ArrayMap<String, Object> map = new ArrayMap();
        Calendar cd = Calendar.getInstance();//获取日历
        int currentYear = cd.get(Calendar.YEAR);
        map.put("activetyId", activetyId);
        // The name and code come from the user stored on the application object, not from this
        // screen.
        map.put("customerName", MyApplication.getContext().mUser.getUserName());
        map.put("customerCode", MyApplication.getContext().mUser.getUserCode());
        map.put("mobile", phoneNumber);
        map.put("city", city);
        map.put("height", HeightValue);
        map.put("age", currentYear - Integer.valueOf(WeightValue));
        map.put("sex", SexValue);
        return map;
    }

    /**
     * Sends the competition entry built by getRequestParams. The dialog shown in commit is passed
     * to the observer.
     */
    private void saveMsg() {
        ArrayMap<String, Object> map = getRequestParams();
        addSubscription(RetrofitProvider.getCompetionService().saveMsgResponse(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SaveCompetionMsgReponse>>(this,dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",SetInformationActivity.this);
                        }
                    }
                    @Override
                    public void onNext(Response<SaveCompetionMsgReponse> response) {
                        if (handleResponseAndShowError(response)) {
                            SaveCompetionMsgReponse reponse = response.getData();
                            ToastUtil.showCentertoast("保存成功");
                            if(fromType!=null&&fromType.equals("competion")){
                                // Updating an existing entry runs the function registered under
                                // CompetitionActivity.INTERFACE_UPDATE_MSG. It then registers this
                                // activity and finishes the update group through
                                // ActivityManagerUtils.
                                if(isUpdateMsg){
                                    FunctionManager.getInstance().invokeFunc(CompetitionActivity.INTERFACE_UPDATE_MSG);
                                    ActivityManagerUtils.getInstacnce().addUpdateCompetionctivity(SetInformationActivity.this);
                                    ActivityManagerUtils.getInstacnce().finishUpdateCompetionActivity();
                                }else{
                                    // A new entry continues to ScaleActivity. Height and age are
                                    // sent as shorts and sex as 1 for "male", 0 otherwise. For
                                    // example, "175" and birth year 1990 in year Y give 175 and
                                    // Y−1990.
                                    Intent intent = new Intent(SetInformationActivity.this, ScaleActivity.class);
                                    int s =Calendar.getInstance().get(Calendar.YEAR)-Integer.valueOf(WeightValue);
                                    intent.putExtra("fromType", fromType);
                                    intent.putExtra("activetyId",activetyId);
                                    intent.putExtra("height",Short.valueOf(HeightValue));
                                    intent.putExtra("age",(short)s);
                                    intent.putExtra("sex",SexValue.equals("male")?1:0);
                                    ActivityManagerUtils.getInstacnce().addCompetionActivity(SetInformationActivity.this);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Receives row actions from VisitorListAdapter. Its only handler confirms, then deletes one
     * visitor.
     */
    public class ItemPresenter implements BaseViewHolder.Presenter{

        /**
         * postion is the row index given by the adapter. After a successful delete it is used to
         * index visitorList.
         */
        public void onDeleteClick(HealthInformationResponse item, int postion){
            WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(SetInformationActivity.this, R.layout.dialog_confirm);
            withdrawInfoDialog.show();
            TextView tip = withdrawInfoDialog.dialog.findViewById(R.id.content);
            tip.setText("您确定要删除吗?");

            View cancelText = withdrawInfoDialog.dialog.findViewById(R.id.cancel);
            cancelText.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                }
            });
            View confirmText = withdrawInfoDialog.dialog.findViewById(R.id.confirm);
            confirmText.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                    final ArrayMap<String, Object> map =new ArrayMap<>();
                    map.put("visitorId", item.visitorId);
                    addSubscription(RetrofitProvider.getPersonalCenterService().VisitorDelete(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(SetInformationActivity.this,dialog) {
                                @Override
                                public void monError(Throwable e) {
                                    if (handleError(e)) {
                                        RetrofitProvider.showErrorMessage(e, "获取数据失败",getActivity());
                                    }
                                }

                                @Override
                                public void onNext(Response<DeleteMomentResponse> response) {
                                    // A null data payload is dropped without a message, and only
                                    // result true changes the list.
                                    if (handleResponseAndShowError(response)&&response.getData()!=null) {
                                        if(response.getData().result){
                                            // The condition holds when more than one row remains.
                                            // The row is removed with an animation, then after 125
                                            // ms the rows from postion onward are rebound so their
                                            // positions match the shorter list.
                                            if(visitorList.size()-1>0) {
                                                visitorList.remove(postion);
                                                visitorListAdapter.notifyItemRemoved(postion);
                                                binding.visitorListview.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        visitorListAdapter.notifyItemRangeChanged(postion, visitorListAdapter.getItemCount());
                                                    }
                                                }, 125);
                                            }else{
                                                // Deleting the last row clears the list, resets the
                                                // adapter and shows the empty placeholder instead of
                                                // animating.
                                                visitorList.clear();
                                                visitorListAdapter.setEventItemList(visitorList);
                                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                            }
                                        }  else {
                                            ToastUtil.showCentertoast("删除失败，请重试");
                                        }
                                    }
                                }
                            }));
                }
            });
        }
    }

    /**
     * Only after a successful personal save does this return RESULT_OK with the three values. The
     * "age" extra carries the birth-year string from WeightValue, not an age.
     */
    @Override
    public void finish() {
        if(isUpdated){
            Intent intent = new Intent();
            intent.putExtra("height",HeightValue);
            intent.putExtra("age",WeightValue);
            intent.putExtra("sex",SexValue);
            setResult(RESULT_OK,intent);
        }
        super.finish();
    }

    @Override
    protected String getDefaultPageName() {
        return "个人资料设定";
    }

    /**
     * Opens the visitor form for the tapped row, passing its name, id and the whole record, under
     * request code 515 so a successful edit reloads the list.
     */
    @Override
    public void onItemClick(View view, int postion, int resId) {
        Intent intent = new Intent(this, AddInformationActivity.class);
        intent.putExtra("showName",visitorList.get(postion).showName);
        intent.putExtra("visitorId",visitorList.get(postion).visitorId);
        intent.putExtra("healthInformationResponse",visitorList.get(postion));
        startActivityForResult(intent,515);
    }

    /**
     * Only RESULT_OK is handled. Code 516 (after the first-save prompt) switches to the visitor
     * view and loads the list if it has not loaded yet. Code 515 (add or edit) always reloads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(requestCode==516){

                setTitle("其他访客");
                selectType = 1;
                binding.layoutUser.setVisibility(View.GONE);
                binding.layoutOther.setVisibility(View.VISIBLE);
                if(!isLoadList){
                    getVisitorList();
                }
            }
            else if(requestCode==515){
                getVisitorList();
            }
        }
    }
}
