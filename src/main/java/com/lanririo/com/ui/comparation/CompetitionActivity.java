/*
 * Shows one competition activity screen. At start it reads the activity's id, status and URLs from
 * the launching intent, loads a background image and the coach-rating record, and loads the user's
 * sign-up profile when the user counts as joined. Buttons lead to ranking, album, re-measure,
 * sign-up web page and edit-info screens, and each is handed the activity id. A shared loading
 * dialog field is created on first use and passed to each network observer. The coach-rating
 * dialog keeps its chosen value in pendingScore until the save request succeeds, and two callbacks
 * registered with FunctionManager let other code mark the user joined or reload the profile.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityCompetitionBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ActiveUserReponse;
import com.lanririo.com.service.retrofit.response.ActivetyReferralScoreResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.homePart.PersonalalbumActivity;
import com.lanririo.com.ui.stuct.FunctionManager;
import com.lanririo.com.ui.stuct.FuntionNoParamNoResult;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompetitionActivity extends BaseActivity {
    /**
     * Keys under which the callbacks in onAttachedToWindow are registered with FunctionManager;
     * the second appends a suffix to the class name so the two keys differ.
     */
    public static final String INTERFACE = CompetitionActivity.class.getName();
    public static final String INTERFACE_UPDATE_MSG = CompetitionActivity.class.getName() + "update_msg";
    ActivityCompetitionBinding binding;
    /**
     * show_btn, activetyType, myApplayStatus and myActivityStatus come from the intent and are
     * passed on unchanged to the sign-up web page; a myActivityStatus of 2 also marks the activity
     * as ended.
     */
    private boolean show_btn;
    private int activetyType;
    private int myApplayStatus;
    private int myActivityStatus = 0;
    private String activetyId;
    private String web_url;
    private BottomMenuDialog bottomMenuDialog;
    private String title = "";
    private boolean isJoind;
    /**
     * Shared loading dialog, created by whichever request runs first and re-shown after that;
     * getActivetyReferralScore passes it to its observer without showing it.
     */
    private Dialog dialog;
    /**
     * Profile values filled by setViewDatas after getMsg succeeds and forwarded to the re-measure
     * screen; they stay 0 if the user is not joined or the request has not returned yet.
     */
    private short height;
    private short age;
    private int sex;
    /**
     * Set only by a successful getActivetyReferralScore; the rating dialog and the save request
     * both read from it.
     */
    private ActivetyReferralScoreResponse scoreResponse;
    /**
     * Rating currently chosen in the coach dialog; it is copied into scoreResponse only once the
     * server accepts the save.
     */
    private float pendingScore;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_competition);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        show_btn = intent.getBooleanExtra("show_btn", false);
        activetyType = intent.getIntExtra("activetyType", 0);
        myApplayStatus = intent.getIntExtra("myApplyStatus", 0);
        myActivityStatus = intent.getIntExtra("activityStatus", 0);
        activetyId = intent.getStringExtra("activetyId");
        web_url = intent.getStringExtra("web_url");
        // getExtras() is called directly, so this path needs the launching intent to carry extras;
        // the title is stored even when null but is applied to the window only when non-null.
        if (intent.getExtras().containsKey("title")) {
            String tit = intent.getStringExtra("title");
            title = tit;
            if (tit != null) {
                setTitle(title);
            }
        }
        // initListenr runs before getBg, so for a joined user getMsg creates the loading dialog
        // first and getBg just shows it again.
        initListenr();
        getBg();
        getActivetyReferralScore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that the join and re-measure buttons set before leaving, so it is reset
        // each time this screen returns to the foreground.
        ActivityManagerUtils.getInstacnce().setFlag(null);
    }

    private void initListenr() {
        // The user counts as joined when the intent says myApplyStatus is 1, or when
        // ActivityManagerUtils already holds this activity id, which the INTERFACE callback adds.
        if (myApplayStatus == 1) {
            isJoind = true;
        } else {
            if (ActivityManagerUtils.getInstacnce().isContain(activetyId)) {
                isJoind = true;
            }
        }

        // Only a joined user's profile is fetched; otherwise height, age and sex keep their
        // default of 0.
        if (isJoind) {
            getMsg();
        }
        if (myActivityStatus == 2) {
            binding.tvJoin.setText("活动已结束");
        }


        // Data-binding variable that switches the layout between its joined and not-joined states.
        binding.setIsJioned(isJoind);
        binding.myFutitle.setVisibility(View.VISIBLE);
        binding.myFutitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
        // The navigation buttons use OnDoubleClickListener and do their work in onNoDoubleClick,
        // while the menu button uses a plain click listener.
        binding.tvCurrentAction.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompetitionActivity.this, CurrentActionActivity.class);
                intent.putExtra("activetyId", activetyId);
                startActivity(intent);

            }
        });

        binding.tvMonth.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompetitionActivity.this, MonthRankingListActivity.class);
                intent.putExtra("activetyId", activetyId);
                startActivity(intent);
            }
        });

        binding.tvPersonal.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompetitionActivity.this, PersonalRankingActivity.class);
                intent.putExtra("activetyId", activetyId);
                startActivity(intent);
            }
        });
        binding.btnForum.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompetitionActivity.this, PersonalalbumActivity.class);
                intent.putExtra("activetyId", activetyId);
                intent.putExtra("fromType", 2);
                startActivity(intent);
            }
        });

        binding.tvReScale.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompetitionActivity.this, ScaleActivity.class);
                intent.putExtra("fromType", "competion");
                intent.putExtra("age", age);
                intent.putExtra("height", height);
                intent.putExtra("sex", sex);
                intent.putExtra("activetyId", activetyId);
                // The flag is set and clearCompetionActivity is called before ScaleActivity
                // starts; onResume resets the flag to null if this screen comes back.
                ActivityManagerUtils.getInstacnce().setFlag("reScale");
                ActivityManagerUtils.getInstacnce().clearCompetionActivity();
                startActivity(intent);
            }
        });

        binding.tvJoin.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An ended activity (status 2) only shows a toast; otherwise every intent value
                // read in init is forwarded to the web page, and the enroll flag is set.
                if (myActivityStatus == 2) {
                    ToastUtil.showCentertoast("活动已结束");
                } else {
                    Intent intent = new Intent(CompetitionActivity.this, X5WebviewActivity.class);
                    intent.putExtra("web_url", web_url);
                    intent.putExtra("show_btn", show_btn);
                    intent.putExtra("activetyId", activetyId);
                    intent.putExtra("activetyType", activetyType);
                    intent.putExtra("myApplyStatus", myApplayStatus);
                    intent.putExtra("activityStatus", myActivityStatus);
                    ActivityManagerUtils.getInstacnce().setFlag("enroll");
                    ActivityManagerUtils.getInstacnce().clearCompetionActivity();
                    startActivity(intent);
                }
            }
        });

        binding.layoutRateTheCoach.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showRateCoachDialog();

            }
        });

    }


    public void showSelectDialog() {
        // The bottom menu is built once and reused on later calls; its single entry dismisses it
        // and opens WriteMsgActivity in update mode with the id and title.
        if (bottomMenuDialog == null) {
            bottomMenuDialog = new BottomMenuDialog.Builder(this)
                    .addMenu("修改报名信息", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            // clearUpdateCompetionActivity runs before the edit screen starts.
                            ActivityManagerUtils.getInstacnce().clearUpdateCompetionActivity();
                            Intent intent = new Intent(CompetitionActivity.this, WriteMsgActivity.class);
                            intent.putExtra("isUpdateMsg", true);
                            intent.putExtra("activetyId", activetyId);
                            intent.putExtra("title", title);
                            startActivity(intent);
                        }
                    })
                    .create();

        }
        bottomMenuDialog.show();
    }


    /**
     * Builds a new bottom-aligned dialog from dialog_update_msg on every call and fills it from
     * scoreResponse, which getActivetyReferralScore sets before it makes the coach layout visible.
     */
    public void showRateCoachDialog() {
        // This local dialog shadows the loading-dialog field; it is the one dismissed after a
        // successful save.
        Dialog dialog = new Dialog(CompetitionActivity.this, R.style.Dialog_Withdraw_Theme);
        View view = LayoutInflater.from(CompetitionActivity.this).inflate(R.layout.dialog_update_msg, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        CircleImageView profile_image = (CircleImageView) view.findViewById(R.id.profile_image);
        RatingBar ratingBar = view.findViewById(R.id.ratingbar);

        tv_name.setText(scoreResponse.getReferralName());
        // The avatar falls back to img_touxiang while loading or on error; setResource is
        // overridden to put the bitmap straight onto the circle image.
        Glide.with(this).load(SystemUtil.getDefaultImgUrl(scoreResponse.getReferralIcon())).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(profile_image) {
            @Override
            protected void setResource(Bitmap resource) {
                profile_image.setImageBitmap(resource);
            }
        });

        // The listener writes the rating into pendingScore, which is what
        // saveActivetyReferralScore sends. It is attached before setRating, so the initial
        // setRating writes back the saved value.
        pendingScore = scoreResponse.getScore();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                pendingScore = rating;
            }
        });

        ratingBar.setRating(scoreResponse.getScore());
        // A saved score above zero locks the bar and hides submit, e.g. a stored 3.0 shows three
        // fixed stars; a score of 0 leaves the bar editable and shows submit.
        if (scoreResponse.getScore() > 0) {
            ratingBar.setIsIndicator(true);
            tv_submit.setVisibility(View.INVISIBLE);
        } else {
            ratingBar.setIsIndicator(false);
            tv_submit.setVisibility(View.VISIBLE);
        }

        // The content view and width are applied after show(); the width is set to the full width
        // of the default display.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        window.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        window.setAttributes(lp);

        tv_submit.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes this rating dialog along so it can be dismissed when the save succeeds.
                saveActivetyReferralScore(dialog);
            }
        });
    }

    public void getBg() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        // The response data map needs an address entry; its string form is loaded into the
        // background image with a loading placeholder, center crop and cross-fade.
        addSubscription(RetrofitProvider.getCompetionService().getActivetyApplyBgp(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<Map<String, Object>>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                    }

                    // Each request here shows the same failure text, and only when handleError
                    // returns true.
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<Map<String, Object>> mapResponse) {
                        if (handleResponseAndShowError(mapResponse)) {
                            Map<String, Object> data = mapResponse.getData();
                            String address = data.get("address").toString();
                            Glide.with(CompetitionActivity.this)
                                    .load(address)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.loading).error(R.drawable.loading)
                                    .centerCrop()
                                    .crossFade()
                                    .into(binding.imgBg);

                        }
                    }
                }));
    }

    private void getActivetyReferralScore() {
        addSubscription(RetrofitProvider.getCompetionService().GetActivetyReferralScore(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ActivetyReferralScoreResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<ActivetyReferralScoreResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            scoreResponse = response.getData();
                            // The coach-rating entry is made visible only when the returned record
                            // has a non-empty referral id; a null or empty id leaves the layout as
                            // it was.
                            if (!TextUtils.isEmpty(scoreResponse.getReferralId())) {
                                binding.layoutRateTheCoach.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * The parameter diaog is the rating dialog to close on success, while the field dialog is the
     * loading indicator shown during the request.
     */
    private void saveActivetyReferralScore(Dialog diaog) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // The activity and referral ids come from the loaded record rather than from the intent.
        arrayMap.put("activetyId", scoreResponse.getActivetyId());
        arrayMap.put("referralId", scoreResponse.getReferralId());
        // The score sent is whatever the rating bar last wrote into pendingScore.
        arrayMap.put("score", pendingScore);
        addSubscription(RetrofitProvider.getCompetionService().SaveActivetyReferralScore
                (arrayMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // Success needs both a valid response and a true result flag; only then is
                        // the local record updated, so reopening the dialog shows the score
                        // locked.
                        if (handleResponseAndShowError(response) && response.getData().result) {
                            scoreResponse.setScore(pendingScore);
                            ToastUtil.showCentertoast("提交成功");
                            diaog.dismiss();

                        }
                    }
                }));

    }

    private void setViewDatas(ActiveUserReponse data) {
        if (data == null) {
            return;
        }

        // Server values are narrowed to short for the intent extras; sex becomes 1 only for
        // exactly "male" and 0 for any other string, so "female" gives 0.
        height = (short) data.height;
        age = (short) data.age;
        sex = data.sex.equals("male") ? 1 : 0;
    }

    private void getMsg() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        // getMsg can run again through the update callback, reusing the same loading dialog each
        // time.
        addSubscription(RetrofitProvider.getCompetionService().
                getMsgResponse(activetyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ActiveUserReponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", CompetitionActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ActiveUserReponse> userReponse) {
                        if (handleResponseAndShowError(userReponse)) {
                            setViewDatas(userReponse.getData());
                        }
                    }
                }));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Two callbacks are registered when the window attaches: the INTERFACE one switches the
        // layout to joined and records the id so initListenr treats the user as joined later, and
        // the update one reloads the profile through getMsg.
        FunctionManager.getInstance().addFunction(new FuntionNoParamNoResult(INTERFACE) {
            @Override
            public void funtion() {
                binding.setIsJioned(true);
                ActivityManagerUtils.getInstacnce().addActivityId(activetyId);
            }
        });

        FunctionManager.getInstance().addFunction(new FuntionNoParamNoResult(INTERFACE_UPDATE_MSG) {
            @Override
            public void funtion() {
                getMsg();
            }
        });

    }

}
