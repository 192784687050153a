/*
 * Shows two queues of popups one at a time from a single shared instance: home-page cards and
 * medals. A caller stores the lists and the host activity through initHomeData and initData, then
 * starts a queue. Each dialog's cancel listener removes the head of its list and shows the next,
 * and when a list is empty the matching end listener is called. Medal dialogs wait until the home
 * list is empty. Home cards the user chose not to see again are skipped using the comma-separated
 * key string that ShowHomeDialog stores.
 */
package com.lanririo.com.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.service.retrofit.response.HomeShowListResponse;
import com.lanririo.com.service.retrofit.response.MedalDetailResponse;
import com.lanririo.com.utils.PerferenceUtil;

import java.util.Arrays;
import java.util.List;

public class ShowMedalDialogUtil {
    private static ShowMedalDialogUtil mInstance;
    private List<MedalDetailResponse> list;
    private List<HomeShowListResponse.ListBean> homelist;
    private Activity activity;
    private ShowMedalDialog dialog;
    private ShowHomeDialog homeDialog;
    private showEndListenter showEndListenter;
    private homeShowEndListenter homeShowEndListenter;
    private JumpStudioListener jumpStudioListener;

    public interface showEndListenter {
        void showEnd();
    }

    public interface homeShowEndListenter {
        void showEnd();
    }

    public interface JumpStudioListener {
        void clickMsg(String id);
    }

    private ShowMedalDialogUtil() {

    }

    /**
     * Lazily creates the single instance with a double check around a class lock, so lists,
     * activity and listeners persist between callers.
     */
    public static ShowMedalDialogUtil getInstance() {
        if (mInstance == null) {
            synchronized (ShowMedalDialogUtil.class) {
                if (mInstance == null) {
                    mInstance = new ShowMedalDialogUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces the medal queue and host activity. A medal dialog still on screen is dismissed, and
     * dismiss() does not run the cancel listener, so the new list is not shortened.
     */
    public void initData(List<MedalDetailResponse> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Replaces the home queue and host activity, and dismisses a showing medal dialog the same way
     * initData does.
     */
    public void initHomeData(List<HomeShowListResponse.ListBean> homelist, Activity activity) {
        this.homelist = homelist;
        this.activity = activity;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public showEndListenter getShowEndListenter() {
        return showEndListenter;
    }

    public void setShowEndListenter(showEndListenter showEndListenter) {
        ShowMedalDialogUtil.this.showEndListenter = showEndListenter;
    }

    public homeShowEndListenter getHomeShowEndListenter() {
        return homeShowEndListenter;
    }

    public void setJumpStudioListener(JumpStudioListener jumpStudioListener) {
        this.jumpStudioListener = jumpStudioListener;
    }

    public void setHomeShowEndListenter(homeShowEndListenter homeShowEndListenter) {
        ShowMedalDialogUtil.this.homeShowEndListenter = homeShowEndListenter;
    }

    //勋章
    public void showStart() {
        // Returns while home cards remain, so medals appear only once the home list is null or
        // empty.
        if (!noHaveHomeList()) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            dialog = new ShowMedalDialog.Builder(activity)
                    .setData(list.get(0))
                    .create();
            // Cancelling, from either button or the back key, drops list[0] and calls showStart
            // again. With two medals, the second shows after the first closes, and the third call
            // finds an empty list and reaches the end listener.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    list.remove(0);
                    showStart();
                }
            });
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        } else {
            if (getShowEndListenter() != null) {
                getShowEndListenter().showEnd();
            }
        }
    }

    //是否没有首页弹窗
    public boolean noHaveHomeList() {
        if (homelist != null && !homelist.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    //首页弹窗
    public void showHomeStart() {
        if (homelist != null && !homelist.isEmpty()) {
            PerferenceUtil perferenceUtil = MyApplication.getContext().getPerferenceUtil();
            String nokeyString = perferenceUtil.getNokeyString("home_dialog_id", "");
            // While no keys are stored, every card is shown. Otherwise a card whose "userCode-id"
            // key is in the stored list is removed, and the next card is checked without showing a
            // dialog.
            if (nokeyString.isEmpty()) {
                homeDialog = new ShowHomeDialog.Builder(activity)
                        .setData(homelist.get(0))
                        .create();
                homeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        homelist.remove(0);
                        showHomeStart();
                    }
                });
                // Forwards the "live" link's studio id to jumpStudioListener. Because
                // ShowHomeDialog keeps that listener in a static field, this setting applies to
                // every home dialog.
                homeDialog.setStudioMsgClickListener(new ShowHomeDialog.StudioMsgClickListener() {
                    @Override
                    public void clickMsg(String studioId) {
                        jumpStudioListener.clickMsg(studioId);
                    }
                });
                homeDialog.show();
                VdsAgent.showDialog((Dialog) homeDialog);
            } else {
                List<String> s = Arrays.asList(nokeyString.split(","));
                // For example, with "U1-5,U1-7" stored, user U1 and head card 7, the key "U1-7"
                // matches, so card 7 is dropped and the method recurses on the rest.
                if (s.contains(MyApplication.getContext().mUser.getUserCode() + "-" + homelist.get(0).getId())) {
                    homelist.remove(0);
                    showHomeStart();
                } else {
                    homeDialog = new ShowHomeDialog.Builder(activity)
                            .setData(homelist.get(0))
                            .create();
                    homeDialog.setStudioMsgClickListener(new ShowHomeDialog.StudioMsgClickListener() {
                        @Override
                        public void clickMsg(String studioId) {
                            jumpStudioListener.clickMsg(studioId);
                        }
                    });
                    homeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            homelist.remove(0);
                            showHomeStart();
                        }
                    });
                    homeDialog.show();
                    VdsAgent.showDialog((Dialog) homeDialog);
                }
            }

        } else {
            // Runs when the home queue is null or empty, including after the last card has been
            // skipped or cancelled.
            if (getHomeShowEndListenter() != null) {
                getHomeShowEndListenter().showEnd();
            }
        }
    }
}
