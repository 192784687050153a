/*
 * Shows the height-and-weight step of a multi-question test. It reads the question list, the
 * current index, the answers so far, ProposalId and title from the launching Intent, and shows the
 * user's photo and name. The two ruler listeners store the chosen height and weight in HeightValue
 * and WeightValue, which the confirm handler reads. On confirm, each attribute of the current
 * question becomes an answer that is merged into the answer list. The next question then opens in
 * TestInformationQuestionActivity with index plus one.
 */
package com.lanririo.com.ui.findPart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTestInformationBinding;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.List;

public class TestInformationActivity extends BaseActivity {
    ActivityTestInformationBinding binding;
    private int ProposalId;
    private List<TestAnswerItem> answerItems; //当前选中的问题答案
    /**
     * Position of the shown question in the "questions" extra; init() binds that entry and the
     * next screen receives dataIndex + 1.
     */
    private int dataIndex = 0;
    private TestQuestionItem questionItem;
    /**
     * Kept as text because they are stored directly as answer values: height as whole centimetres,
     * weight as the float's own text, e.g. "70.0".
     */
    private String HeightValue, WeightValue;

    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_information);
    }

    @Override
    public void init() {
        ProposalId = getIntent().getIntExtra("ProposalId", 0);
        dataIndex = getIntent().getIntExtra("index", 0);
        setTitle(getIntent().getStringExtra("title"));
        List<TestQuestionItem> lisQuestiontItems = getIntent().getParcelableArrayListExtra("questions");
        if (lisQuestiontItems != null && !lisQuestiontItems.isEmpty()) {
            // dataIndex must lie inside the list, or get() throws.
            questionItem = getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions").get(dataIndex);
            binding.setData(questionItem);
        }
        answerItems = getIntent().getParcelableArrayListExtra("answers") != null ? getIntent().<TestAnswerItem>getParcelableArrayListExtra("answers") : null;

        //头像
        Glide.with(this)
                .load(MyApplication.getContext().mUser.getPhotoUrl())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_headtou)
                .error(R.mipmap.icon_headtou)
                .into(new BitmapImageViewTarget(binding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        binding.profileImage.setImageBitmap(resource);
                    }
                });
        //名字
        binding.txtName.setText(MyApplication.getContext().mUser.getUserName());

        //设置身高ruler
        binding.rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {

                // The cast truncates, so a reading of 175.6 is stored and shown as 175.
                HeightValue = (int) value + "";
                binding.tvRegisterInfoHeightValue.setText((int) value + "cm");
            }
        });
        //设置体重ruler
        binding.rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Not truncated, so the stored weight keeps its decimal, matching the 0.1 step set
                // below.
                WeightValue = value + "";
                binding.tvRegisterInfoWeightValue.setText(value + "kg");
            }
        });
        // Defaults are written to the fields and labels directly, so confirming without touching a
        // ruler still submits 175 and 70.0; height uses a 100–300 scale with step 1, weight 25–200
        // with step 0.1.
        HeightValue = "175";
        binding.rulerHeight.setValue(175, 100, 300, 1);
        binding.tvRegisterInfoHeightValue.setText(HeightValue + "cm");
        WeightValue = "70.0";
        binding.rulerWeight.setValue(70, 25, 200, 0.1f);
        binding.tvRegisterInfoWeightValue.setText(WeightValue + "kg");

        //确定
        binding.btnOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Acts only when a later question exists: with 5 questions, dataIndex 3 passes (4
                // <= 4), while at dataIndex 4 the click does nothing.
                if (questionItem != null
                        && (dataIndex + 1) <= (getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions").size() - 1)) {
                    //有下一条问题
                    for (TestAnswerItem listInformationItem : questionItem.attributeList) {
                        TestAnswerItem testAnswerItem = new TestAnswerItem();
                        // The answer is keyed by the attribute entry's value; only "height" and
                        // "weight" receive a ruler value, and any other attribute is added with
                        // its value unset.
                        testAnswerItem.attribute = listInformationItem.value;
                        if (listInformationItem.value.equals("height")) {
                            testAnswerItem.value = HeightValue;
                        } else if (listInformationItem.value.equals("weight")) {
                            testAnswerItem.value = WeightValue;
                        }
                        // contains and indexOf go through TestAnswerItem.equals, so an answer
                        // equal to an existing one replaces it at the same position instead of
                        // being appended twice.
                        if (!answerItems.contains(testAnswerItem)) {
                            answerItems.add(testAnswerItem);
                        } else {
                            answerItems.set(answerItems.indexOf(testAnswerItem), testAnswerItem);
                        }
                    }
                    // The full question list and the merged answers are handed forward, because
                    // each step rebuilds its state only from its Intent.
                    Intent intent = new Intent(TestInformationActivity.this, TestInformationQuestionActivity.class);
                    intent.putParcelableArrayListExtra("questions", getIntent().<TestQuestionItem>getParcelableArrayListExtra("questions"));
                    intent.putParcelableArrayListExtra("answers", (ArrayList<? extends Parcelable>) answerItems);
                    intent.putExtra("ProposalId", ProposalId);
                    intent.putExtra("index", dataIndex + 1);
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected String getDefaultPageName() {
        return "代谢测试";
    }
}
