/*
 * Shows one question of the test and records the user's answer. It reads the questions, index,
 * answers, ProposalId and title from the Intent, then builds the answer UI for quizType: "01" two
 * toggling choices, "02" a wheel picker, "03" wrapped rows of toggle labels, and "04"/"05" a
 * RecyclerView list whose clicks come back through onItemClick. itemSelectIndex and the isSelected
 * flags in answerList are written by these handlers and read by the confirm handler. Confirm turns
 * the selection into one answer, merges it, and opens the next question. On the last question it
 * calls toConnect, which submits every answer and opens TestingReportActivity.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTestInfoquestionBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem;
import com.lanririo.com.service.retrofit.response.TestResultListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.LonganswerAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestInformationQuestionActivity extends BaseActivity implements OnItemTagClickListener {
    ActivityTestInfoquestionBinding binding;
    private int ProposalId;
    private List<TestAnswerItem> answerItems; //当前选中的问题答案
    private int dataIndex = 0;
    /**
     * Index into answerList of the single chosen answer, read for types "01", "02" and "04"; it
     * starts at 1, so until something is picked the confirm handler looks at the second answer.
     */
    private int itemSelectIndex = 1;
    private TestQuestionItem questionItem;
    private LonganswerAdapter longanswerAdapter;
    /**
     * Loading dialog created on the first submit and shown again on later ones.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_infoquestion);
    }

    @Override
    public void init() {
        ProposalId = getIntent().getIntExtra("ProposalId", 0);
        dataIndex = getIntent().getIntExtra("index", 0);
        answerItems = getIntent().getParcelableArrayListExtra("answers") != null ? getIntent().<TestAnswerItem>getParcelableArrayListExtra("answers") : null;
        setTitle(getIntent().getStringExtra("title"));
        List<TestQuestionItem> lisQuestiontItems = getIntent().getParcelableArrayListExtra("questions");
        if (lisQuestiontItems != null && !lisQuestiontItems.isEmpty()) {
            questionItem = getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions").get(dataIndex);
            binding.setData(questionItem);
            // Runs once after the first layout, since it removes itself. It sizes the answer list
            // to the screen height minus fixed blocks of 45+12+31+36+40+35 = 199 dp and minus the
            // measured header. At density 3, a 1920 px screen with a 300 px header leaves about
            // 1920 − 597 − 300 = 1023 px.
            binding.topheadLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (binding.topheadLayout.getViewTreeObserver().isAlive()) {
                                // removeGlobalOnLayoutListener is the pre-API-16 name of the same
                                // call.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    binding.topheadLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    binding.topheadLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            }
                            final int topHeadHeight = binding.topheadLayout.getMeasuredHeight();
                            int dewlistHeight = SystemUtil.getScreenHeight() - AppUtils.dp2px(45) - AppUtils.dp2px(12)
                                    - AppUtils.dp2px(31) - AppUtils.dp2px(36) - AppUtils.dp2px(40) - AppUtils.dp2px(35) - topHeadHeight; //给答案Recyclerview 计算可用的高度
                            ViewGroup.LayoutParams lp = binding.answerRecyclerView.getLayoutParams();
                            lp.height = dewlistHeight;
                            binding.answerRecyclerView.setLayoutParams(lp);
                        }
                    });
            //确定问题是否为最后一条
            if (questionItem == null ||  (dataIndex + 1) > (getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions").size() - 1)) {
                binding.btnOk.setText("确认");
            } else {
                binding.btnOk.setText("下一步");
            }

            //两项单选
            if (questionItem.quizType.equals("01")) {
                binding.answerOne.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        TestInformationQuestionActivity.this.questionItem.answerList.get(0).isSelected = true;
                        TestInformationQuestionActivity.this.questionItem.answerList.get(1).isSelected = false;
                        itemSelectIndex = 0;
                        binding.setData(TestInformationQuestionActivity.this.questionItem);
                        binding.executePendingBindings();
                    }
                });
                binding.answerTwo.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        TestInformationQuestionActivity.this.questionItem.answerList.get(1).isSelected = true;
                        TestInformationQuestionActivity.this.questionItem.answerList.get(0).isSelected = false;
                        itemSelectIndex = 1;
                        binding.setData(TestInformationQuestionActivity.this.questionItem);
                        binding.executePendingBindings();
                    }
                });
                // The simulated click makes answer one start selected and sets itemSelectIndex to
                // 0, overriding the initial 1.
                binding.answerOne.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.answerOne.performClick();
                    }
                }, 150);//延迟0.15s执行
            }
            //滚轮选择
            else if (questionItem.quizType.equals("02")) {
                // Wheel entries follow answerList order, so the wheel position reported by the
                // listener is also the answerList index.
                List<String> data = new ArrayList<>();
                int size = questionItem.answerList.size();
                for (int i = 0; i < size; i++) {
                    data.add(questionItem.answerList.get(i).value);
                }
                //滚轮激活状态
                binding.mainWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        itemSelectIndex = position;
                    }
                });
                binding.mainWheel.setData(data);
                // Preselects index 1 on entry; the listener only changes itemSelectIndex when the
                // user scrolls, so confirming without scrolling submits the second answer.
                binding.mainWheel.setSelectedItemPosition(itemSelectIndex);

            }
            //多选标签，按屏幕宽度分行
            else if (questionItem.quizType.equals("03")) {
                // Greedy row wrap: the hidden itemLabelTxt measures each label's text, and a label
                // joins the current row while the summed widths plus 22 dp per label already in
                // the row fit within screen width minus 24 dp. At density 3 on a 1080 px screen
                // the limit is 1008 px. Three 300 px labels therefore give 600 + 66 = 666 for the
                // second label, which fits, and 900 + 132 = 1032 for the third, which starts a new
                // row.
                List<List<Integer>> itemList = new ArrayList<>();
                List<Integer> posi = new ArrayList<>();
                int width = 0;
                int size = questionItem.answerList.size();
                for (int i = 0; i < size; i++) {
                    binding.itemLabelTxt.setText(questionItem.answerList.get(i).value);
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    binding.itemLabelTxt.measure(w, h);
                    width = width + binding.itemLabelTxt.getMeasuredWidth();
                    if (width + AppUtils.dp2px(22) * posi.size() <= (SystemUtil.getScreenWidth() - AppUtils.dp2px(24))) {
                        posi.add(i);
                    } else {
                        List<Integer> newitem = new ArrayList<>();
                        newitem.addAll(posi);
                        itemList.add(newitem);
                        posi.clear();
                        width = 0;
                        width = width + binding.itemLabelTxt.getMeasuredWidth();
                        posi.add(i);
                    }
                    // Flushes the row still being filled after the last label, since rows are
                    // otherwise closed only when the next label overflows.
                    if (i == size - 1 && width != 0) {
                        List<Integer> newITem = new ArrayList<>();
                        newITem.addAll(posi);
                        itemList.add(newITem);
                    }
                }
                int listSize = itemList.size();
                for (int i = 0; i < listSize; i++) {
                    LinearLayout lineLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams linelp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 20 dp gap below every row except the last.
                    linelp.bottomMargin = i == (listSize - 1) ? 0 : AppUtils.dp2px(20);
                    lineLayout.setLayoutParams(linelp);
                    lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                    for (Integer index : itemList.get(i)) {
                        final TestAnswerItem listInformationItem = questionItem.answerList.get(index);
                        final TextView textView = new TextView(this);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The last label in a row gets no right margin; equals compares the
                        // Integer index values, not references.
                        lp.rightMargin = index.equals(itemList.get(i).get(itemList.get(i).size() - 1)) ? 0 : AppUtils.dp2px(22);
                        textView.setLayoutParams(lp);
                        textView.setText(listInformationItem.value);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        if (listInformationItem.isSelected) {
                            textView.setBackgroundResource(com.lanririo.com.R.drawable.answer_label_pressed);
                            textView.setTextColor(Color.parseColor("#007f6e"));
                        } else {
                            textView.setBackgroundResource(com.lanririo.com.R.drawable.answer_label_default);
                            textView.setTextColor(Color.parseColor("#666666"));
                        }
                        textView.setPadding(AppUtils.dp2px(22), AppUtils.dp2px(10), AppUtils.dp2px(22),
                                AppUtils.dp2px(10));
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        // The tag carries the answerList index so the shared click lambda can find
                        // its entry.
                        textView.setTag(index);
                        // Toggles the entry and restyles only this view in place; nothing is
                        // rebuilt, and the confirm handler reads the flags later.
                        textView.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            TextView view = (TextView) v;
                            int index1 = (int) view.getTag();
                            boolean isSele = questionItem.answerList.get(index1).isSelected;
                            questionItem.answerList.get(index1).isSelected = !isSele;
                            if (questionItem.answerList.get(index1).isSelected) {
                                view.setBackgroundResource(com.lanririo.com.R.drawable.answer_label_pressed);
                                view.setTextColor(Color.parseColor("#007f6e"));
                            } else {
                                view.setBackgroundResource(com.lanririo.com.R.drawable.answer_label_default);
                                view.setTextColor(Color.parseColor("#666666"));
                            }
                        });
                        lineLayout.addView(textView);
                    }
                    binding.answerGridView.addView(lineLayout);
                }

            }
            //单长答和多长答
            else if (questionItem.quizType.equals("04") || questionItem.quizType.equals("05")) {
                // The last argument is 1 for "05" (multiple choice) and 0 for "04" (single
                // choice), the same type values onItemClick branches on.
                longanswerAdapter = new LonganswerAdapter(this, questionItem.answerList, questionItem.quizType.equals("05") ? 1 : 0);
                binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                longanswerAdapter.setmOnItemClickListener(this);
                binding.answerRecyclerView.setAdapter(longanswerAdapter);
            }
        }

        //确定
        binding.btnOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Only "04" is checked: the answer at itemSelectIndex must exist and be selected;
                // every other type goes straight to building the answer.
                if (questionItem.quizType.equals("04") && (itemSelectIndex >= questionItem.answerList.size() || !questionItem.answerList.get(itemSelectIndex).isSelected)) {
                    ToastUtil.showCentertoast("请选择一项");
                } else {
                    TestAnswerItem testAnswerItem = new TestAnswerItem();
                    // Each question yields one answer keyed by its first attribute entry, so
                    // attributeList needs at least one entry.
                    testAnswerItem.attribute = questionItem.attributeList.get(0).value;
                    // Multi-select types join the keys of all selected answers: keys a and c give
                    // "a,c," and the trailing comma is cut to "a,c"; with nothing selected the
                    // value stays "".
                    if (questionItem.quizType.equals("03") || questionItem.quizType.equals("05")) {
                        testAnswerItem.value = "";
                        int size = questionItem.answerList.size();
                        for (int i = 0; i < size; i++) {
                            TestAnswerItem item = questionItem.answerList.get(i);
                            if (item.isSelected) {
                                testAnswerItem.value = testAnswerItem.value + item.key + ",";
                            }
                        }
                        if (testAnswerItem.value.lastIndexOf(",") != -1) {
                            testAnswerItem.value = testAnswerItem.value.substring(0, testAnswerItem.value.lastIndexOf(","));
                        }
                    } else {
                        // Single-choice types submit the key at itemSelectIndex.
                        testAnswerItem.value = questionItem.answerList.get(itemSelectIndex).key;
                    }
                    // An answer equal to an existing one (per TestAnswerItem.equals) replaces it
                    // in place, so going back and answering again does not duplicate it.
                    if (!answerItems.contains(testAnswerItem)) {
                        answerItems.add(testAnswerItem);
                    } else {
                        answerItems.set(answerItems.indexOf(testAnswerItem), testAnswerItem);
                    }
                    //如果不是最后一题，判断下一题是否是基本信息
                    if (questionItem != null
                            && (dataIndex + 1) <= (getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions").size() - 1)) {
                        Class<?> objClass;
                        TestQuestionItem item = getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions").get(dataIndex + 1);
                        if (item.quizType.equals("00")) {
                            objClass = TestInformationActivity.class;
                        } else {
                            objClass = TestInformationQuestionActivity.class;
                        }
                        Intent intent = new Intent(TestInformationQuestionActivity.this, objClass);
                        intent.putParcelableArrayListExtra("questions", getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions"));
                        intent.putParcelableArrayListExtra("answers", (ArrayList<? extends Parcelable>) answerItems);
                        intent.putExtra("index", dataIndex + 1);
                        intent.putExtra("ProposalId", ProposalId);
                        intent.putExtra("title", getIntent().getStringExtra("title"));
                        startActivity(intent);
                    } else {
                        //提交答案
                        toConnect();
                    }
                }
            }
        });
    }

    /**
     * 提交答案
     */
    @Override
    public void toConnect() {
        // The first submit creates the loading dialog; later submits show the same dialog again,
        // and VdsAgent is told about that show.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // The request body holds the ProposalId and the whole accumulated answer list.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("proposalId", ProposalId);
        params.put("answerList", answerItems);
        // The request runs on the io scheduler and its results arrive on the main thread; the
        // subscription is handed to addSubscription in BaseActivity.
        addSubscription(RetrofitProvider.getPersonalCenterService().submitProposalAnswer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<TestResultListResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", TestInformationQuestionActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<TestResultListResponse> response) {
                        // The report screen opens only when handleResponseAndShowError accepts the
                        // response, and it receives the response data as "TestResult".
                        if (handleResponseAndShowError(response)) {
                            //跳转到结果页面
                            Intent intent = new Intent(TestInformationQuestionActivity.this, TestingReportActivity.class);
                            intent.putExtra("TestResult", response.getData());
                            startActivity(intent);
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        if (type == 0) {
            int size = questionItem.answerList.size();
            for (int i = 0; i < size; i++) {
                if (position == i) {
                    itemSelectIndex = position;
                    questionItem.answerList.get(i).isSelected = true;
                } else {
                    questionItem.answerList.get(i).isSelected = false;
                }
            }
            longanswerAdapter.setEventItemList(questionItem.answerList);
        } else {
            boolean isSel = questionItem.answerList.get(position).isSelected;
            questionItem.answerList.get(position).isSelected = !isSel;
            longanswerAdapter.setEventItemList(questionItem.answerList);
        }

    }

    @Override
    protected String getDefaultPageName() {
        return "代谢测试";
    }
}
