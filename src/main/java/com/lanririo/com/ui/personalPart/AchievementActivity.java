/*
 * Shows one month's customer achievement list, fetched a page at a time from the home service,
 * with totals and page navigation. Setup in init wires the recycler view and buttons, then makes a
 * first request. Each button updates currentPage and the shared loading dialog before calling
 * toConnect, which sends currentmonth, pageSize and currentPage. The response handler rebuilds the
 * list, recomputes totalPage, and resets the page-number field's key filter and clamp watcher. A
 * year-month picker dialog can set currentmonth, limited to January 2017 through the month in
 * which the dialog was built.
 */
package com.lanririo.com.ui.personalPart;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityAchievementBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CstoreAchievementResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.AchievementAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AchievementActivity extends BaseActivity {

    ActivityAchievementBinding binding;
    /**
     * One-based page index sent with each request; it changes only through the page buttons and
     * the typed-page field.
     */
    private int currentPage = 1;
    /**
     * Recomputed from each successful response's totalCount; the Next, Prev and typed-page limits
     * rely on it.
     */
    private int totalPage = 1;
    private int pageSize = 10;
    private List<CstoreAchievementResponse.CustomerListItem> branchItemList;
    private AchievementAdapter adapter;
    private CstoreAchievementResponse achievementResponse;
    /**
     * sdf formats the month as sent to the service, and sdf1 formats it for display in txtMonth.
     */
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf1;
    private String currentmonth = "";
    private DatePickerDialog dlg;
    private Calendar calendar;
    /**
     * Loading dialog created on the first button-driven request and reused afterwards; it is
     * handed to each observer and is null for the first load from init.
     */
    private Dialog dialog;
    private String title = "我的顾客";
    /**
     * Kept so the previous watcher can be removed before a new one is added, which stops watchers
     * piling up on editPage across responses.
     */
    private TextWatcher pageWatcher;

    @Override
    protected String getDefaultPageName() {
        return title;
    }

    @Override
    public void initView() {
        // A non-empty "title" intent extra replaces the default title; it is set before
        // setContentView and also returned by getDefaultPageName.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            title = getIntent().getStringExtra("title");
        }
        setTitle(title);
        // init reads this binding, so initView must already have run when init is called.
        binding = (ActivityAchievementBinding) DataBindingUtil.setContentView(this, R.layout.activity_achievement);
    }

    @Override
    public void init() {
        sdf = new SimpleDateFormat("yyyyMM");
        sdf1 = new SimpleDateFormat("yyyy年MM月");
        // Defaults the query to the current month, and the label shows the same month in display
        // form.
        currentmonth = sdf.format(new Date());
        binding.txtMonth.setText(sdf1.format(new Date()));
        branchItemList = new ArrayList<>();
        adapter = new AchievementAdapter(this, branchItemList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.PhotoRecyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off, and the list's size may change with each page.
        binding.PhotoRecyclerView.setNestedScrollingEnabled(false);
        binding.PhotoRecyclerView.setHasFixedSize(false);
        binding.PhotoRecyclerView.setAdapter(adapter);
        binding.selectMonth.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
            }
        });
        binding.btnSelect.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //加载数据
                currentPage = 1;
                if (dialog == null) {
                    dialog = LoadingDialog.show(AchievementActivity.this);
                } else {
                    dialog.show();
                }
                binding.editPage.setText("");
                toConnect();
            }
        });

        binding.nextPage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Only moves forward while a later page exists; with totalPage 3, a click on page
                // 3 does nothing.
                if (currentPage + 1 <= totalPage) {
                    currentPage++;
                    if (dialog == null) {
                        dialog = LoadingDialog.show(AchievementActivity.this);
                    } else {
                        dialog.show();
                    }
                    toConnect();
                }
            }
        });
        binding.lastPage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Only moves back from page 2 or later; currentPage must also stay within
                // totalPage.
                if (currentPage > 1 && currentPage <= totalPage) {
                    currentPage--;
                    if (dialog == null) {
                        dialog = LoadingDialog.show(AchievementActivity.this);
                    } else {
                        dialog.show();
                    }
                    toConnect();
                }
            }
        });
        binding.goReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.editPage.getText().toString())) {
                    ToastUtil.showCentertoast("请输入页数");
                } else {
                    // The typed number becomes the page to load, raised to at least 1.
                    currentPage = Math.max(1, SystemUtil.parseInt(binding.editPage.getText().toString()));
                    if (dialog == null) {
                        dialog = LoadingDialog.show(AchievementActivity.this);
                    } else {
                        dialog.show();
                    }
                    toConnect();
                }
            }
        });
        // Makes the first request when the screen opens, with dialog still null.
        toConnect();
    }

    @Override
    public void toConnect() {
        // The request reads currentmonth, pageSize and currentPage when this runs, so callers set
        // these fields first; it runs on the io scheduler and delivers results on the main thread.
        addSubscription(RetrofitProvider.getHomeService().GetCstoreAchievement(currentmonth,pageSize,currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<CstoreAchievementResponse>>(AchievementActivity.this,dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", AchievementActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<CstoreAchievementResponse> response) {
                        // The list, totals and paging are updated only when
                        // handleResponseAndShowError accepts the response; otherwise the previous
                        // page stays on screen.
                        if (handleResponseAndShowError(response)) {
                            achievementResponse = response.getData();
                            branchItemList = achievementResponse.customerList;
                            adapter.setEventItemList(branchItemList);
                            binding.totalCountTxt.setText(achievementResponse.getTotalAmount());
                            binding.totalVolumePointtxt.setText(achievementResponse.getTotalVolumePoint());
                            // A null or empty customer list shows emptyTxt in place of the rows.
                            if (branchItemList == null || branchItemList.isEmpty()) {
                                binding.emptyTxt.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyTxt.setVisibility(View.GONE);
                            }
                            // Uses floating-point division so ceil rounds up; totalCount 25 with
                            // pageSize 10 gives 2.5, so totalPage is 3.
                            double total = achievementResponse.totalCount / (double)pageSize;
                            totalPage = (int)Math.ceil(total);
                            if (totalPage==0){
                                binding.totalPage.setText("第0/0页");
                            }else {
                                binding.totalPage.setText("第" + currentPage + "/" + totalPage + "页");
                            }
                            String pages="";
                            // Joins the page numbers 1 through totalPage into one string; with
                            // totalPage 3 it is "123", so only the keys 1, 2 and 3 can be typed.
                            for (int i=1;i<=totalPage;i++){
                                pages +=i;
                            }
                            binding.editPage.setKeyListener(DigitsKeyListener.getInstance(pages));
                            if (pageWatcher != null) {
                                binding.editPage.removeTextChangedListener(pageWatcher);
                            }
                            pageWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // A typed value above totalPage is replaced with totalPage and
                                    // the cursor moves to its end. The setText call fires this
                                    // method again, but then the value equals totalPage, so it
                                    // stops there.
                                    if (SystemUtil.parseInt(s.toString())>totalPage){
                                        binding.editPage.setText(totalPage+"");
                                        binding.editPage.setSelection((totalPage+"").length());
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            };
                            binding.editPage.addTextChangedListener(pageWatcher);
                        }
                    }
                }));
    }

    private void showMonth() {
        // The dialog is built once. Its start date, and the upper limit of the range check, come
        // from the calendar at that moment.
        if (dlg == null) {
            calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // 创建一个DatePickerDialog对象
            dlg = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                    (datePicker, i, i1, i2) -> {
                        // Encodes both dates as year*100+month with a zero-based month, so months
                        // compare in order. Month index 2 of a year gives year*100+2, and
                        // currentmonth becomes that year followed by "03".
                        if (getYearMonth(i, i1) >= getYearMonth(2017, 0) && getYearMonth(i, i1) <= getYearMonth(year, month)) {
                            currentmonth = i + String.format("%02d", i1 + 1);
                            // Only the label is updated; the list is not reloaded until the select
                            // button triggers toConnect.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.txtMonth.setText(i + "年" + String.format("%02d", i1 + 1) + "月");
                                }
                            });
                        } else {
                            ToastUtil.showCentertoast("所选年月无效，请重新选择");
                        }
                    }, year, month, day) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // 只保留年、月选择器，隐藏日
                    LinearLayout root = ((LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null)));
                    // Each lookup may return null when the platform's dialog layout lacks that id,
                    // so every view is null-checked before use.
                    if (root != null) {
                        NumberPicker monthPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                        NumberPicker yearPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                        root.removeAllViews();
                        if (yearPicker != null) {
                            root.addView(yearPicker);
                        }
                        if (monthPicker != null) {
                            root.addView(monthPicker);
                        }
                    }
                    // Also hides the day picker if it can still be found, for example when the
                    // container lookup returned null.
                    View dayPicker = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                    if (dayPicker != null) {
                        dayPicker.setVisibility(View.GONE);
                    }
                }
            };
        }
        dlg.setTitle("请选择查询年月");
        dlg.show();
    }

    /**
     * Month is zero-based, as in Calendar, so January 2017 encodes as 201700.
     */
    public int getYearMonth(int year, int month) {
        return year * 100 + month;
    }
}
