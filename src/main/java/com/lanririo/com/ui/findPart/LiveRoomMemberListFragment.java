/*
 * Shows the members of one live room in a pull-to-refresh list and lets the user mute, unmute or
 * kick each member. initView reads the room from the fragment arguments, builds the adapter on the
 * shared data list and starts an automatic refresh, which loads the members through toConnect.
 * Each row's two buttons lead to UpdateTvUserSendChatStatus or TvKickUser. After a successful
 * server reply, each of these updates the shared list in place and posts a chat-room text message
 * whose JSON extra describes the action. One loading dialog is created on first use and reused by
 * both actions.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.danmu.ChatroomKit;
import com.lanririo.com.databinding.FragmentLiveRoomMemberListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.UserInfo;
import com.lanririo.com.service.retrofit.response.ListItem;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvUserList;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.utils.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveRoomMemberListFragment extends BaseFragment {


    /**
     * Bound to the already-inflated fragment view in initView, so it is null until initView runs.
     */
    private FragmentLiveRoomMemberListBinding bding;
    /**
     * Taken from the arguments under the "TvInformation" key; it stays null when the fragment was
     * created without a bundle.
     */
    private TvInformation tvInformation;
    /**
     * The adapter is constructed on this same list object, so clearing, filling or mutating it and
     * then notifying the adapter is how the rows change.
     */
    private List<ListItem>data;
    private LiveRoomMemberAdapter adapter;

    /**
     * Created by the first mute or kick action and re-shown by later ones; each action hands the
     * current instance to its observer.
     */
    private Dialog dialog;
    /**
     * Stores the room under the same key that initView reads back, so this factory is what makes
     * toConnect able to load anything.
     */
    public static LiveRoomMemberListFragment newInstance(TvInformation tvInformation) {
        LiveRoomMemberListFragment fragment = new LiveRoomMemberListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TvInformation",tvInformation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Binds to getView(), so this only works once the fragment's view has been inflated.
        bding= DataBindingUtil.bind(getView());
        Bundle bundle = getArguments();
        if (bundle!=null){
            tvInformation = bundle.getParcelable("TvInformation");
        }
        // The list is created before the adapter so that both hold the same instance from here on.
        data=new ArrayList<>();
        adapter=new LiveRoomMemberAdapter(data);
        bding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bding.recyclerView.setAdapter(adapter);
        // Fires only for the child views registered in convert; position is the tapped row's index
        // in data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ListItem listItem= LiveRoomMemberListFragment.this.adapter.getItem(position);
                if(view.getId()==R.id.ll_jinyan){
                    UpdateTvUserSendChatStatus(position);
                }else if(view.getId()==R.id.ll_kicking){
                    TvKickUser(listItem.getCustomerCode(),listItem.getCustomerName(),position);
                }
            }
        });
        bding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                toConnect();
            }
        });
        // The first load goes through the refresh listener rather than a direct call, so the
        // spinner shows while toConnect runs.
        bding.refreshLayout.autoRefresh();
    }

    @Override
    public void toConnect() {
        // Without a room there is no id to query, so no request is made.
        if(tvInformation==null){
            return;
        }
        // The request runs on the IO scheduler and is observed on the main thread, so the
        // callbacks below can touch views and the list; the subscription is registered with the
        // base fragment through addSubscription.
        addSubscription(RetrofitProvider.getPersonalCenterService().GetTvUserList(this.tvInformation.tvId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseActivity.EasyObserver<Response<TvUserList>>() {

            @Override
            public void monError(Throwable e) {
                // The spinner is stopped on both the error path and the success path.
                bding.refreshLayout.finishRefresh();


                // A generic failure message is shown only when handleError returns true.
                if (handleError(e))
                    RetrofitProvider.showErrorMessage(e,"获取数据失败",getBaseActivity());
            }

            @Override
            public void onNext(Response<TvUserList> response) {
                bding.refreshLayout.finishRefresh();
                // On success the list is replaced, not appended to: a previous load of 5 members
                // followed by one of 3 leaves exactly 3 rows.
                if(handleResponseAndShowError(response)){
                    data.clear();
                    data.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }

        }));

    }


    /**
     * The member is identified by customer code; name is used only in the announcement text.
     */
    public void TvKickUser(String targetCustomerCode, String name, int position) {
        if (dialog == null)
            dialog = LoadingDialog.show(getActivity());
        else
            dialog.show();
        // The server call carries the room id and the target's customer code.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("tvId", tvInformation.tvId);
        params.put("targetCustomerCode", targetCustomerCode);
        addSubscription(RetrofitProvider.getPersonalCenterService().TvKickUser(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(getBaseActivity(), dialog) {


            @Override
            public void monError(Throwable e) {
                if (handleError(e))
                    RetrofitProvider.showErrorMessage(e,"获取数据失败",getBaseActivity());
            }

            @Override
            public void onNext(Response<BoolResult> response) {
                if (handleResponseAndShowError(response)) {
                    // The row is removed at the current position of the kicked member.
                    for (int i = 0; i < data.size(); i++) {
                        // Matching by code finds the row even if the list changed after the tap;
                        // only the first match is removed. When no row matches, nothing is
                        // removed, but the message below is still sent.
                        if (TextUtils.equals(targetCustomerCode, data.get(i).getCustomerCode())) {
                            adapter.remove(i);
                            break;
                        }
                    }
                    /**
                     * 管理员将xxx踢出房间后,发送广播
                     */
                    TextMessage content = TextMessage.obtain("管理员将"+name+"踢出直播间");
                    // The sender shown in the chat room is the chat kit's current user.
                    content.setUserInfo(ChatroomKit.getCurrentUser());
                    // The extra carries the target code, the action key "kickuser" and the acting
                    // user's id, name, photo and admin flag. If a put throws, the extra keeps only
                    // the fields added before it.
                    JSONObject object = new JSONObject();
                    UserInfo userInfo=MyApplication.getContext().mUser;
                    try {
                        object.put("target",targetCustomerCode);
                        object.put("key","kickuser");
                        object.put("code",userInfo.getUserId());
                        object.put("nickName",userInfo.getUserName());
                        object.put("headPic",userInfo.getPhotoUrl());
                        object.put("isManager",userInfo.getTvAdminFlag());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    content.setExtra(object.toString());
                    ChatroomKit.sendMessage(content);
                }
            }

        }));
    }

    /**
     * Toggles the send-chat status of the member at position in data.
     */
    public void UpdateTvUserSendChatStatus(int position) {
        if (dialog == null)
            dialog = LoadingDialog.show(getActivity());
        else
            dialog.show();
        // This item object is read again in onNext, where its status still holds the value from
        // before the toggle until the final step.
        ListItem listItem=data.get(position);


        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("tvId", tvInformation.tvId);
        params.put("targetCustomerCode", listItem.getCustomerCode());
        // The new status is the inverse of the current one: 1 sends 0, and any other value sends
        // 1.
        params.put("status", listItem.getSendChatStatus()==1?0:1);
        addSubscription(RetrofitProvider.getPersonalCenterService().UpdateTvUserSendChatStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(getBaseActivity(), dialog) {

            @Override
            public void monError(Throwable e) {
                if (handleError(e))
                    RetrofitProvider.showErrorMessage(e,"获取数据失败",getBaseActivity());
            }



            @Override
            public void onNext(Response<BoolResult> response) {
                if (handleResponseAndShowError(response)) {
                    /**
                     * 管理员禁言或解除禁言某个用户后，发送广播
                     */
                    TextMessage content = TextMessage.obtain(listItem.getSendChatStatus()==1?listItem.getCustomerName()+"被管理员禁言":"管理员解除"+listItem.getCustomerName()+"的禁言");
                    content.setUserInfo(ChatroomKit.getCurrentUser());
                    JSONObject object = new JSONObject();
                    UserInfo userInfo=MyApplication.getContext().mUser;
                    try {
                        object.put("target",listItem.getCustomerCode());
                        // The key follows the same pre-toggle status: 1 gives "gadsendchat", and
                        // anything else gives "allowsendchat".
                        object.put("key",listItem.getSendChatStatus()==1?"gadsendchat":"allowsendchat");
                        object.put("code",userInfo.getUserId());
                        object.put("nickName",userInfo.getUserName());
                        object.put("headPic",userInfo.getPhotoUrl());
                        object.put("isManager",userInfo.getTvAdminFlag());
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    content.setExtra(object.toString());
                    ChatroomKit.sendMessage(content);

                    /** 禁言状态更新
                     *
                     */
                    if(listItem.getSendChatStatus()==1){
                        listItem.setSendChatStatus(0);
                    }else {
                        listItem.setSendChatStatus(1);
                    }
                    // Rebinding makes convert redraw the icon and label from the new status.
                    adapter.notifyDataSetChanged();
                }
            }

        }));
    }

    /**
     * Public entry point for reloading the member list from outside the fragment.
     */
    public void refreshData() {
        toConnect();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_live_room_member_list;
    }

    /**
     * Being static, the adapter holds no reference to the fragment.
     */
    static class LiveRoomMemberAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {

        public LiveRoomMemberAdapter(List<ListItem> data) {
            super(R.layout.live_room_member_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListItem item) {
            helper.setText(R.id.txt_room_members_item_name,item.getCustomerName());

            // A status of 1 shows the icon_jy icon and the first label; any other value shows
            // icon_qxjy and the other label.
            if(item.getSendChatStatus()==1){
                helper.setImageResource(R.id.iv_jinyan,R.mipmap.icon_jy);
                helper.setText(R.id.tv_jy,"禁言");
            }else {
                helper.setImageResource(R.id.iv_jinyan,R.mipmap.icon_qxjy);
                helper.setText(R.id.tv_jy,"取消禁言");
            }
            // Registering both containers routes their clicks to the fragment's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.ll_jinyan,R.id.ll_kicking);
        }

    }
}
