/*
 * Intro screen for a measurement step of a challenge activity. initView reads the activity id and
 * the height, age and sex extras, using defaults when they are absent. init loads a background
 * image URL from the competition service into the background view. The next button opens a bottom
 * menu that leads either to scale measurement in SmartweighActivity or to manual entry in
 * InputDataActivity. Both choices forward the same id and body values and register this screen
 * with ActivityManagerUtils before starting the next screen.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityScaleBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.BackgroundUrlReponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.findPart.SmartweighActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.LoadingDialog;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScaleActivity extends BaseActivity {
    ActivityScaleBinding mbding;
    private BottomMenuDialog bottomMenuDialog;
    Dialog dialog;
    private String fromType;
    private String activetyId;
    /**
     * These are boxed fields, but getShortExtra returns a primitive, so they are never null here.
     */
    private Short height;
    private Short age;
    private int sex;

    @Override
    public void initView() {
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_scale);
        fromType = getIntent().getStringExtra("fromType");
        activetyId = getIntent().getStringExtra("activetyId");

        // The defaults are 164 for height, 27 for age and 0 for sex when the caller supplies no
        // extras.
        height = getIntent().getShortExtra("height", (short) 164);
        age = getIntent().getShortExtra("age", (short) 27);
        sex = getIntent().getIntExtra("sex", 0);
    }

    @Override
    public void init() {
        setTitle("逆龄挑战赛");
        mbding.nextBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The menu is built on the first tap and reused afterwards. Its listeners read the
                // fields when a menu item is clicked.
                if (bottomMenuDialog == null) {
                    bottomMenuDialog = new BottomMenuDialog.Builder(ScaleActivity.this)
                            .addMenu("上秤测量", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    bottomMenuDialog.dismiss();
                                    Calendar c = Calendar.getInstance();
                                    Intent intent = new Intent(ScaleActivity.this, SmartweighActivity.class);
                                    // Only the scale branch sets fromType to "competion"; the
                                    // manual-entry branch sends no fromType.
                                    intent.putExtra("fromType", "competion");
                                    intent.putExtra("activetyId", activetyId);
                                    intent.putExtra("height", height);
                                    intent.putExtra("age", age);
                                    intent.putExtra("sex", sex);
                                    // Registers this screen in the competition group before
                                    // leaving it, and the manual-entry branch makes the same call.
                                    ActivityManagerUtils.getInstacnce().addCompetionActivity(ScaleActivity.this);
                                    startActivity(intent);
                                }
                            })
                            .addMenu("手动录入", new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    bottomMenuDialog.dismiss();
                                    Intent intent = new Intent(ScaleActivity.this, InputDataActivity.class);
                                    intent.putExtra("activetyId", activetyId);
                                    intent.putExtra("height", height);
                                    intent.putExtra("age", age);
                                    intent.putExtra("sex", sex);
                                    ActivityManagerUtils.getInstacnce().addCompetionActivity(ScaleActivity.this);
                                    startActivity(intent);
                                }
                            })
                            .create();
                }
                bottomMenuDialog.show();
                VdsAgent.showDialog(bottomMenuDialog);
            }
        });

        getBg();
    }


    private void getBg() {
        // The loading dialog is created once and reused on later calls, then handed to
        // EasyObserver together with the request.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        addSubscription(RetrofitProvider.getCompetionService().getCeliangBgp(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BackgroundUrlReponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // handleError decides whether the failure should be shown to the user.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", ScaleActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<BackgroundUrlReponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // Uses the address from the response data, which is assumed to be
                            // present once the check passes. The placeholder and the error image
                            // are the same drawable, so a failed load leaves the loading graphic
                            // in place.
                            Glide.with(ScaleActivity.this).load(response.getData().getAddress())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.loading)
                                    .error(R.drawable.loading)
                                    .centerCrop()
                                    .crossFade()
                                    .into(mbding.ivBackground);
                        }
                    }
                }));
    }
}
