/*
 * Builds a body-composition report from measurements passed in the launching Intent, and lets the
 * user save it. init reads weight, height, age and sex, replaces out-of-range height and age, and
 * feeds them to one CalculateUtils instance. It then animates a score gauge and a body-age gauge
 * and walks the received answer list. For each item it overwrites the value and grade and collects
 * a CalculateEnty per charted metric for HealthWeightAdapter, then appends any expected attributes
 * the list lacks. The save button uploads the list through postData, and a successful save
 * triggers showMedalList, which broadcasts a finish action and leaves the page.
 */
package com.lanririo.com.ui.findPart;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityHealWeightReportBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.CalculateEnty;
import com.lanririo.com.service.retrofit.model.UploadRecordParm;
import com.lanririo.com.service.retrofit.response.MedalListByKeyResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SaveHealthInformationResponse;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.HealthWeightAdapter;
import com.lanririo.com.ui.widgets.MyScrollView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.ShowMedalDialogUtil;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.eldalor.chronolib.calculates.CalculateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Scroll handling goes through onScrolChange, which the NestedScrollView listener set in init
 * calls with the vertical scroll position. The page also finishes itself when FINISH_ACTION is
 * broadcast, through a receiver registered in init and released in onDestroy.
 */
public class HealWeightReportActivity extends BaseActivity implements MyScrollView.OnScrollListener {
    /**
     * Binding for activity_heal_weight_report, assigned in initView; init and every callback
     * dereference it, so initView has to have run before them.
     */
    ActivityHealWeightReportBinding bding;
    /**
     * Scroll position at which the title background becomes fully opaque. It stays zero until init
     * sets it, and while it is zero any non-negative position takes the fully opaque branch of
     * onScrolChange.
     */
    private int topBannerHeight = 0;
    /**
     * Height value from the "height" extra, kept within 100..220; anything outside that range is
     * replaced by 175.
     */
    private short stature;
    /**
     * Age from the "age" extra, kept within 10..99 with 28 as the substitute; the BMR and water
     * grading branch on it.
     */
    private short age;
    /**
     * Sex code from the "sex" extra. Only the value 1 selects the first set of thresholds; every
     * other value, including the default 0, selects the second set.
     */
    private int sex = 0;
    /**
     * Measured weight kept as text. Every use parses it with Float.valueOf, so a missing or
     * non-numeric extra throws as soon as init reaches a metric that needs it.
     */
    private String weight;
    /**
     * Answer items received through the Intent. init rewrites their value and result fields in
     * place and appends missing attributes, and this same list object is what the save paths send
     * or forward.
     */
    private List<TestQuestionResponse.TestAnswerItem> healthInformationList;
    private HealthWeightAdapter healthWeightAdapter;
    /**
     * One chart entry per graded metric, in the order the metrics appear in healthInformationList.
     * The adapter is built from it at the end of init, so all entries must be added before then.
     */
    private List<CalculateEnty> calculateEnties;
    /**
     * Forwarded unchanged to PunchRecordActivity on the "competion" save route; nothing else reads
     * it.
     */
    private String activetyId;
    /**
     * A nonzero value selects the direct-upload branch of the save button and is written into the
     * upload parameters. Zero, the default, leads to the "competion" flow or to the info dialog.
     */
    private int visitorId;
    /**
     * Loading dialog created on the first upload and shown again on later ones, so repeated saves
     * reuse one instance; postData hands it to EasyObserver.
     */
    private Dialog mdialog;
    /**
     * Launch source; only the exact string "competion" changes the save behaviour, and null is
     * treated like any other value.
     */
    private String fromType;
    /**
     * The 18 attribute keys the report expects. The second loop in init appends an item, in this
     * order, for each key the received list does not already contain.
     */
    private String[] attributeArr = {"bodyWeight", "bodyFatPercent", "bodyWithoutFatWeight", "bodyFat",
            "bodyViscera", "bodyWater", "bodyMuscle", "bodyProtein", "bodyBone", "bodySkeletalMuscle",
            "bodyAge", "bodyStandWeight", "bodyFatControl", "bodyMuscleControl", "bodyWeightControl", "bmr", "bmi",
            "bodyScore"};

