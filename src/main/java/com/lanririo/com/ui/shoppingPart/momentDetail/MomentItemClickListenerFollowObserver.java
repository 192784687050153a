/*
 * Receives the result of a follow or unfollow request for the moment's author and mirrors it on
 * the detail screen. A successful result flips albumItem.momentCustomerLikeStatus, restyles the
 * follow button to match and posts a FollowDynamicEvent on the default EventBus with the author
 * code and the new state. Errors and unsuccessful results only show a toast and change nothing
 * else.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.app.Dialog;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.event.FollowDynamicEvent;
import com.lanririo.com.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class MomentItemClickListenerFollowObserver extends BaseActivity.EasyObserver<Response<DeleteMomentResponse>> {
    final MomentItemClickListener outer;

    MomentItemClickListenerFollowObserver(MomentItemClickListener outer, BaseActivity activity, Dialog dialog) {
        super(activity, dialog);
        this.outer = outer;
    }

    /**
     * The failure message is shown only when the activity's handleError returns true; otherwise
     * nothing appears here.
     */
    public void monError(Throwable error) {
        if (outer.detailActivity.handleError(error)) {
            RetrofitProvider.showErrorMessage(error, "提交失败", this.getActivity());
        }

    }

    public void onNext(Response<DeleteMomentResponse> stringResponse) {
        // Proceeds only when handleResponseAndShowError accepts the response and data is present;
        // a response with null data is ignored without a message.
        if (outer.detailActivity.handleResponseAndShowError(stringResponse) && stringResponse.getData() != null) {
            if (stringResponse.getData().result) {
                // The direction comes from the flag as it stood before the request: true means the
                // user was following, so a successful result means the follow was removed.
                if (outer.detailActivity.albumItem.momentCustomerLikeStatus) {
                    ToastUtil.showCentertoast("取消关注成功！");
                    outer.detailActivity.albumItem.momentCustomerLikeStatus = false;
                    outer.detailActivity.bding.tvFollowBtn.setText("+ 关注");
                    outer.detailActivity.bding.tvFollowBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                    outer.detailActivity.bding.tvFollowBtn.setBackgroundResource(R.drawable.back_round_green4dp);

                    EventBus.getDefault().post(new FollowDynamicEvent(outer.detailActivity.albumItem.momentCustomerCode, false));

                } else {
                    ToastUtil.showCentertoast("关注成功！");
                    outer.detailActivity.albumItem.momentCustomerLikeStatus = true;
                    outer.detailActivity.bding.tvFollowBtn.setText("已关注");

                    outer.detailActivity.bding.tvFollowBtn.setTextColor(getActivity().getResources().getColor(R.color.gray5));
                    outer.detailActivity.bding.tvFollowBtn.setBackgroundResource(R.drawable.back_stroke_gray5_r4);
                    EventBus.getDefault().post(new FollowDynamicEvent(outer.detailActivity.albumItem.momentCustomerCode, true));
                }

            } else {
                // A false result keeps the flag and the button as they were and only asks the user
                // to retry.
                ToastUtil.showCentertoast("操作失败，请重试");
            }

        }
    }
}
