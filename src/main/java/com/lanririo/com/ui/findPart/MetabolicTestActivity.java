/*
 * Loads a proposal's quiz and shows its background image; the OK button then starts the question
 * flow. init reads ProposalId and the title from the launching intent, shows the loading dialog
 * and calls toConnect, which replaces questionItems with the fetched list. The button passes the
 * questions, an empty answer list and index 0 to one of two screens, chosen by the first
 * question's quizType.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMetabolicTestBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MetabolicTestActivity extends BaseActivity {
    ActivityMetabolicTestBinding binding;
    /**
     * Defaults to 0 when the launching intent does not carry this extra.
     */
    private int ProposalId;
    /**
     * Starts empty, so the OK button does nothing until a successful load; a null list from the
     * server also leaves the button doing nothing.
     */
    private List<TestQuestionResponse.TestQuestionItem> questionItems;
    /**
     * Nothing in this class adds to it, so it is always sent as an empty answer list.
     */
    private List<TestQuestionResponse.TestAnswerItem> answerItems;
    private Dialog dialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_metabolic_test);
    }

    @Override
    public void init() {
        ProposalId = getIntent().getIntExtra("ProposalId", 0);
        setTitle(getIntent().getStringExtra("title"));
        questionItems = new ArrayList<>();
        answerItems = new ArrayList<>();
        binding.btnOk.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (questionItems != null && !questionItems.isEmpty()) {
                    // Choose the next screen from the first question's quizType: "00" opens
                    // TestInformationActivity, and any other value opens
                    // TestInformationQuestionActivity.
                    Class<?> cls = questionItems.get(0).quizType.equals("00") ? TestInformationActivity.class : TestInformationQuestionActivity.class;
                    Intent intent = new Intent(MetabolicTestActivity.this, cls);
                    intent.putExtra("ProposalId", ProposalId);
                    // These casts depend on the runtime lists being ArrayLists of Parcelable
                    // items.
                    intent.putParcelableArrayListExtra("questions", (ArrayList<? extends Parcelable>) questionItems);
                    intent.putParcelableArrayListExtra("answers", (ArrayList<? extends Parcelable>) answerItems);
                    intent.putExtra("index", 0);
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    startActivity(intent);
                }
            }
        });
        if (dialog == null) {
            dialog = LoadingDialog.show(MetabolicTestActivity.this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        toConnect();
    }

    @Override
    public void toConnect() {
        addSubscription(RetrofitProvider.getPersonalCenterService().getProposalQuiz(ProposalId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<TestQuestionResponse>>(MetabolicTestActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", MetabolicTestActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<TestQuestionResponse> testQuestionResponse) {
                        if (handleResponseAndShowError(testQuestionResponse)) {
                            // Replaces the list reference rather than filling the existing list;
                            // the button reads the field at click time, so it sees the new list.
                            questionItems = testQuestionResponse.getData().proposalQuizList;
                            // The image is cropped to fill, cached on disk, and shows the loading
                            // drawable both while it loads and if it fails.
                            Glide.with(MetabolicTestActivity.this).load(testQuestionResponse.getData().proposalUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.loading).error(R.drawable.loading).into(binding.backImg);
                        }
                    }
                }));
    }

    @Override
    protected String getDefaultPageName() {
        return "代谢测试";
    }
}
