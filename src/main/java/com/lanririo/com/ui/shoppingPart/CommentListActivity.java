/*
 * Shows one comment and its paged replies, and lets the user reply, like, report or delete
 * entries. init reads the parent comment from the launching intent and wires the refresh,
 * load-more, retry and send listeners. It then calls toConnect_, which fetches up to 10 replies
 * and rebuilds or extends momentList, the list the adapter renders. Three fields must be set
 * before each toConnect_ call: isRefesh, direction and requestTime. lastTime, taken from the last
 * loaded item, is the cursor for the next page. The action methods post to the home service; a
 * successful reply reloads the list, and a like or a delete edits momentList in place.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityCommentListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.homePart.choose.ChooseUserActivity;
import com.lanririo.com.ui.uiAdapter.MomentDetailAdapter;
import com.lanririo.com.ui.widgets.BottomEditDialog;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.ui.widgets.at.AtEditText;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListActivity extends BaseActivity implements MomentDetailAdapter.ClickReplayListener {
    public static final int Request_CommentList = 2300;
    private ActivityCommentListBinding bding;
    private Dialog dialog;
    /**
     * When true, the next successful page replaces momentList and puts parentdata back at its
     * head. When false, the page is appended below the rows already shown.
     */
    private boolean isRefesh = true;
    /**
     * Time cursor sent to GetCommentDetail. It holds the current time on the first load, is empty
     * on every later refresh, and holds lastTime on load-more.
     */
    private String requestTime = "";
    /**
     * Sent with each page request: 1 for a fresh load or refresh, -1 when loading the page after
     * lastTime.
     */
    private int direction = 1;
    /**
     * Becomes false whenever a page comes back with fewer than 10 items, or when a delete empties
     * the list.
     */
    private boolean hasNextPage = true;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * The same instance is handed to the adapter, so rows change only when this list is mutated
     * and the wrapper is then notified.
     */
    List<CommentListResponse.CommentListItem> momentList;
    private MomentDetailAdapter adapter;
    /**
     * Built lazily and reused for every reply. Its success callback is replaced on each use so the
     * reply targets the row just tapped.
     */
    BottomEditDialog bottomEditDialog;
    /**
     * createTime of the last row in momentList, kept as the cursor for the next load-more request.
     */
    private String lastTime = "";
    /**
     * Parent comment read from the "parentdata" extra. It is shown as the first row after each
     * refresh that returns replies, and its commentId keys every page and reply request.
     */
    CommentListResponse.CommentListItem parentdata;
    /**
     * Rebuilt on each long-press (type -4), so the menu entries always reflect the row and user at
     * that moment.
     */
    BottomMenuDialog.Builder menuBuilder;
    /**
     * Each menu callback dismisses this field, so it must be assigned from menuBuilder before the
     * menu is shown.
     */
    BottomMenuDialog bottomMenuDialog;

    @Override
    public void initView() {

        // Inflates the layout through data binding and keeps the binding; every other method
        // reaches its views through bding.
        bding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
    }

    @Override
    public void init() {
        // The caller must supply the "parentdata" extra, because the next line dereferences it
        // immediately.
        parentdata = getIntent().getParcelableExtra("parentdata");
        parentdata.isBase = true;
        // Reuses one loading dialog for the whole activity, creating it only on first use. Every
        // request method below follows the same pattern.
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else
            dialog.show();
        // The title is the parent's count followed by the reply suffix text.
        setTitle(parentdata.count + "条回复");
        bding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);
        // Pull-to-refresh restarts from the newest page: replace mode, direction 1 and an empty
        // time cursor.
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                direction = 1;
                requestTime = "";
                toConnect_();
            }
        });
        momentList = new ArrayList<>();
        adapter = new MomentDetailAdapter(this, momentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bding.listview.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(mOnItemClickListener);
        adapter.setClickReplayListener(this);
        adapter.setFromType(1);
        // Wraps the adapter so it can show a loading footer. The code addresses that footer by
        // notifying the wrapper's last position after each footer state change.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.listview.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setRecyclerView(bding.listview);
        bding.refreshLayout.setOnScrollLoad(true);
        // Load-more switches to append mode and requests the page after lastTime with direction
        // -1. It first puts the footer into state 1 and redraws it.
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect_();
            }
        });
        // Tapping the empty-state text retries from scratch like a pull refresh, but also shows
        // the loading dialog because no refresh spinner is visible. The click goes through
        // onNoDoubleClick.
        bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null)
                    dialog = LoadingDialog.show(CommentListActivity.this);
                else
                    dialog.show();
                isRefesh = true;
                direction = 1;
                requestTime = "";
                toConnect_();
            }
        });
        bding.comentEdit.setAtTextColor(R.color.c_63);
        bding.comentEdit.setAtTextSize(12);
        // On the keyboard's send action, empty input shows a toast and returns false. Otherwise
        // the text goes to replyComment, the box is cleared, and true is returned to consume the
        // action. Any other action id returns false.
        bding.comentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtil.showCentertoast("请输入评论");
                        return false;
                    } else {
                        if (parentdata != null) {
                            // An empty reply target means the text answers the parent comment
                            // itself; getServiceId supplies the mentioned users' codes.
                            replyComment(parentdata.commentId, "", v.getText().toString(), bding.comentEdit.getServiceId());
                            bding.comentEdit.setText("");
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Typing a mention opens ChooseUserActivity with request code 5 and the hadAte count as
        // MAX_COUNT. onActivityResult hands the picked users back to comentEdit.
        bding.comentEdit.setOnJumpListener(new AtEditText.OnJumpListener() {
            @Override
            public void goToChooseContact(int start_index, int hadAte) {
                Intent intent = new Intent(CommentListActivity.this, ChooseUserActivity.class);
                intent.putExtra("MAX_COUNT", hadAte);
                CommentListActivity.this.startActivityForResult(intent, 5);
            }
        });
        // The first load starts from the current time with the default state, isRefesh true and
        // direction 1.
        this.requestTime = SystemUtil.getCurrentTimeT();
        toConnect_();
    }

    /**
     * Fetches one page of at most 10 replies to parentdata on the io scheduler and handles the
     * result on the main thread. The fields set by the caller decide whether the page replaces or
     * extends momentList.
     */
    public void toConnect_() {
        addSubscription(RetrofitProvider.getHomeService().
                GetCommentDetail(parentdata.commentId, requestTime, direction, 10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<CommentListResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Only the pull spinner is stopped here; onNext stops the load-more
                        // indicator.
                        bding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable throwable) {
                        // Both indicators are stopped on error. A failed refresh sets footer state
                        // 3 and turns off further paging, while a failed load-more only sets
                        // footer state 4.
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(throwable))
                            RetrofitProvider.showErrorMessage(throwable,
                                    "获取数据失败", this.getActivity());
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);

                    }

                    @Override
                    public void onNext(Response<CommentListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            List<CommentListResponse.CommentListItem> list = response.getData().replyList;
                            // A missing replyList is treated as an empty page, so the empty-list
                            // paths below handle it.
                            if (list == null)
                                list = new ArrayList<>();
                            // A short page marks the end. For example, 7 items gives hasNextPage
                            // false, footer state 2 and no further scroll loading; exactly 10
                            // keeps paging on.
                            if (list.size() < 10)
                                hasNextPage = false;
                            else
                                hasNextPage = true;
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);

                            // An empty first page clears the list and swaps to the empty layout.
                            // An empty later page only redraws the footer and keeps the rows
                            // already loaded.
                            if (list.isEmpty()) {
                                if (isRefesh) {
                                    momentList.clear();
                                    bding.emptyLayout.setVisibility(View.VISIBLE);
                                    bding.listview.setVisibility(View.GONE);
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            } else {
                                bding.listview.setVisibility(View.VISIBLE);
                                bding.emptyLayout.setVisibility(View.GONE);
                                // On refresh the parent is re-inserted at index 0. For example, a
                                // refresh returning 10 replies leaves 11 rows, with the parent
                                // first.
                                if (isRefesh) {
                                    momentList.clear();
                                    momentList.add(parentdata);
                                }
                                momentList.addAll(list);
                                // The cursor is taken after the append. After a refresh with
                                // replies it is the last reply's createTime, never the parent's.
                                lastTime = momentList.get(momentList.size() - 1).createTime;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            bding.refreshLayout.setLoading(false);
                        } else {
                            // A rejected response during load-more sets the footer to state 4 and
                            // redraws it. A rejected refresh leaves the current rows untouched.
                            if (!isRefesh) {
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                        }

                    }
                }));
    }
    /**
     * Receives row events from the adapter, with the action chosen by type: -1 like toggle, -2
     * reply, -3 open author, -4 action menu, -5 back.
     */
    private OnItemTagClickListener mOnItemClickListener  = new OnItemTagClickListener() {
        @Override
        public void onItemClick(final View view, final int postion, int type) {

            switch (type) {
                case -1:
                    // Sends the opposite of the row's current myLikeStatus, so a liked row is
                    // unliked and an unliked row is liked.
                    final CommentListResponse.CommentListItem item = momentList.get(postion);
                    if (item.myLikeStatus)
                        toDianzan(item.commentId, false, view, postion);
                    else
                        toDianzan(item.commentId, true, view, postion);
                    break;

                case -2:
                    final CommentListResponse.CommentListItem backitem = momentList.get(postion);
                    // The first tap builds the dialog with a callback bound to that row. The
                    // callback is then set again for the current row on every tap; without that, a
                    // reused dialog would keep replying to the row it was created for.
                    if (bottomEditDialog == null) {
                        bottomEditDialog = new BottomEditDialog.Builder(CommentListActivity.this).setTxtHint("回复" + backitem.customerName).setSuccesReplay(new BottomEditDialog.IsuccesReplay() {
                            @Override
                            public void succesReplay(String comment, String serviceIds) {
                                if (TextUtils.isEmpty(comment)) {
                                    ToastUtil.showCentertoast("请输入评论");
                                } else {
                                    bottomEditDialog.dismiss();
                                    // Replying to the parent row sends an empty reply target; any
                                    // other row sends that row author's customerCode. In every
                                    // case the reply is attached under parentdata.commentId.
                                    replyComment(parentdata.commentId, backitem.commentId.equals(parentdata.commentId) ? "" : backitem.customerCode,
                                            comment, serviceIds);
                                }
                            }
                        }).create(CommentListActivity.this);
                    }
                    bottomEditDialog.builder.setSuccesReplay(new BottomEditDialog.IsuccesReplay() {
                        @Override
                        public void succesReplay(String comment, String serviceIds) {
                            if (TextUtils.isEmpty(comment)) {
                                ToastUtil.showCentertoast("请输入评论");
                            } else {
                                bottomEditDialog.dismiss();
                                replyComment(parentdata.commentId, backitem.commentId.equals(parentdata.commentId) ? "" : backitem.customerCode,
                                        comment, serviceIds);
                            }
                        }
                    });
                    bottomEditDialog.refreshHint("回复" + backitem.customerName);
                    bottomEditDialog.show();
                    break;
                case -3:
                    final CommentListResponse.CommentListItem responseitem = momentList.get(postion);
                    // Opens DynamicActivity for the tapped row's author.
                    Intent intent = new Intent(CommentListActivity.this, DynamicActivity.class);
                    intent.putExtra("customerCode", responseitem.customerCode);
                    startActivity(intent);
                    break;
                case -4:
                    // Returns early when no rows are loaded, before momentList.get is reached.
                    if (momentList == null || momentList.isEmpty())
                        return;
                    final CommentListResponse.CommentListItem menuItem = momentList.get(postion);

                    // Every menu starts with a reply entry, which reuses bottomEditDialog and
                    // rebinds its callback to this row in the same way as type -2.
                    menuBuilder = new BottomMenuDialog.Builder(CommentListActivity.this).addMenu("回复", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            if (bottomEditDialog == null) {
                                bottomEditDialog = new BottomEditDialog.Builder(CommentListActivity.this).setTxtHint("回复" + menuItem.customerName).setSuccesReplay(new BottomEditDialog.IsuccesReplay() {
                                    @Override
                                    public void succesReplay(String comment, String serviceIds) {
                                        if (TextUtils.isEmpty(comment)) {
                                            ToastUtil.showCentertoast("请输入评论");
                                        } else {
                                            bottomEditDialog.dismiss();
                                            replyComment(parentdata.commentId, menuItem.commentId.equals(parentdata.commentId) ? "" : menuItem.customerCode,
                                                    comment, serviceIds);
                                        }
                                    }
                                }).create(CommentListActivity.this);
                            }
                            bottomEditDialog.builder.setSuccesReplay(new BottomEditDialog.IsuccesReplay() {
                                @Override
                                public void succesReplay(String comment, String serviceIds) {
                                    if (TextUtils.isEmpty(comment)) {
                                        ToastUtil.showCentertoast("请输入评论");
                                    } else {
                                        bottomEditDialog.dismiss();
                                        replyComment(parentdata.commentId, menuItem.commentId.equals(parentdata.commentId) ? "" : menuItem.customerCode,
                                                comment, serviceIds);
                                    }
                                }
                            });
                            bottomEditDialog.refreshHint("回复" + menuItem.customerName);
                            bottomEditDialog.show();
                        }
                    });
                    // The signed-in user's own rows get a delete entry. Other rows get delete only
                    // when the user's getFlag() returns 1, and they always get a report entry.
                    if (menuItem.customerCode.equals(MyApplication.getContext().mUser.getUserCode())) {
                        menuBuilder.addMenu("删除", -183243, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                final WithdrawInfoDialog confirmDialog = new WithdrawInfoDialog(CommentListActivity.this, R.layout.dialog_confirm);
                                confirmDialog.show();
                                ((TextView) confirmDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                                confirmDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        confirmDialog.cancel();
                                    }
                                });
                                confirmDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        confirmDialog.cancel();
                                        // In this branch the row is the user's own, so type is 0.
                                        // In the flag branch below, the author differs, so the
                                        // same expression yields 1.
                                        toDeleteComment(menuItem.commentId, postion, menuItem.customerCode.equals(MyApplication.getContext().mUser.getUserCode())
                                                ? 0 : 1);
                                    }
                                });
                            }
                        });
                    } else {
                        if (MyApplication.getContext().mUser.getFlag() == 1){
                            menuBuilder.addMenu("删除", -183243, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomMenuDialog.dismiss();
                                    final WithdrawInfoDialog confirmDialog = new WithdrawInfoDialog(CommentListActivity.this, R.layout.dialog_confirm);
                                    confirmDialog.show();
                                    ((TextView) confirmDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                                    confirmDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            confirmDialog.cancel();
                                        }
                                    });
                                    confirmDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            confirmDialog.cancel();
                                            toDeleteComment(menuItem.commentId, postion, menuItem.customerCode.equals(MyApplication.getContext().mUser.getUserCode())
                                                    ? 0 : 1);
                                        }
                                    });
                                }
                            });
                        }
                        menuBuilder.addMenu("举报", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                toReport(menuItem.commentId, postion);
                            }
                        });
                    }

                    // The dialog is assigned before show so the entry callbacks above can dismiss
                    // it.
                    bottomMenuDialog = menuBuilder.create();
                    bottomMenuDialog.show();
                    break;

                case -5:
                    goBack();
                    break;
            }

        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * Replies through this callback are ignored; reply actions reach this screen through
     * mOnItemClickListener types -2 and -4 instead.
     */
    @Override
    public void onClick(CommentListResponse.CommentListItem parentItem, int position, CommentListResponse.CommentListItem childItem, int childPosition) {

    }

    @Override
    public void goBack() {
        // Always reports RESULT_OK with an empty intent before closing, whether the user left by
        // the back key or by the row event -5.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through goBack so the result is set. Other keys return false
        // without reaching the base class.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 is the mention picker opened from comentEdit. Code 6 goes to bottomEditDialog
        // only if it has been built. Every result is also forwarded to the share SDK.
        if (requestCode == 5) {
            bding.comentEdit.handleResult(requestCode, resultCode, data);
        } else if (requestCode == 6) {
            if (bottomEditDialog != null)
                bottomEditDialog.onActivityResult(requestCode,
                        resultCode, data);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle inState) {
        super.onSaveInstanceState(inState);
        // Lets the share SDK save its own state alongside the activity's.
        UMShareAPI.get(this).onSaveInstanceState(inState);
    }

    // 点赞、取消点赞
    final void toDianzan(String commentId, final boolean liekeStatus, final View view, final int postion) {
        // Sends commentId with the requested likeStatus. On an accepted result it updates the
        // tapped row's icon and count views directly, plus the item's fields, without notifying
        // the adapter.
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else
            dialog.show();
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        parameter.put("commentId", commentId);
        parameter.put("likeStatus", liekeStatus);
        addSubscription(RetrofitProvider.getHomeService().CommentLikeMoment(parameter).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable))
                            RetrofitProvider.showErrorMessage(throwable,
                                    "提交失败", getActivity());

                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // Nothing changes unless the service accepts the call and reports result
                        // true, so a refused like leaves the old icon and count.
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                ImageView dianzanImg = (ImageView) view.findViewById(R.id.img_dianzan);
                                // Liking shows the highlighted heart, the server's new count and a
                                // short animation. likeCount is copied from the view text, so it
                                // stores the count as a string.
                                if (liekeStatus) {
                                    dianzanImg.setImageResource(R.mipmap.icon_comment_heart_hl);
                                    TextView txt_Dianzan = (TextView) view.findViewById(R.id.txt_dianzan);
                                    txt_Dianzan.setText(response.getData().count + "");
                                    momentList.get(postion).myLikeStatus = true;
                                    momentList.get(postion).likeCount = txt_Dianzan.getText().toString();
                                    Animation aniamtion = AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion);
                                    dianzanImg.startAnimation(aniamtion);
                                } else {
                                    dianzanImg.setImageResource(R.mipmap.icon_comment_heart);
                                    TextView txt_Dianzan = (TextView) view.findViewById(R.id.txt_dianzan);
                                    txt_Dianzan.setText(response.getData().count + "");
                                    momentList.get(postion).myLikeStatus = false;
                                    momentList.get(postion).likeCount = txt_Dianzan.getText().toString();
                                }
                            }
                        }

                    }
                }));

    }

    // 回复评论
    final void replyComment(String commentId, String reply, String comment, String aiteCustomerCodes) {
        // A final local holding the dialog instance in use at call time, passed to the observer.
        final Dialog dialog1;
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else
            dialog.show();
        dialog1 = dialog;
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        parameter.put("commentId", commentId);
        parameter.put("reply", reply);
        parameter.put("comment", comment);
        // Mentioned users are sent only when codes exist; an empty or null string omits the key
        // entirely.
        if (aiteCustomerCodes != null && !aiteCustomerCodes.isEmpty())
            parameter.put("aiteCustomerCodes", aiteCustomerCodes);
        addSubscription(RetrofitProvider.getHomeService().ReplyComment(parameter).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog1) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable))
                            RetrofitProvider.showErrorMessage(throwable,
                                    "提交失败", getActivity());

                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // A successful reply reloads from the first page in replace mode, so
                            // the new reply and the parent row are both re-fetched.
                            if (response.getData().result) {
                                isRefesh = true;
                                direction = 1;
                                requestTime = "";
                                toConnect_();
                            }
                        }
                    }
                }));
    }

    // 举报
    final void toReport(String momentId, final int postion) {
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else
            dialog.show();
        // The id is sent under the "commentId" key; the result only produces a toast and leaves
        // momentList unchanged.
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        parameter.put("commentId", momentId);
        addSubscription(RetrofitProvider.getHomeService().ReportComment(parameter).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable))
                            RetrofitProvider.showErrorMessage(throwable,
                                    "提交失败", getActivity());

                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // A toast is shown only when the response passes and carries data. It
                        // reports either success or a prompt to retry.
                        if (handleResponseAndShowError(response) && response.getData() != null) {
                            if (response.getData().result)
                                ToastUtil.showCentertoast("已成功举报");
                            else
                                ToastUtil.showCentertoast("举报失败，请重试");
                        }

                    }
                }));

    }


    // 删除
    final void toDeleteComment(String commentId, final int postion, int type) {
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else
            dialog.show();
        // type is 0 for deleting one's own reply and 1 for deleting another user's, as chosen by
        // the menu.
        ArrayMap<String, Object> parameter = new ArrayMap<>();
        parameter.put("commentId", commentId);
        parameter.put("type", type);
        addSubscription(RetrofitProvider.getHomeService().DeleteComment(parameter).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable))
                            RetrofitProvider.showErrorMessage(throwable,
                                    "提交失败", getActivity());

                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response) && response.getData() != null) {
                            if (response.getData().result) {
                                // Index 0 holds parentdata after a refresh that returned replies,
                                // so deleting that row clears every row. Any other index removes
                                // one row; for example, removing index 3 from 11 rows leaves 10.
                                if (postion != 0)
                                    momentList.remove(postion);
                                else
                                    momentList.clear();
                                // When nothing is left, paging is switched off (footer state 2,
                                // since hasNextPage was just set false) and the empty layout
                                // replaces the list.
                                if (momentList.isEmpty()) {
                                    hasNextPage = false;
                                    mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                    bding.refreshLayout.setHasNextPage(hasNextPage);
                                    bding.emptyLayout.setVisibility(View.VISIBLE);
                                    bding.listview.setVisibility(View.GONE);
                                }
                                mLoadMoreWrapper.notifyDataSetChanged();
                            } else {
                                ToastUtil.showCentertoast("删除失败，请重试");
                            }
                        }
                    }
                }));
    }

    @Override
    protected String getDefaultPageName() {
        // Page name handed back to BaseActivity for this screen.
        return "回复列表";
    }
}
