/*
 * Shows a searchable list of users fetched from the home service, lets the user tick up to a cap
 * passed in the launching intent, and returns the ticked users as JSON. init wires the back, done,
 * row-tap and search listeners and then calls toConnect, whose response fills atUserModel and
 * copies its user list into data, the list the adapter displays. Search rebuilds data as a subset
 * of atUserModel's list, so the same bean objects are shared and their checked flags survive
 * filtering. Checked state lives on the beans themselves, and checkedCount recounts it over the
 * full loaded list rather than over the visible rows.
 */
package com.lanririo.com.ui.homePart.choose;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.databinding.ActivityChooseUserBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.AtUserModel;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.at.Person;
import com.lanririo.com.utils.JsonExtKt;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseUserActivity extends BaseActivity {
    ActivityChooseUserBinding bding;
    private Dialog dialog;
    /**
     * Last server response; it stays null until onNext in toConnect runs, and both search handlers
     * return early while it is null.
     */
    private AtUserModel atUserModel;
    private ChooseUserAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place (clear, then addAll) so the
     * adapter keeps seeing the same list instance.
     */
    private List<AtUserModel.UserListBean> data;
    private int MAX_COUNT;
    @Override
    public void initView() {
        bding = ActivityChooseUserBinding.inflate(getLayoutInflater());
        setContentView(bding.getRoot());
    }

    /**
     * Counts checked beans across the whole loaded list, including rows hidden by the current
     * search, so the cap covers every selection and not just the visible ones.
     */
    private int checkedCount() {
        int count = 0;
        for (AtUserModel.UserListBean bean : atUserModel.getUserList()) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void init() {
        // This defaults to 0 when the extra is missing. With 0, checkedCount() already equals
        // MAX_COUNT, so every tap on an unchecked row only shows the limit toast.
        MAX_COUNT = getIntent().getIntExtra("MAX_COUNT",0);
        bding.iconBack.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bding.tvRight.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This scans the full loaded list, so checked users hidden by the current search
                // are included in the result.
                List<AtUserModel.UserListBean> choose = new ArrayList<>();
                // Before the response arrives atUserModel is null, so this falls back to data,
                // which is still empty at that point and gives an empty result.
                for (AtUserModel.UserListBean bean : atUserModel == null ? data : atUserModel.getUserList()){
                   if (bean.isChecked()){
                       choose.add(bean);
                   }
                }
                // Each checked bean becomes a Person with the customer code as id and the customer
                // name as name, and the list is serialized with toJson and returned under the
                // personList extra with RESULT_OK.
                List<Person> personList = new ArrayList<>();
                for (AtUserModel.UserListBean bean : choose){
                    Person person = new Person();
                    person.setId(bean.getCustomerCode());
                    person.setName(bean.getCustomerName());
                    personList.add(person);
                }
                Intent intent = new Intent();
                intent.putExtra("personList", JsonExtKt.toJson(personList));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // data is created before the adapter so that the adapter, the search handlers and the
        // response handler all share one list.
        data = new ArrayList<>();
        adapter = new ChooseUserAdapter(data,MAX_COUNT);
        bding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the parameter shadows it;
                // position indexes the filtered data list, not the full one.
                AtUserModel.UserListBean bean = ChooseUserActivity.this.adapter.getItem(position);
                // Unchecking is always allowed, while checking is refused once the count reaches
                // the cap: with MAX_COUNT 3 and three rows checked, tapping a checked row unchecks
                // it, and tapping an unchecked row only shows the toast.
                if (checkedCount() == MAX_COUNT && !bean.isChecked()){
                    ToastUtil.showBottomtoast("最多可选择" + MAX_COUNT + "个");
                    return;
                }
                bean.setChecked(!bean.isChecked());
                // Redraws every row so the check icons match the flags.
                ChooseUserActivity.this.adapter.notifyDataSetChanged();
                // The done label shows the count against the cap, e.g. two of five checked gives
                // (2/5), and drops back to the plain label when nothing is checked.
                if (checkedCount() == 0){
                    bding.tvRight.setText("完成");
                }else {
                    bding.tvRight.setText("完成(" + checkedCount() + "/" + MAX_COUNT + ")");
                }
            }
        });
        bding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (atUserModel == null) {
                    return;
                }
                // Filtering always starts from the full list, so deleting characters widens the
                // result again; the match is a case-sensitive substring test on the customer name.
                List<AtUserModel.UserListBean> newData = new ArrayList<>();
                String key = bding.etSearch.getText().toString();
                for (AtUserModel.UserListBean bean : atUserModel.getUserList()) {
                    if (bean.getCustomerName().contains(key)){
                        newData.add(bean);
                    }
                }
                data.clear();
                data.addAll(newData);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search action reruns the same filter and consumes the event; any other
        // action returns false so default handling goes on.
        bding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (atUserModel == null) {
                        return true;
                    }
                    List<AtUserModel.UserListBean> newData = new ArrayList<>();
                    String key = bding.etSearch.getText().toString();
                    for (AtUserModel.UserListBean bean : atUserModel.getUserList()) {
                        if (bean.getCustomerName().contains(key)){
                            newData.add(bean);
                        }
                    }
                    data.clear();
                    data.addAll(newData);
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        toConnect();
    }

    @Override
    public void toConnect() {
        // One loading dialog is reused: it is created on the first call and shown again on later
        // calls, with VdsAgent notified of each reshow.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // The request runs on the io scheduler and delivers on the main thread, so onNext can
        // touch the adapter; the subscription is registered through addSubscription.
        addSubscription(RetrofitProvider.getHomeService().GetAllMyLikeCustomerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AtUserModel>>(this, dialog) {
                    @Override
                    public void onNext(Response<AtUserModel> userModelResponse) {
                        // Replacing the model resets data to the full unfiltered list, even if a
                        // search key is already typed.
                        atUserModel  = userModelResponse.getData();
                        data.clear();
                        data.addAll(atUserModel.getUserList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void monError(Throwable e) {

                    }
                }));
    }
}
