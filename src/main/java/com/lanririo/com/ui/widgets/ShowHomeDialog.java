/*
 * Builds a full-screen popup that shows one home-page card image and, when the image is tapped,
 * reports the view to the server and opens the screen the card's link points to. The Builder takes
 * one ListBean, inflates the layout, loads the picture with Glide and wires two click handlers.
 * Most exits end in cancel(), which lets a cancel listener set by the caller react. The close
 * button can also store a "userCode-id" key in preferences so the same card can be skipped later.
 * Activity-type links either start a screen directly or first fetch activity details and then pick
 * between two screens.
 */
package com.lanririo.com.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.HomeShowListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ResultModel;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.findPart.ProgramDetailsActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.personalPart.MeetingQualification;
import com.lanririo.com.utils.GsonUtils;
import com.lanririo.com.utils.PerferenceUtil;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowHomeDialog extends Dialog {
    /**
     * Held in a static field, so every ShowHomeDialog shares whichever listener was set last; the
     * "live" link calls it with the studio id.
     */
    private static StudioMsgClickListener studioMsgClickListener;

    public interface StudioMsgClickListener {
        void clickMsg(String studioId);
    }

    public void setStudioMsgClickListener(StudioMsgClickListener studioMsgClickListener) {
        ShowHomeDialog.studioMsgClickListener = studioMsgClickListener;
    }

    public ShowHomeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects a context and one card; setData must be called before create(), because create()
     * reads response right away to load the picture and the click handlers read it later.
     */
    public static class Builder {
        private Context context;
        private HomeShowListResponse.ListBean response;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(HomeShowListResponse.ListBean response) {
            this.response = response;
            return this;
        }

        public ShowHomeDialog create() {
            final ShowHomeDialog medalDialog = new ShowHomeDialog(context, R.style.Theme_Light_NoTitle_Dialog);
            Window window = medalDialog.getWindow();
            // The decor padding is removed and both dimensions are set to MATCH_PARENT so the
            // layout fills the whole window, with its content anchored at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_home_show, null);
            final CheckBox checkBox = dialogView.findViewById(R.id.cb_no_show);
            // The close button saves a "don't show again" key only when the checkbox is ticked,
            // then cancels, which fires the caller's cancel listener either way.
            dialogView.findViewById(R.id.img_cancel).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (checkBox.isChecked()) {
                        PerferenceUtil perferenceUtil = MyApplication.getContext().getPerferenceUtil();
                        String nokeyString = perferenceUtil.getNokeyString("home_dialog_id", "");
                        // Keys are "userCode-id" joined by commas. With nothing stored, user U1
                        // closing card 5 stores "U1-5"; closing card 7 later gives "U1-5,U1-7".
                        // The empty check keeps a leading comma out, and
                        // ShowMedalDialogUtil.showHomeStart splits this string on commas to skip
                        // cards.
                        String idStr = nokeyString.isEmpty() ? nokeyString + MyApplication.getContext().mUser.getUserCode() + "-" + response.getId() : nokeyString + "," + MyApplication.getContext().mUser.getUserCode() + "-" + response.getId();
                        perferenceUtil.putNokeyString("home_dialog_id", idStr);
                    }
                    medalDialog.cancel();
                }
            });
            ImageView imageView = dialogView.findViewById(R.id.home_card_img);
            // The URL goes through SystemUtil.getDefaultImgUrl and the bitmap through
            // GlideCentercropRoundTransform(context, 10). DiskCacheStrategy.ALL keeps both source
            // and resized images on disk, and the loading drawable stands in while loading and on
            // error.
            Glide.with(context)
                    .load(SystemUtil.getDefaultImgUrl(response.getPic()))
                    .bitmapTransform(new GlideCentercropRoundTransform(context, 10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .crossFade()
                    .into(imageView);
            // Every tap first sends a read log, whatever the link type, then dispatches on
            // linkType and, inside type "1", on the linkUrl keyword.
            imageView.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // 上报
                    submitHomeReadLog(response.getId() + "");
                    // 1=活动，2=外链地址
                    switch (response.getLinkType()) {
                        case "1":
                            // linkParam is an optional JSON object. map stays null when it is
                            // empty, and every branch below that reads map checks for null first.
                            Map<String, Object> map = null;
                            if (!TextUtils.isEmpty(response.getLinkParam())) {
                                map = new Gson().fromJson(response.getLinkParam(), new TypeToken<Map<String, Object>>() {
                                }.getType());
                            }
                            // Keywords not listed fall to default, which does nothing and leaves
                            // the dialog open.
                            switch (response.getLinkUrl()) {
                                //LikeActivety-关注
                                //AnswerActivety-回答
                                //Videolibrary-积分专属视频
                                //proposal-提案
                                //eventList-会议/活动
                                //ticket-会议票
                                //ReverseAge-逆龄挑战
                                //askquestion-提问
                                //Livechannel-课堂屏幕上墙直播间
                                //live-直播间（id必传）
                                case "Videolibrary":
                                    Intent videoListActivityintent = new Intent(context, VideoListActivity.class);
                                    context.startActivity(videoListActivityintent);
                                    medalDialog.cancel();
                                    break;
                                case "proposal":
                                    if (map != null) {
                                        Intent intent = new Intent(context, ProgramDetailsActivity.class);
                                        // Gson turns JSON numbers into Double when the target type
                                        // is Object, so the "Id" value arrives as text such as
                                        // "12.0" before SystemUtil.parseInt converts it.
                                        intent.putExtra("ProposalId", SystemUtil.parseInt(map.get("Id").toString()));
                                        context.startActivity(intent);
                                    }
                                    // Cancels even when map is null, so the dialog still closes
                                    // and its cancel listener still runs.
                                    medalDialog.cancel();
                                    break;
                                case "eventList":
                                    Intent myEventIntent = new Intent(context, MyEventActivity.class);
                                    myEventIntent.putExtra("fromType", 1);
                                    context.startActivity(myEventIntent);
                                    medalDialog.cancel();
                                    break;
                                case "ticket":
                                    if (map != null) {
                                        Intent intent = new Intent(context, MeetingQualification.class);
                                        intent.putExtra("fromCustomerName", map.get("fromCustomerName").toString());
                                        intent.putExtra("eventName", map.get("eventName").toString());
                                        context.startActivity(intent);
                                    }
                                    medalDialog.cancel();
                                    break;
                                // These four keywords all fetch activity details through
                                // GetActivetyDetail. The dialog is not cancelled here but from
                                // that request's callbacks. When map is null or has no activetyId,
                                // nothing happens and the dialog stays open.
                                case "LikeActivety":
                                    if (map != null) {
                                        if (map.containsKey("activetyId")) {
                                            GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")), medalDialog);
                                        }
                                    }
                                    break;
                                case "ReverseAge":
                                    if (map != null) {
                                        if (map.containsKey("activetyId")) {
                                            GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")), medalDialog);
                                        }
                                    }
                                    break;
                                case "AnswerActivety":
                                    if (map != null) {
                                        if (map.containsKey("activetyId")) {
                                            GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")), medalDialog);
                                        }
                                    }
                                    break;
                                case "askquestion":
                                    if (map != null) {
                                        if (map.containsKey("activetyId")) {
                                            GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")), medalDialog);
                                        }
                                    }
                                    break;
                                case "Livechannel":
                                    Intent livestreamActivityintent1 = new Intent(context, LivestreamActivity.class);
                                    context.startActivity(livestreamActivityintent1);
                                    medalDialog.cancel();
                                    break;
                                // Hands the studio id to the shared static listener and leaves the
                                // dialog open; the listener set by ShowMedalDialogUtil forwards
                                // the id to its JumpStudioListener.
                                case "live":
                                    if (map != null) {
                                        studioMsgClickListener.clickMsg(String.valueOf(map.get("id")));
                                    }
                                    break;
                                default:
                                    break;

                            }
                            break;
                        case "2":
                            if (!TextUtils.isEmpty(response.getLinkUrl())) {
                                Intent i = new Intent(context, X5WebviewActivity.class);
                                if (response.getLinkUrl().toLowerCase().startsWith("http")) {
                                    i.putExtra("web_url", response.getLinkUrl());
                                } else {
                                    i.putExtra("web_url", "http://" + response.getLinkUrl());
                                }
                                // A link containing either of the two listed hosts also gets
                                // needParment and show_shopping set to true for X5WebviewActivity.
                                if (response.getLinkUrl().toLowerCase().contains("www.mynsp.cn") || response.getLinkUrl().toLowerCase().contains("wxapp.mynatr.com")) {
                                    i.putExtra("needParment", true);
                                    i.putExtra("show_shopping", true);
                                }
                                context.startActivity(i);
                            }
                            // Cancels even when linkUrl is empty, so nothing opens but the dialog
                            // still closes.
                            medalDialog.cancel();
                            break;
                        default:
                            break;

                    }
                }
            });
            medalDialog.setContentView(dialogView);
            // Outside taps are ignored, but the back key cancels, which runs the cancel listener
            // without saving the don't-show-again key.
            medalDialog.setCanceledOnTouchOutside(false);
            medalDialog.setCancelable(true);
            return medalDialog;
        }

        /**
         * Fetches one activity's details on the io scheduler and handles the reply on the main
         * thread; the reply's type decides which screen opens.
         */
        private void GetActivetyDetail(String activetyId, final ShowHomeDialog medalDialog) {
            RetrofitProvider.getHomeService().GetActivetyDetail(activetyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse.ActivityItem>>() {

                        @Override
                        public void monError(Throwable e) {
                            // The popup is closed from both the error and the completion callback
                            // rather than on the tap, so it stays visible while the request runs.
                            medalDialog.cancel();
                        }

                        @Override
                        public void monCompleted() {
                            medalDialog.cancel();
                        }

                        @Override
                        public void onNext(Response<SunshineModuleResponse.ActivityItem> response1) {
                            // A null response does nothing; a response that is not successful
                            // shows its message as a centred toast, and the toast is skipped when
                            // the message is empty.
                            if (response1 != null) {
                                if (response1.isSuccessful()) {
                                    SunshineModuleResponse.ActivityItem data = response1.getData();
                                    // Type 3 opens CompetitionActivity with a title extra. Any
                                    // other type opens X5WebviewActivity with the description
                                    // instead. Both receive the same id, type and status extras.
                                    if (data.type == 3) {
                                        //竞赛
                                        Intent intent = new Intent(context, CompetitionActivity.class);
                                        // Starting an activity from a context that is not an
                                        // Activity requires FLAG_ACTIVITY_NEW_TASK, so the flag is
                                        // added only in that case.
                                        if (!(context instanceof Activity)) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }
                                        intent.putExtra("web_url", data.linkUrl);
                                        intent.putExtra("show_btn", true);
                                        intent.putExtra("activetyId", data.id);
                                        intent.putExtra("activetyType", data.type);
                                        intent.putExtra("myApplyStatus", data.myApplyStatus);
                                        intent.putExtra("activityStatus", data.status);
                                        intent.putExtra("title", data.name);
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, X5WebviewActivity.class);
                                        if (!(context instanceof Activity)) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }
                                        intent.putExtra("web_url", data.linkUrl);
                                        intent.putExtra("show_btn", true);
                                        intent.putExtra("activetyId", data.id);
                                        intent.putExtra("activetyType", data.type);
                                        intent.putExtra("myApplyStatus", data.myApplyStatus);
                                        intent.putExtra("activityStatus", data.status);
                                        intent.putExtra("activetyDesc", data.desc);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    String message = response1.getMessage();
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtil.showCentertoast(message);
                                    }
                                }
                            }

                        }
                    });
        }

        /**
         * Posts SourceType "Home" with the card id as SourceId and ignores both the result and any
         * error. Because the call is asynchronous, navigation in the tap handler goes ahead
         * without waiting for it.
         */
        private void submitHomeReadLog(String resourceId) {
            Map<String, Object> map = new HashMap<>();
            map.put("SourceType", "Home");
            map.put("SourceId", resourceId);
            RetrofitProvider.getHomeService().SubmitHomeReadLog(RetrofitProvider.parseBody(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<Response<ResultModel>>() {
                        @Override
                        public void monError(Throwable e) {

                        }

                        @Override
                        public void onNext(Response<ResultModel> response1) {

                        }
                    });
        }
    }
}