    /**
     * Sets the layout through data binding so that bding exists for init, makes the window
     * translucent, and wires the base back button to goBack.
     */
    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_heal_weight_report);
        toTranslucent();
        // The spacer view takes the status bar height, and setLayoutParams is called again so the
        // view lays out with the new height and the content starts below the status bar.
        ViewGroup.LayoutParams params = bding.statusBar.getLayoutParams();
        params.height = getStatusBarHeight();
        bding.statusBar.setLayoutParams(params);
        getDelegate().findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /**
     * Reads the measurements, computes and grades every metric, builds the list adapter and wires
     * the buttons. It registers finshReceiver, which onDestroy unregisters, so it has to run once
     * before the activity is destroyed.
     */
    @Override
    public void init() {
        weight = getIntent().getStringExtra("weight");
        visitorId = getIntent().getIntExtra("visitorId", 0);
        fromType = getIntent().getStringExtra("fromType");
        activetyId = getIntent().getStringExtra("activetyId");
        // Paired with unregisterReceiver in onDestroy. Android throws IllegalArgumentException
        // when a receiver that was never registered is unregistered, so this call must not be
        // skipped or moved behind an early return.
        registerReceiver(finshReceiver, makefinishFilter());
        // Fade distance comes from AppUtils.dp2px(250); onScrolChange reaches full opacity once
        // the scroll position reaches it.
        topBannerHeight = AppUtils.dp2px(250);
        // mutate() gives this view its own drawable state, so setting alpha here and in
        // onScrolChange does not change other views that share the same background resource.
        bding.topTitleLayout.getBackground().mutate().setAlpha(0);
        // onScrolChange receives the absolute vertical offset of the scroll view, not the change
        // since the last event.
        bding.assetsScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrolChange(scrollY);
            }
        });
        // Must be non-null, because the grading loop below iterates it without a check.
        healthInformationList = getIntent().getParcelableArrayListExtra("healthInformationList");
        calculateEnties = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);

        bding.typelistview.setLayoutManager(manager);
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own, and setHasFixedSize(false) lets the list change size as entries
        // are bound.
        bding.typelistview.setNestedScrollingEnabled(false);
        bding.typelistview.setHasFixedSize(false);
        // An UNSPECIFIED spec of size 0 lets celingTxt measure to its natural text size with no
        // parent constraint; its paint is later handed to the adapter.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bding.celingTxt.measure(w, h);
        // The defaults 164 and 27 apply only when the extras are absent. The range checks below
        // then replace any value outside the range: a height of 90 becomes 175, and an age of 8
        // becomes 28.
        stature = getIntent().getShortExtra("height", (short) 164);
        age = getIntent().getShortExtra("age", (short) 27);
        sex = getIntent().getIntExtra("sex", 0);
        if (age < 10 || age > 99) {
            age = 28;
        }
        if (stature < 100 || stature > 220) {
            stature = 175;
        }
        // The constructor takes only height, age and sex, and this one instance serves every
        // metric below; the code brings in weight explicitly wherever it divides or multiplies by
        // it.
        final CalculateUtils calculateUtils = new CalculateUtils(stature, age, sex);
        float bodyScore = calculateUtils.calBodyScore();
        // The gauge target is the score capped at 100 and truncated toward zero, so 87.6 animates
        // to 87 and 104.2 animates to 100.
        ValueAnimator progressAnim = ValueAnimator.ofInt(0, bodyScore > 100 ? 100 : bodyScore == 100 ? 100 :
                (int) bodyScore);
        // Both gauges animate from 0 over 2000 ms. Each frame writes the same integer into the
        // text and into the progress view so the two stay in step.
        progressAnim.setDuration(2000);
        progressAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                bding.progressText.setText(value + "");
                bding.myProgress.setProgress(value);
            }
        });
        // The update listener moves the view; setTarget supplies no property name, so the target
        // does not drive the animation.
        progressAnim.setTarget(bding.myProgress);
        progressAnim.start();
        // After FloatRounding(1, ...), a positive body age is held within 20 years of the real
        // age, and a negative one is raised to 0. For age 28, 52.3 becomes 48, 5.0 becomes 8, and
        // -3 becomes 0.
        float bodyAge = CalculateUtils.FloatRounding(1, calculateUtils.calBodyAge());
        if (bodyAge > 0) {
            if (bodyAge < age - 20) {
                bodyAge = age - 20;
            } else if (bodyAge > age + 20) {
                bodyAge = age + 20;
            }
        } else if (bodyAge < 0) {
            bodyAge = 0;
        }

        // daixe_ is the truncated body age that drives the gauge, and showDaixe keeps the
        // fractional value for the last frame. For example, 31.4 animates from 0 to 31, and the
        // final text reads 31.4.
        final int daixe_ = (int) bodyAge;
        final float showDaixe = bodyAge;
        // The target is capped at 100. When body age is above 100, the animated value never equals
        // daixe_, so the text stays on whole numbers and ends at 100.
        ValueAnimator progressDaixieAnim = ValueAnimator.ofInt(0, daixe_ > 100 ? 100 : daixe_);
        progressDaixieAnim.setDuration(2000);
        progressDaixieAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Only the frame whose value matches the target prints the fractional age; every
                // earlier frame prints the integer.
                if (value == daixe_) {
                    bding.progressDaixieText.setText("" + showDaixe);
                } else {
                    bding.progressDaixieText.setText(value + "");
                }
                bding.myProgressDaixe.setProgress(value);
            }
        });
        progressDaixieAnim.setTarget(bding.myProgressDaixe);
        progressDaixieAnim.start();
        // Rotates the body-age gauge view by 30 degrees; the score gauge is not rotated.
        bding.myProgressDaixe.setRotation(30);
        // Clicks arrive through onNoDoubleClick; this button does the same as the top back button
        // and calls goBack.
        bding.btnTest.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goBack();
            }
        });
        // Save takes one of three routes, chosen by visitorId and fromType. A nonzero visitorId
        // uploads at once with that id. A visitorId of 0 with fromType "competion" forwards the
        // list to PunchRecordActivity. Any other case with visitorId 0 shows dialog_show_xinde
        // first.
        bding.btnSave.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (visitorId == 0) {
                    if (fromType != null && fromType.equals("competion")) {
                        if (healthInformationList != null) {
                            Intent intent = new Intent(HealWeightReportActivity.this,
                                    PunchRecordActivity.class);
                            intent.putExtra("fromType", fromType);
                            intent.putExtra("activetyId", activetyId);
                            // This activity is registered with ActivityManagerUtils only on this
                            // route, and before PunchRecordActivity is started.
                            ActivityManagerUtils.getInstacnce().addCompetionActivity(HealWeightReportActivity.this);
                            intent.putParcelableArrayListExtra("healthInformationList", (ArrayList<? extends
                                    Parcelable>) healthInformationList);
                            startActivity(intent);
                        }
                    } else {
                        // The dialog's btn_cancel uploads the list without a visitor id. Its
                        // btn_ok skips the upload and opens PunchRecordActivity with the list but
                        // without fromType or activetyId.
                        final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(HealWeightReportActivity
                                .this, R.layout.dialog_show_xinde);
                        withdrawInfoDialog.showDefault();
                        withdrawInfoDialog.dialog.findViewById(R.id.btn_cancel).setOnClickListener(new
                                                                                                           OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The info dialog is cancelled first, so only the loading dialog
                                // is on screen during the upload.
                                withdrawInfoDialog.cancel();
                                if (mdialog == null) {
                                    mdialog = LoadingDialog.show(HealWeightReportActivity.this);
                                } else {
                                    mdialog.show();
                                }
                                if (healthInformationList != null) {
                                    // The upload parameters carry empty content and an empty photo
                                    // list, and only the answer list holds data; visitorId stays
                                    // unset on this route.
                                    UploadRecordParm parm = new UploadRecordParm();
                                    parm.setContent("");
                                    parm.setPhotoList(new ArrayList<>());
                                    parm.setHealthInformationList(healthInformationList);
                                    postData(mdialog, parm);
                                }
                            }
                        });
                        withdrawInfoDialog.dialog.findViewById(R.id.btn_ok).setOnClickListener(new
                                                                                                       OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                withdrawInfoDialog.cancel();
                                if (healthInformationList != null) {
                                    Intent intent = new Intent(HealWeightReportActivity.this,
                                            PunchRecordActivity.class);
                                    intent.putParcelableArrayListExtra("healthInformationList", (ArrayList<? extends
                                            Parcelable>) healthInformationList);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                } else {
                    // The same upload as the dialog's cancel route, except that visitorId is set
                    // on the parameters.
                    if (mdialog == null) {
                        mdialog = LoadingDialog.show(HealWeightReportActivity.this);
                    } else {
                        mdialog.show();
                    }
                    if (healthInformationList != null) {
                        UploadRecordParm parm = new UploadRecordParm();
                        parm.setContent("");
                        parm.setVisitorId(visitorId);
                        parm.setPhotoList(new ArrayList<>());
                        parm.setHealthInformationList(healthInformationList);
                        postData(mdialog, parm);
                    }
                }
            }
        });
        // Reference weight computed from height alone, with a separate slope and offset per sex
        // code. Height 175 gives (175-80)*0.7 = 66.5 for sex 1 and (175-70)*0.6 = 63.0 otherwise.
        // It feeds bodyStandWeight, the bodyWeight and bodyFat scales, and the bodyWeightControl
        // target.
        float weightStandard;
        if (sex == 1) {
            weightStandard = (float) ((stature - 80) * 0.7);
        } else {
            weightStandard = (float) ((stature - 70) * 0.6);
        }
        // Each item is matched on its attribute key; keys with no case are left untouched, and a
        // null attribute throws NullPointerException in the switch. Most graded cases follow one
        // pattern: build a CalculateEnty and compute its value. They then set a label array and a
        // boundary array one element longer, pick result and colorType (1 low, 2 middle, 3 high,
        // except bodyWater) from the inner boundaries, and write the value back as text.
        for (TestQuestionResponse.TestAnswerItem answerItem : healthInformationList) {
            switch (answerItem.attribute) {
                // Only the value is replaced here; this key produces no chart entry and no result.
                case "bodyStandWeight"://标准体重
                    answerItem.value = String.valueOf(weightStandard);
                    break;
                case "bmi":
                    CalculateEnty calculateEntyBMI = new CalculateEnty();
                    calculateEntyBMI.type = answerItem.attribute;
                    calculateEntyBMI.typeName = answerItem.name;
                    calculateEntyBMI.unit = answerItem.unit;
                    calculateEntyBMI.desc = answerItem.desc;
                    // The scale runs from 12 to 40 in five bands, but the grade uses only the 18.5
                    // and 25 cut points. So 17.9 grades low, 18.5 up to 24.99 grades middle, and
                    // 25 and above grades high; the 30 and 35 bands appear only on the chart.
                    calculateEntyBMI.value = CalculateUtils.FloatRounding(2, calculateUtils.calBMI());
                    calculateEntyBMI.labelnameArr = new String[]{"偏瘦", "正常", "偏胖", "肥胖", "重度肥胖"};
                    calculateEntyBMI.labervalueArr = new float[]{12f, 18.5f, 25f, 30f, 35f, 40f};
                    if (calculateEntyBMI.value < 18.5) {
                        answerItem.result = "偏瘦";
                        calculateEntyBMI.colorType = 1;
                    } else if (calculateEntyBMI.value >= 25) {
                        answerItem.result = "偏胖";
                        calculateEntyBMI.colorType = 3;
                    } else {
                        answerItem.result = "正常";
                        calculateEntyBMI.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyBMI);
                    answerItem.value = String.valueOf(calculateEntyBMI.value);
                    break;
                case "bodyFatPercent":
                    CalculateEnty calculateEntyBFP = new CalculateEnty();
                    calculateEntyBFP.type = answerItem.attribute;
                    calculateEntyBFP.typeName = answerItem.name;
                    calculateEntyBFP.unit = answerItem.unit;
                    calculateEntyBFP.desc = answerItem.desc;
                    calculateEntyBFP.value = CalculateUtils.FloatRounding(2, calculateUtils.calBodyFatPercent());
                    calculateEntyBFP.labelnameArr = new String[]{"偏瘦", "正常", "偏胖", "肥胖"};
                    // Sex 1 uses a middle band of 15..20 and every other code uses 20..25. Both
                    // bounds are inclusive, so a value of 20.0 grades middle for both.
                    if (sex == 1) {
                        calculateEntyBFP.labervalueArr = new float[]{10f, 15f, 20f, 25f, 35f};
                        if (calculateEntyBFP.value < 15) {
                            answerItem.result = "偏瘦";
                            calculateEntyBFP.colorType = 1;
                        } else if (calculateEntyBFP.value > 20) {
                            answerItem.result = "偏胖";
                            calculateEntyBFP.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntyBFP.colorType = 2;
                        }
                    } else {
                        calculateEntyBFP.labervalueArr = new float[]{15f, 20f, 25f, 30f, 35f};
                        if (calculateEntyBFP.value < 20) {
                            answerItem.result = "偏瘦";
                            calculateEntyBFP.colorType = 1;
                        } else if (calculateEntyBFP.value > 25) {
                            answerItem.result = "偏胖";
                            calculateEntyBFP.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntyBFP.colorType = 2;
                        }
                    }
                    calculateEnties.add(calculateEntyBFP);
                    answerItem.value = String.valueOf(calculateEntyBFP.value);
                    break;
                case "bodyWeightControl":
                    CalculateEnty calculateEntyWC = new CalculateEnty();
                    calculateEntyWC.type = answerItem.attribute;
                    calculateEntyWC.typeName = answerItem.name;
                    calculateEntyWC.unit = answerItem.unit;
                    calculateEntyWC.desc = answerItem.desc;
                    // The value is the magnitude of calWeightControl, compared with the gap
                    // between the standard and the measured weight; anything within 0.9x..1.1x of
                    // that gap grades middle. With standard 66.5 and weight 70, the gap is 3.5,
                    // the band is 3.15..3.85, and the scale is 1.75, 3.15, 3.85, 5.25.
                    calculateEntyWC.value = Math.abs(CalculateUtils.FloatRounding(2, calculateUtils
                            .calWeightControl()));
                    calculateEntyWC.labelnameArr = new String[]{"未达标", "达标", "未达标"};
                    // When the measured weight equals the standard, the gap and every boundary are
                    // 0, so any nonzero value grades as above the band.
                    float weightControl = Math.abs(CalculateUtils.FloatRounding(2, weightStandard - Float
                            .valueOf(weight)));
                    calculateEntyWC.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, weightControl * 0.5f),
                            CalculateUtils.FloatRounding(2, weightControl * 0.9f),
                            CalculateUtils.FloatRounding(2, weightControl * 1.1f),
                            CalculateUtils.FloatRounding(2, weightControl * 1.5f)};
                    // Both outer bands share the same label but keep different colorType values, 1
                    // below and 3 above, so only the colour tells them apart.
                    if (calculateEntyWC.value < weightControl * 0.9f) {
                        answerItem.result = "未达标";
                        calculateEntyWC.colorType = 1;
                    } else if (calculateEntyWC.value > weightControl * 1.1f) {
                        answerItem.result = "未达标";
                        calculateEntyWC.colorType = 3;
                    } else {
                        answerItem.result = "达标";
                        calculateEntyWC.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyWC);
                    answerItem.value = String.valueOf(calculateEntyWC.value);
                    break;
                case "bodyFatControl":
                    CalculateEnty calculateEntyFC = new CalculateEnty();
                    calculateEntyFC.type = answerItem.attribute;
                    calculateEntyFC.typeName = answerItem.name;
                    calculateEntyFC.unit = answerItem.unit;
                    calculateEntyFC.desc = answerItem.desc;
                    // The target gap is the body-fat percentage's distance from 17.5 for sex 1 or
                    // from 22.5 otherwise. For example, 25.0 percent for sex 0 gives a gap of 2.5
                    // and a middle band of 2.25..2.75. The value is the magnitude of
                    // calBodyFatControl.
                    calculateEntyFC.value = Math.abs(CalculateUtils.FloatRounding(2, calculateUtils
                            .calBodyFatControl()));
                    calculateEntyFC.labelnameArr = new String[]{"未达标", "达标", "未达标"};
                    float fatControl;
                    if (sex == 1) {
                        fatControl = Math.abs(CalculateUtils.FloatRounding(2, calculateUtils.calBodyFatPercent() -
                                17.5f));
                    } else {
                        fatControl = Math.abs(CalculateUtils.FloatRounding(2, calculateUtils.calBodyFatPercent() -
                                22.5f));
                    }
                    calculateEntyFC.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, fatControl * 0.5f),
                            CalculateUtils.FloatRounding(2, fatControl * 0.9f),
                            CalculateUtils.FloatRounding(2, fatControl * 1.1f),
                            CalculateUtils.FloatRounding(2, fatControl * 1.5f)};
                    if (calculateEntyFC.value < fatControl * 0.9f) {
                        answerItem.result = "未达标";
                        calculateEntyFC.colorType = 1;
                    } else if (calculateEntyFC.value > fatControl * 1.1f) {
                        answerItem.result = "未达标";
                        calculateEntyFC.colorType = 3;
                    } else {
                        answerItem.result = "达标";
                        calculateEntyFC.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyFC);
                    answerItem.value = String.valueOf(calculateEntyFC.value);
                    break;
                case "bodyMuscleControl":
                    CalculateEnty calculateEntyMC = new CalculateEnty();
                    calculateEntyMC.type = answerItem.attribute;
                    calculateEntyMC.typeName = answerItem.name;
                    calculateEntyMC.unit = answerItem.unit;
                    calculateEntyMC.desc = answerItem.desc;
                    // The target is calBodyMuscle scaled by 0.48 for sex 1 or 0.53 otherwise, so
                    // 40 gives 19.2 or 21.2. The same 0.9..1.1 band then decides the grade.
                    calculateEntyMC.value = Math.abs(CalculateUtils.FloatRounding(2, calculateUtils
                            .calBodyMuscleControl()));
                    calculateEntyMC.labelnameArr = new String[]{"未达标", "达标", "未达标"};
                    float muscleControl;
                    if (sex == 1) {
                        muscleControl = Math.abs(CalculateUtils.FloatRounding(2,
                                calculateUtils.calBodyMuscle() * 0.48f));
                    } else {
                        muscleControl = Math.abs(CalculateUtils.FloatRounding(2,
                                calculateUtils.calBodyMuscle() * 0.53F));
                    }
                    calculateEntyMC.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, muscleControl * 0.5f),
                            CalculateUtils.FloatRounding(2, muscleControl * 0.9f),
                            CalculateUtils.FloatRounding(2, muscleControl * 1.1f),
                            CalculateUtils.FloatRounding(2, muscleControl * 1.5f)};
                    if (calculateEntyMC.value < muscleControl * 0.9f) {
                        answerItem.result = "未达标";
                        calculateEntyMC.colorType = 1;
                    } else if (calculateEntyMC.value > muscleControl * 1.1f) {
                        answerItem.result = "未达标";
                        calculateEntyMC.colorType = 3;
                    } else {
                        answerItem.result = "达标";
                        calculateEntyMC.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyMC);
                    answerItem.value = String.valueOf(calculateEntyMC.value);
                    break;
                case "bmr":
                    CalculateEnty calculateEntyBMR = new CalculateEnty();
                    calculateEntyBMR.type = answerItem.attribute;
                    calculateEntyBMR.typeName = answerItem.name;
                    calculateEntyBMR.unit = answerItem.unit;
                    calculateEntyBMR.desc = answerItem.desc;
                    // BMR has only two grades. The middle of the three boundaries is the
                    // threshold, and the outer ones sit at half and one and a half times it, as in
                    // 775, 1550 and 2325. The age rows are 15-17, 18-29, 30-49, 50-69 and
                    // everything else; since age is already limited to 10..99, ages 10 to 14 use
                    // the same row as 70 and over.
                    calculateEntyBMR.value = CalculateUtils.FloatRounding(2, calculateUtils.calBMR());
                    calculateEntyBMR.labelnameArr = new String[]{"未达标", "达标"};
                    if (sex == 1) {
                        if (15 <= age && age < 18) {
                            calculateEntyBMR.labervalueArr = new float[]{805f, 1610f, 2415f};
                            // A value equal to the threshold counts as meeting it, because only
                            // values strictly below it take colorType 1.
                            if (calculateEntyBMR.value < 1610) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else if (18 <= age && age < 30) {
                            calculateEntyBMR.labervalueArr = new float[]{775f, 1550f, 2325f};
                            if (calculateEntyBMR.value < 1550) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else if (30 <= age && age < 50) {
                            calculateEntyBMR.labervalueArr = new float[]{750f, 1500f, 2250f};
                            if (calculateEntyBMR.value < 1500) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else if (50 <= age && age < 70) {
                            calculateEntyBMR.labervalueArr = new float[]{675f, 1350f, 2025f};
                            if (calculateEntyBMR.value < 1350) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else {
                            calculateEntyBMR.labervalueArr = new float[]{610f, 1220f, 1830f};
                            if (calculateEntyBMR.value < 1220) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        }
                    } else {
                        if (15 <= age && age < 18) {
                            calculateEntyBMR.labervalueArr = new float[]{650f, 1300f, 1950f};
                            if (calculateEntyBMR.value < 1300) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else if (18 <= age && age < 30) {
                            calculateEntyBMR.labervalueArr = new float[]{605f, 1210f, 1815f};
                            if (calculateEntyBMR.value < 1210) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else if (30 <= age && age < 50) {
                            calculateEntyBMR.labervalueArr = new float[]{585f, 1170f, 1755f};
                            if (calculateEntyBMR.value < 1170) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else if (50 <= age && age < 70) {
                            calculateEntyBMR.labervalueArr = new float[]{555f, 1110f, 1665f};
                            if (calculateEntyBMR.value < 1110) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        } else {
                            calculateEntyBMR.labervalueArr = new float[]{505f, 1010f, 1515f};
                            if (calculateEntyBMR.value < 1010) {
                                answerItem.result = "未达标";
                                calculateEntyBMR.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyBMR.colorType = 2;
                            }
                        }
                    }
                    calculateEnties.add(calculateEntyBMR);
                    answerItem.value = String.valueOf(calculateEntyBMR.value);
                    break;
                case "bodyScore":
                    // Stored capped at 100 but otherwise unrounded, unlike the gauge, which
                    // truncates. The conditional's type is float, so a capped score is written as
                    // "100.0", and 87.6 is written as "87.6".
                    answerItem.value = String.valueOf(bodyScore > 100 ? 100 : bodyScore);
                    break;
                case "bodyAge":
                    // Stores the clamped body age computed above, so the list matches the gauge's
                    // final text.
                    answerItem.value = String.valueOf(bodyAge);
                    break;
                case "bodyWeight"://体重
                    CalculateEnty calculateEntyBW = new CalculateEnty();
                    calculateEntyBW.type = answerItem.attribute;
                    calculateEntyBW.typeName = answerItem.name;
                    calculateEntyBW.unit = answerItem.unit;
                    calculateEntyBW.desc = answerItem.desc;
                    // The scale is 0.7, 0.9, 1.1 and 1.5 times the standard weight, and the middle
                    // band 0.9..1.1 is inclusive. With standard 66.5 that band is 59.85..73.15, so
                    // 73.2 grades as the upper label.
                    calculateEntyBW.value = CalculateUtils.FloatRounding(2, Float.valueOf(weight));
                    calculateEntyBW.labelnameArr = new String[]{"偏瘦", "正常", "过重"};
                    calculateEntyBW.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, (float) (weightStandard *
                            0.7)),
                            CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.9)),
                            CalculateUtils.FloatRounding(2, (float) (weightStandard * 1.1)),
                            CalculateUtils.FloatRounding(2, (float) (weightStandard * 1.5))};
                    if (calculateEntyBW.value < CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.9))) {
                        answerItem.result = "偏瘦";
                        calculateEntyBW.colorType = 1;
                    } else if (calculateEntyBW.value > CalculateUtils.FloatRounding(2, (float) (weightStandard *
                            1.1))) {
                        answerItem.result = "过重";
                        calculateEntyBW.colorType = 3;
                    } else {
                        answerItem.result = "正常";
                        calculateEntyBW.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyBW);
                    answerItem.value = String.valueOf(calculateEntyBW.value);
                    break;
                case "bodyFat"://体脂肪
                    CalculateEnty calculateEntyBF = new CalculateEnty();
                    calculateEntyBF.type = answerItem.attribute;
                    calculateEntyBF.typeName = answerItem.name;
                    calculateEntyBF.unit = answerItem.unit;
                    calculateEntyBF.desc = answerItem.desc;
                    // Fat mass is graded against fractions of the standard weight, not the
                    // measured one. Sex 1 uses 15 to 20 percent of it and other codes use 20 to 25
                    // percent, so standard 66.5 gives a middle band of 9.975 to 13.3 before
                    // rounding for sex 1.
                    calculateEntyBF.value = CalculateUtils.FloatRounding(2, calculateUtils.calBodyFat());
                    calculateEntyBF.labelnameArr = new String[]{"偏瘦", "正常", "偏胖", "肥胖"};
                    if (sex == 1) {
                        calculateEntyBF.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, (float) (weightStandard *
                                0.1)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.15)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.2)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.25)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.3))};
                        if (calculateEntyBF.value < CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.15))) {
                            answerItem.result = "偏瘦";
                            calculateEntyBF.colorType = 1;
                        } else if (calculateEntyBF.value > CalculateUtils.FloatRounding(2, (float) (weightStandard *
                                0.2))) {
                            answerItem.result = "偏胖";
                            calculateEntyBF.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntyBF.colorType = 2;
                        }
                    } else {
                        calculateEntyBF.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, (float) (weightStandard *
                                0.15)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.2)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.25)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.3)),
                                CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.35))};
                        if (calculateEntyBF.value < CalculateUtils.FloatRounding(2, (float) (weightStandard * 0.2))) {
                            answerItem.result = "偏瘦";
                            calculateEntyBF.colorType = 1;
                        } else if (calculateEntyBF.value > CalculateUtils.FloatRounding(2, (float) (weightStandard *
                                0.25))) {
                            answerItem.result = "偏胖";
                            calculateEntyBF.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntyBF.colorType = 2;
                        }
                    }
                    calculateEnties.add(calculateEntyBF);
                    answerItem.value = String.valueOf(calculateEntyBF.value);
                    break;
                case "bodyWithoutFatWeight"://去脂体重
                    // Only the value is written here; no chart entry is made for this key.
                    answerItem.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils
                            .calWeightExceptFat()));
                    break;
                case "bodySkeletalMuscle"://骨骼肌
                    CalculateEnty calculateEntySM = new CalculateEnty();
                    calculateEntySM.type = answerItem.attribute;
                    calculateEntySM.typeName = answerItem.name;
                    calculateEntySM.unit = answerItem.unit;
                    calculateEntySM.desc = answerItem.desc;
                    // Skeletal muscle uses bands that include their lower bound. For sex 1, 31
                    // grades middle and 35 grades high; for other codes, 25 grades middle and 28
                    // grades high.
                    calculateEntySM.value = CalculateUtils.FloatRounding(2, calculateUtils
                            .calBodySkeletalMuscle());
                    calculateEntySM.labelnameArr = new String[]{"偏低", "正常", "偏高", "高"};
                    if (sex == 1) {
                        calculateEntySM.labervalueArr = new float[]{25f, 31f, 35f, 39f, 43f};
                        if (calculateEntySM.value < 31) {
                            answerItem.result = "偏低";
                            calculateEntySM.colorType = 1;
                        } else if (calculateEntySM.value >= 35) {
                            answerItem.result = "偏高";
                            calculateEntySM.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntySM.colorType = 2;
                        }
                    } else {
                        calculateEntySM.labervalueArr = new float[]{18f, 25f, 28f, 30f, 34f};
                        if (calculateEntySM.value < 25) {
                            answerItem.result = "偏低";
                            calculateEntySM.colorType = 1;
                        } else if (calculateEntySM.value >= 28) {
                            answerItem.result = "偏高";
                            calculateEntySM.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntySM.colorType = 2;
                        }
                    }
                    calculateEnties.add(calculateEntySM);
                    answerItem.value = String.valueOf(calculateEntySM.value);
                    break;
                case "bodyProtein"://蛋白质
                    CalculateEnty calculateEntyP = new CalculateEnty();
                    calculateEntyP.type = answerItem.attribute;
                    calculateEntyP.typeName = answerItem.name;
                    calculateEntyP.unit = answerItem.unit;
                    calculateEntyP.desc = answerItem.desc;
                    // Protein becomes a share of body weight: calBodyProtein divided by the
                    // weight, times 100. For example, 12.6 at weight 70 gives 18, inside the
                    // inclusive 16..20 middle band.
                    calculateEntyP.value = CalculateUtils.FloatRounding(2, calculateUtils.calBodyProtein() / Float
                            .valueOf(weight) * 100);
                    calculateEntyP.labelnameArr = new String[]{"偏低", "正常", "偏高"};
                    calculateEntyP.labervalueArr = new float[]{10f, 16f, 20f, 26f};
                    if (calculateEntyP.value < 16) {
                        answerItem.result = "偏低";
                        calculateEntyP.colorType = 1;
                    } else if (calculateEntyP.value > 20) {
                        answerItem.result = "偏高";
                        calculateEntyP.colorType = 3;
                    } else {
                        answerItem.result = "正常";
                        calculateEntyP.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyP);
                    answerItem.value = String.valueOf(calculateEntyP.value);
                    break;
                case "bodyMuscle"://肌肉
                    CalculateEnty calculateEntyM = new CalculateEnty();
                    calculateEntyM.type = answerItem.attribute;
                    calculateEntyM.typeName = answerItem.name;
                    calculateEntyM.unit = answerItem.unit;
                    calculateEntyM.desc = answerItem.desc;
                    // calBodyMuscle is treated as a percentage and multiplied by the weight to
                    // give a mass. For example, 65 at weight 70 gives 45.5, which is below the 47
                    // cut for sex 1 but inside the 42..52 band for other codes.
                    calculateEntyM.value = CalculateUtils.FloatRounding(2, calculateUtils.calBodyMuscle() / 100 *
                            Float.valueOf(weight));
                    calculateEntyM.labelnameArr = new String[]{"偏低", "正常", "高"};
                    if (sex == 1) {
                        calculateEntyM.labervalueArr = new float[]{35f, 47f, 57f, 67f};
                        if (calculateEntyM.value < 47) {
                            answerItem.result = "偏低";
                            calculateEntyM.colorType = 1;
                        } else if (calculateEntyM.value > 57) {
                            answerItem.result = "高";
                            calculateEntyM.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntyM.colorType = 2;
                        }
                    } else {
                        calculateEntyM.labervalueArr = new float[]{30f, 42f, 52f, 62f};
                        if (calculateEntyM.value < 42) {
                            answerItem.result = "偏低";
                            calculateEntyM.colorType = 1;
                        } else if (calculateEntyM.value > 52) {
                            answerItem.result = "高";
                            calculateEntyM.colorType = 3;
                        } else {
                            answerItem.result = "正常";
                            calculateEntyM.colorType = 2;
                        }
                    }
                    calculateEnties.add(calculateEntyM);
                    answerItem.value = String.valueOf(calculateEntyM.value);
                    break;
                case "bodyViscera"://内脏脂肪
                    CalculateEnty calculateEntyVF = new CalculateEnty();
                    calculateEntyVF.type = answerItem.attribute;
                    calculateEntyVF.typeName = answerItem.name;
                    calculateEntyVF.unit = answerItem.unit;
                    calculateEntyVF.desc = answerItem.desc;
                    // The value is truncated to an integer, so 9.8 becomes 9 and grades standard.
                    // Only values above 9 take the second label; the third label appears on the
                    // scale but is never assigned as a result.
                    calculateEntyVF.value = (int) calculateUtils.calBodyViscera();
                    calculateEntyVF.labelnameArr = new String[]{"标准", "警惕", "危险"};
                    calculateEntyVF.labervalueArr = new float[]{1f, 9f, 15f, 30};
                    if (calculateEntyVF.value > 9) {
                        answerItem.result = "警惕";
                        calculateEntyVF.colorType = 3;
                    } else {
                        answerItem.result = "标准";
                        calculateEntyVF.colorType = 2;
                    }
                    calculateEnties.add(calculateEntyVF);
                    answerItem.value = String.valueOf(calculateEntyVF.value);
                    break;
                case "bodyWater"://水分率
                    CalculateEnty calculateEntyW = new CalculateEnty();
                    calculateEntyW.type = answerItem.attribute;
                    calculateEntyW.typeName = answerItem.name;
                    calculateEntyW.unit = answerItem.unit;
                    calculateEntyW.desc = answerItem.desc;
                    // Water is a share of body weight, computed like protein, and its thresholds
                    // depend on sex and on whether age is 30 or under. Here high results take
                    // colorType 1 and low results take 3, the reverse of the other metrics.
                    calculateEntyW.value = CalculateUtils.FloatRounding(2, calculateUtils.calBodyWater() / Float
                            .valueOf(weight) * 100);
                    calculateEntyW.labelnameArr = new String[]{"偏低", "标准", "偏高"};
                    if (sex == 1) {
                        if (age <= 30) {
                            calculateEntyW.labervalueArr = new float[]{45.5f, 53.5f, 57f, 65f};
                            if (calculateEntyW.value > 57) {
                                answerItem.result = "偏高";
                                calculateEntyW.colorType = 1;
                            } else if (calculateEntyW.value < 53.5) {
                                answerItem.result = "偏低";
                                calculateEntyW.colorType = 3;
                            } else {
                                answerItem.result = "标准";
                                calculateEntyW.colorType = 2;
                            }
                        } else {
                            calculateEntyW.labervalueArr = new float[]{43.5f, 52.3f, 55.6f, 64f};
                            if (calculateEntyW.value > 55.6) {
                                answerItem.result = "偏高";
                                calculateEntyW.colorType = 1;
                            } else if (calculateEntyW.value < 52.3) {
                                answerItem.result = "偏低";
                                calculateEntyW.colorType = 3;
                            } else {
                                answerItem.result = "标准";
                                calculateEntyW.colorType = 2;
                            }
                        }
                    } else {
                        if (age <= 30) {
                            calculateEntyW.labervalueArr = new float[]{43.5f, 49.5f, 52.9f, 60f};
                            if (calculateEntyW.value > 52.9) {
                                answerItem.result = "偏高";
                                calculateEntyW.colorType = 1;
                            } else if (calculateEntyW.value < 49.5) {
                                answerItem.result = "偏低";
                                calculateEntyW.colorType = 3;
                            } else {
                                answerItem.result = "标准";
                                calculateEntyW.colorType = 2;
                            }
                        } else {
                            calculateEntyW.labervalueArr = new float[]{42.1F, 48.1F, 51.5F, 58f};
                            if (calculateEntyW.value > 51.5) {
                                answerItem.result = "偏高";
                                calculateEntyW.colorType = 1;
                            } else if (calculateEntyW.value < 48.1) {
                                answerItem.result = "偏低";
                                calculateEntyW.colorType = 3;
                            } else {
                                answerItem.result = "标准";
                                calculateEntyW.colorType = 2;
                            }
                        }
                    }
                    calculateEnties.add(calculateEntyW);
                    answerItem.value = String.valueOf(calculateEntyW.value);
                    break;
                case "bodyBone"://骨量
                    CalculateEnty calculateEntyB = new CalculateEnty();
                    calculateEntyB.type = answerItem.attribute;
                    calculateEntyB.typeName = answerItem.name;
                    calculateEntyB.unit = answerItem.unit;
                    calculateEntyB.desc = answerItem.desc;
                    // The threshold row depends on the weight after FloatRounding(1, ...). For sex
                    // 1 the cut points are 60 and 75; for other codes they are 45 and 60. The
                    // lower cut is exclusive and the upper inclusive, so weight 60 lands in the
                    // middle row for either sex. Each row's scale runs 0, threshold, twice the
                    // threshold.
                    calculateEntyB.value = CalculateUtils.FloatRounding(2, calculateUtils.calBodyBone());
                    calculateEntyB.labelnameArr = new String[]{"未达标", "达标"};
                    if (sex == 1) {
                        if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) < 60) {
                            calculateEntyB.labervalueArr = new float[]{0, 2.5f, 5f};
                            if (calculateEntyB.value < 2.5) {
                                answerItem.result = "未达标";
                                calculateEntyB.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyB.colorType = 2;
                            }
                        } else if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) <= 75) {
                            calculateEntyB.labervalueArr = new float[]{0, 2.9f, 5.8f};
                            if (calculateEntyB.value < 2.9) {
                                answerItem.result = "未达标";
                                calculateEntyB.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyB.colorType = 2;
                            }
                        } else {
                            calculateEntyB.labervalueArr = new float[]{0, 3.2f, 6.4f};
                            if (calculateEntyB.value < 3.2) {
                                answerItem.result = "未达标";
                                calculateEntyB.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyB.colorType = 2;
                            }
                        }
                    } else {
                        if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) < 45) {
                            calculateEntyB.labervalueArr = new float[]{0, 1.8f, 3.6f};
                            if (calculateEntyB.value < 1.8) {
                                answerItem.result = "未达标";
                                calculateEntyB.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyB.colorType = 2;
                            }
                        } else if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) <= 60) {
                            calculateEntyB.labervalueArr = new float[]{0, 2.2f, 4.4f};
                            if (calculateEntyB.value < 2.2) {
                                answerItem.result = "未达标";
                                calculateEntyB.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyB.colorType = 2;
                            }
                        } else {
                            calculateEntyB.labervalueArr = new float[]{0, 2.5f, 5f};
                            if (calculateEntyB.value < 2.5) {
                                answerItem.result = "未达标";
                                calculateEntyB.colorType = 1;
                            } else {
                                answerItem.result = "达标";
                                calculateEntyB.colorType = 2;
                            }
                        }
                    }
                    calculateEnties.add(calculateEntyB);
                    answerItem.value = String.valueOf(calculateEntyB.value);
                    break;
            }
        }
        // Fills in the attributes the received list lacks. The probe item is given only its
        // attribute, and contains relies on TestAnswerItem.equals to find a match. Only attribute
        // and value are set on appended items, and they are added after the grading loop, so they
        // never get a result or a chart entry.
        for (String attribute : attributeArr) {
            TestQuestionResponse.TestAnswerItem t = new TestQuestionResponse.TestAnswerItem();
            t.attribute = attribute;
            if (!healthInformationList.contains(t)) {
                switch (t.attribute) {
                    case "bodyWeight"://体重
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2,Float.valueOf(weight)));
                        break;
                    case "bodyWithoutFatWeight"://去脂体重
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2,calculateUtils.calWeightExceptFat()));
                        break;
                    case "bodyFatPercent":
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBodyFatPercent()));
                        break;
                    case "bodyFat"://体脂肪
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBodyFat()));
                        break;
                    case "bodyViscera"://内脏脂肪
                        t.value = String.valueOf((int) calculateUtils.calBodyViscera());
                        break;
                    case "bodyWater"://水分率
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBodyWater() / Float
                                .valueOf(weight) * 100));
                        break;
                    case "bodyMuscle"://肌肉
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBodyMuscle() / 100 *
                                Float.valueOf(weight)));
                        break;
                    case "bodyProtein"://蛋白质
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBodyProtein() / Float
                                .valueOf(weight) * 100));
                        break;
                    case "bodyBone"://骨量
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBodyBone()));
                        break;
                    case "bodySkeletalMuscle"://骨骼肌
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils
                                .calBodySkeletalMuscle()));
                        break;
                    case "bodyAge":
                        t.value = String.valueOf(bodyAge);
                        break;
                    case "bodyStandWeight"://标准体重
                        t.value = String.valueOf(weightStandard);
                        break;
                    case "bodyScore":
                        // When the score is not capped, it goes through FloatRounding(2, ...)
                        // here; the cap is again written as "100.0" because the conditional's type
                        // is float.
                        t.value = String.valueOf(bodyScore > 100 ? 100 : CalculateUtils.FloatRounding(2, bodyScore));
                        break;
                    case "bodyFatControl":
                        // This case divides calBodyFatControl by the weight and multiplies by 100
                        // before taking the magnitude, so the stored value is relative to the
                        // weight.
                        t.value = String.valueOf(Math.abs(CalculateUtils.FloatRounding(2, calculateUtils.calBodyFatControl () / Float.valueOf(weight) * 100)));
                        break;
                    case "bodyMuscleControl":
                        t.value = String.valueOf(Math.abs(CalculateUtils.FloatRounding(2, calculateUtils
                                .calBodyMuscleControl())));
                        break;
                    case "bodyWeightControl":
                        t.value = String.valueOf(Math.abs(CalculateUtils.FloatRounding(2, calculateUtils
                                .calWeightControl())));
                        break;
                    case "bmr":
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBMR()));
                        break;
                    case "bmi":
                        t.value = String.valueOf(CalculateUtils.FloatRounding(2, calculateUtils.calBMI()));
                        break;
                }
                healthInformationList.add(t);
            }
        }
        // The adapter receives only the graded entries, not the full answer list, together with
        // the paint of the celingTxt view measured earlier; setShowPro(true) then sets the
        // layout's showPro binding variable.
        healthWeightAdapter = new HealthWeightAdapter(this, calculateEnties);
        healthWeightAdapter.setTextPaint(bding.celingTxt.getPaint());
        bding.typelistview.setAdapter(healthWeightAdapter);
        bding.setShowPro(true);
    }

    /**
     * Filter that matches only FINISH_ACTION; it is used to register finshReceiver in init.
     */
    private IntentFilter makefinishFilter() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(FINISH_ACTION);
        return myIntentFilter;
    }

    /**
     * Any broadcast carrying FINISH_ACTION finishes this page, whatever its extras.
     */
    private BroadcastReceiver finshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver is unregistered after super.onDestroy. This relies on init having
        // registered it, because otherwise the platform throws IllegalArgumentException.
        super.onDestroy();
        unregisterReceiver(finshReceiver);
    }

    /**
     * Fixed page name returned to BaseActivity.
     */
    @Override
    protected String getDefaultPageName() {
        return "测量完毕";
    }

    /**
     * Action string that finshReceiver listens for; any sendBroadcast with it closes this report
     * while the page is alive.
     */
    public static final String FINISH_ACTION = "ACTIVITY_FINISH_HealWeightReport";

    /**
     * Maps the vertical offset to the title background's alpha: 0 up to 5 pixels, 255 from
     * topBannerHeight on, and linear in between. With topBannerHeight 750, offset 300 gives
     * 255*300/750 = 102. Multiplying before dividing stops the integer result from collapsing to
     * 0.
     */
    @Override
    public void onScrolChange(int delatY) {
        int alpha;
        if (delatY >= topBannerHeight) {
            bding.topTitleLayout.getBackground().mutate().setAlpha(255);
        } else if (delatY > 5) {
            alpha = (255 * delatY) / topBannerHeight;
            bding.topTitleLayout.getBackground().mutate().setAlpha(alpha);
        } else {
            bding.topTitleLayout.getBackground().mutate().setAlpha(0);
        }
    }

    /**
     * 显示：徽章展示
     */
    public void showMedalList() {
        // Requests the medals for key "zhinengdaka" on the io scheduler and handles the reply on
        // the main thread. Each reply that passes handleResponseAndShowError ends the same way,
        // broadcasting "ACTIVITY_FINISH_Smartweight" and calling goBack. This happens at once when
        // no medal is listed, or from ShowMedalDialogUtil's showEnd callback when medals are
        // shown.
        ArrayMap<String, Object> arr = new ArrayMap<>();
        arr.put("key", "zhinengdaka");
        addSubscription(RetrofitProvider.getPersonalCenterService().ShowMedalListByKey(arr)
                .subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers
                        .mainThread()).subscribe(new EasyObserver<Response<MedalListByKeyResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        // The error toast appears only when handleError returns true; otherwise
                        // the failure is silent and the page stays open.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MedalListByKeyResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            MedalListByKeyResponse medalBookResponse = response.getData();
                            // A null body or an empty list skips the medal dialogs and leaves the
                            // page straight away through the else branch.
                            if (medalBookResponse != null && !medalBookResponse.getList().isEmpty()) {
                                ShowMedalDialogUtil.getInstance().initData(medalBookResponse.getList(),
                                        HealWeightReportActivity.this);
                                // The end listener is set before showStart, so the callback is in
                                // place when the sequence begins.
                                ShowMedalDialogUtil.getInstance().setShowEndListenter(new ShowMedalDialogUtil
                                        .showEndListenter() {
                                    @Override
                                    public void showEnd() {
                                        Intent intent = new Intent();
                                        // Same finish broadcast and goBack as the no-medal branch,
                                        // run only once the medal display reports its end.
                                        intent.setAction("ACTIVITY_FINISH_Smartweight");
                                        sendBroadcast(intent);
                                        goBack();
                                    }
                                });
                                ShowMedalDialogUtil.getInstance().showStart();
                            } else {
                                Intent intent = new Intent();
                                intent.setAction("ACTIVITY_FINISH_Smartweight");
                                sendBroadcast(intent);
                                goBack();
                            }
                        }
                    }
                }));

    }

    /**
     * Posts the parameters to SaveHealthInformation on the io scheduler, with callbacks on the
     * main thread, and passes the loading dialog to EasyObserver. Errors show a toast when
     * handleError allows it. A successful reply whose result flag is true shows a saved toast and
     * starts showMedalList, and a false flag ends with no further action.
     */
    private void postData(final Dialog dialog, UploadRecordParm parm) {
        addSubscription(RetrofitProvider.getHomeService()
                .SaveHealthInformation(RetrofitProvider.parseBody(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SaveHealthInformationResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "发送失败", HealWeightReportActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<SaveHealthInformationResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            SaveHealthInformationResponse saveHealthInformationResponse = response.getData();
                            // Because showMedalList is chained here, the page leaves only after a
                            // confirmed save. A failed or rejected save keeps the user on the
                            // report, where the save button can be pressed again.
                            if (saveHealthInformationResponse.isResult()) {
                                ToastUtil.showCentertoast("保存成功");
                                showMedalList();
                            }
                        }
                    }
                }));

    }
}
