/*
 * Shows the list of message channels fetched from the personal-center service, and opens each
 * channel in a native screen or a web view when it is tapped. initView binds the layout and calls
 * init. init wires the refresh gesture, the adapter over the shared channelList and the empty-view
 * retry, then issues the first fetch. Every fetch goes through toConnect, whose result replaces
 * channelList in place, so the adapter holding that same list sees the change after
 * notifyDataSetChanged. Returning from either launched screen triggers another fetch.
 */
package com.lanririo.com.ui.productListPart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentMyMessageBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.personalPart.CoachingMessageActivity;
import com.lanririo.com.ui.uiAdapter.MessageChannelAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragment extends BaseFragment implements OnItemTagClickListener {
   FragmentMyMessageBinding bding;
    /**
     * channelList is created in init and handed to the adapter there; it is only ever mutated in
     * place, never reassigned, so the adapter keeps seeing the current contents.
     */
    private List<MessageChannelResponse.MessageChannelModel> channelList;
    private MessageChannelAdapter messageChannelAdapter;
    /**
     * Loading dialog created lazily on the first retry tap; until then it is null and is passed to
     * the observer as null.
     */
    private Dialog dialog;
    @Override
    public void initView() {
        // Binding relies on getView already returning the layout from bindLayout; init must run
        // after this because every step in it uses bding.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    @Override
    public void toRefresh() {
        toConnect();
    }

    @Override
    public void toConnect() {
        // Runs the request on the IO scheduler and delivers results on the main thread, so the
        // callbacks below can touch views directly; addSubscription registers the subscription
        // with the base fragment.
        addSubscription(RetrofitProvider.getPersonalCenterService().getMessageChannel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MessageChannelResponse>>(getBaseActivity(),dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Stops both the progress bar and the pull-to-refresh spinner so a failed
                        // request doesn't leave them running, then clears the parent's red marker;
                        // the cast assumes the parent fragment is a MessageAllFragment.
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setRefreshing(false);
                        ((MessageAllFragment)getParentFragment()).showRedMsg(false);
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e,"获取数据失败",getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MessageChannelResponse> messageFristPageResponseResponse) {
                        // A response rejected by the base check leaves the current list and views
                        // untouched.
                        if (!handleResponseAndShowError(messageFristPageResponseResponse)){
                            return;
                        }
                        List<MessageChannelResponse.MessageChannelModel> noticeList = messageFristPageResponseResponse.getData().channelList;
                        // A null channel list is treated as empty, so the empty branch below
                        // handles both cases.
                        if (noticeList == null) {
                            noticeList = new ArrayList<>();
                        }
                        if (noticeList.isEmpty()) {
                            // Clearing here means a refresh that returns no channels removes
                            // previously shown rows rather than leaving them behind the hidden
                            // list.
                            channelList.clear();
                            messageChannelAdapter.notifyDataSetChanged();
                            bding.emptyLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
                            bding.refreshLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(bding.refreshLayout, View.GONE);
                        } else {
                            bding.refreshLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(bding.refreshLayout, View.VISIBLE);
                            bding.emptyLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
                            // Replaces the shared list's contents: for example, three old channels
                            // and two new ones leave exactly two rows.
                            channelList.clear();
                            channelList.addAll(noticeList);
                            messageChannelAdapter.notifyDataSetChanged();
                        }
                        bding.refreshLayout.setLoading(false);
                    }
                }));
    }

    public void init(){
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });

        channelList = new ArrayList<>();
        messageChannelAdapter = new MessageChannelAdapter(getActivity(),channelList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(manager);
        messageChannelAdapter.setmOnItemClickListener(this);
        bding.messageRecyclerView.setAdapter(messageChannelAdapter);

        // The retry tap on the empty view reuses one dialog: the first tap creates and shows it,
        // later taps re-show it, and each tap then fetches again.
        bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });

        // This is the initial load, and it runs with dialog still null.
        toConnect();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void onItemClick(View view, int position,int tag) {
        // position indexes channelList directly, so it must match the adapter's rows; the tag
        // argument is not used.
        MessageChannelResponse.MessageChannelModel  news  = channelList.get(position);
        // Type 1 opens a screen chosen by channelUrl, type 2 treats channelUrl as a web address,
        // and any other type does nothing.
        switch (news.channelType){
            case 1:
                switch (news.channelUrl){
                    // Only this one channelUrl value maps to a native screen; any other value for
                    // type 1 gets the alert dialog instead.
                    case "CoachingMessage":
                        Intent intent = new Intent(getActivity(),CoachingMessageActivity.class);
                        intent.putExtra("channelId",news.channelId);
                        intent.putExtra("titleName",news.channelName);
                        // This request code is matched in onActivityResult so the list reloads on
                        // return.
                        startActivityForResult(intent,213);

                        break;
                    default:
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("系统提示")
                                .setMessage( "请您去升级到App最新版本")
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        VdsAgent.onClick(this, dialogInterface, i);
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                        VdsAgent.showDialog(dialog);
                        break;
                }
                break;

            case 2:
                Intent intentWV = new Intent(getActivity(), X5WebviewActivity.class);
                intentWV.putExtra("needParment", true);
                intentWV.putExtra("web_url",news.channelUrl);
                startActivityForResult(intentWV,214);
                break;

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from either launched screen triggers a refetch; other request codes are
        // ignored.
        switch (requestCode){
            case 213:
            case 214:
                toConnect();
                break;

        }


    }

}
