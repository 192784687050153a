/*
 * Lists message channels from the personal-center service in a RecyclerView, swapping to an empty
 * layout when none come back. init builds the adapter over channelList, which is later refilled in
 * place, then calls toConnect. Pull-to-refresh, a tap on the empty layout and a return from an
 * opened channel all reload through toConnect. Tapping a row routes by channelType: type 1 with
 * url CoachingMessage opens the coaching screen, any other type-1 url shows an upgrade prompt, and
 * type 2 opens the url in the web view; other types do nothing.
 */
package com.lanririo.com.ui.personalPart;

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
import com.lanririo.com.databinding.ActivityMyMessageBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.MessageChannelAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMessageActivity extends BaseActivity implements OnItemTagClickListener {

    //布局对象
    ActivityMyMessageBinding binding;
    private List<MessageChannelResponse.MessageChannelModel> channelList;
    private MessageChannelAdapter messageChannelAdapter;
    /**
     * Created only in the empty-layout tap handler, so on the first load and on pull-to-refresh it
     * can still be null when passed to EasyObserver.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
    }

    @Override
    public void init() {
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        channelList = new ArrayList<>();
        // channelList is handed to the adapter here and never reassigned; responses clear and
        // refill it, then call notifyDataSetChanged.
        messageChannelAdapter = new MessageChannelAdapter(this, (ArrayList) channelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.messageRecyclerView.setLayoutManager(linearLayoutManager);
        messageChannelAdapter.setmOnItemClickListener(this);
        binding.messageRecyclerView.setAdapter(messageChannelAdapter);
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only this retry path shows the loading dialog before reloading.
                if (dialog == null) {
                    dialog = LoadingDialog.show(MyMessageActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });
        toConnect();
    }

    @Override
    public void toConnect() {
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .getMessageChannel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MessageChannelResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Completion and error reset the same binding flag and stop the refresh
                        // spinner, so neither outcome leaves a progress indicator running.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        // The generic failure message is shown only when handleError returns true.
                        if (MyMessageActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", MyMessageActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<MessageChannelResponse> messageChannelResponse) {
                        if (MyMessageActivity.this.handleResponseAndShowError(messageChannelResponse)) {
                            List<MessageChannelResponse.MessageChannelModel> model = messageChannelResponse.getData().channelList;
                            // A null channel list is treated the same as an empty one.
                            if (model == null) {
                                model = new ArrayList<>();
                            }
                            // With no channels the list is cleared and the refresh layout hidden,
                            // so the empty layout's tap is then the only way to reload from this
                            // screen.
                            if (model.isEmpty()) {
                                channelList.clear();
                                messageChannelAdapter.notifyDataSetChanged();
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                                binding.refreshLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                            } else {
                                // Non-empty: show the list, hide the empty layout and replace the
                                // contents with the new channels.
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                                channelList.clear();
                                channelList.addAll(model);
                                messageChannelAdapter.notifyDataSetChanged();
                            }
                            binding.refreshLayout.setLoading(false);
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position, int touchId) {
        // position indexes channelList, the list the adapter displays.
        MessageChannelResponse.MessageChannelModel model = channelList.get(position);
        int channelType = model.channelType;
        switch (channelType) {
            case 1:
                // Switching on a String throws NullPointerException if channelUrl is null.
                switch (model.channelUrl) {
                    case "CoachingMessage":
                        Intent intent = new Intent(this, CoachingMessageActivity.class);
                        intent.putExtra("channelId", model.channelId);
                        intent.putExtra("titleName", model.channelName);
                        // Request code 213 is matched in onActivityResult to reload the channels
                        // on return.
                        startActivityForResult(intent, 213);
                        break;
                    default:
                        // Any other type-1 url is not handled on this screen, so the user is asked
                        // to upgrade the app.
                        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("系统提示").setMessage("请您去升级到App最新版本").setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                            }
                        }).create();
                        dialog.show();
                        VdsAgent.showDialog(dialog);
                        break;
                }
                break;
            case 2:
                Intent intent2 = new Intent(this, X5WebviewActivity.class);
                intent2.putExtra("needParment", true);
                intent2.putExtra("web_url", model.channelUrl);
                // Request code 214 likewise triggers a reload when the web view returns.
                startActivityForResult(intent2, 214);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode, so coming back from either channel screen always
        // refreshes the list.
        if (requestCode == 213 ||
                requestCode == 214) {
            toConnect();
        }
    }

    @Override
    protected String getDefaultPageName() {
        return "消息";
    }


}
