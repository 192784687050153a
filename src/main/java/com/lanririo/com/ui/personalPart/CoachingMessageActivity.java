/*
 * Shows a paged list of coaching messages in a swipe-to-refresh recycler view, ten items per
 * request. With fromType 1 the list comes from the report endpoint by page number; otherwise it
 * comes from a channel's message list by a time cursor. The refresh gesture, scroll-to-load and
 * the empty-layout retry each set the paging state (isRefesh, pageIndex, requestTime, direction)
 * before calling toConnect. toConnect's observer merges each result into the shared branchItemList
 * and sets the load-more footer. A row click opens a native page, a web view or an upgrade notice,
 * and ItemPresenter deletes rows after a confirm dialog.
 */
package com.lanririo.com.ui.personalPart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityCoachingMessageBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.X5WebviewActivityReport;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.findPart.ProgramDetailsActivity;
import com.lanririo.com.ui.uiAdapter.CoachMessageAdapter;
import com.lanririo.com.ui.widgets.BaseViewHolder;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoachingMessageActivity extends BaseActivity implements OnItemTagClickListener, SwipeDragLayout.SwipeListener {

	ActivityCoachingMessageBinding binding;
	private CoachMessageAdapter adapter;
	/**
	 * Backing list shared with the adapter; every change here is followed by a notify call on
	 * mLoadMoreWrapper, not on the adapter itself.
	 */
	private List<CoachingMessageResponse.CoachingMessageItem> branchItemList;
	/**
	 * Loading dialog, created lazily by the empty-layout retry; it stays null until then and is
	 * passed to each observer as it stands.
	 */
	private Dialog dialog;
	private LoadMoreWrapper mLoadMoreWrapper;
	/**
	 * Read from the intent with default 0 and sent only by the channel message request.
	 */
	private int channelId;
	private boolean isRefesh = true;//是否是刷新操作

	private boolean hasNextPage = true;//是否有下一页

	/**
	 * Cursor for the channel request: the current time on a refresh, or lastTime on load-more,
	 * which is the sendTime of the last item in the list.
	 */
	private String requestTime = "";
	private String lastTime = "";

	/**
	 * Every code path that sends this value sets it to -1 first.
	 */
	private int direction = -1;

	/**
	 * Page number for the report request, starting at 1. Load-more raises it before requesting and
	 * lowers it back on failure or an empty page, so the next scroll asks for the same page again.
	 */
	private int pageIndex = 1;
	/**
	 * Value 1 selects the report endpoint, the item's id field for deletion and the report web
	 * view on click.
	 */
	private int fromType = 0;

	/**
	 * Fallback page name; init replaces it with the intent's titleName extra.
	 */
	private String titleName = "智能营养教练";

	@Override
	protected String getDefaultPageName() {
		return titleName;
	}

	@Override
	public void initView() {
		setSwipeEnabled(false);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_coaching_message);
		// Zero when the extra is absent, which the channel request then sends as is.
		channelId = getIntent().getIntExtra("channelId", 0);
	}

	@Override
	public void init() {
		fromType = getIntent().getIntExtra("fromType", 0);
		titleName = getIntent().getStringExtra("titleName");
		setTitle(titleName);
		binding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
		// A pull-to-refresh restarts from page 1 with the current time as cursor, and its result
		// replaces the list.
		binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isRefesh = true;
				direction = -1;
				requestTime = SystemUtil.getCurrentTimeT();
				pageIndex = 1;
				toConnect();
			}
		});
		binding.refreshLayout.setOnStartListener(new MySwipeRefreshLayout.OnStartListener() {
			@Override
			public void onStart() {
				// Closes the swipe row left open, if any, when a refresh gesture starts.
				if (null != SwipeDragLayout.getmCacheView()) {
					SwipeDragLayout.getmCacheView().smoothClose(true);
				}
			}
		});
		branchItemList = new ArrayList<>();
		adapter = new CoachMessageAdapter(this, branchItemList);
		adapter.setFromType(fromType);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		binding.PhotoRecyclerView.setLayoutManager(layoutManager);
		adapter.setmOnItemClickListener(this);
		adapter.setSwipeListener(this);
		ItemPresenter itemPresenter = new ItemPresenter();
		adapter.setPresenter(itemPresenter);
		// While a row is being dragged, refreshing is stopped and disabled, and a cancelled drag
		// enables it again.
		adapter.setOnStopListener(new SwipeDragLayout.OnStopListener() {
			@Override
			public void onStop() {
				binding.refreshLayout.setRefreshing(false);
				binding.refreshLayout.setEnabled(false);
			}

			@Override
			public void onCancel() {
				binding.refreshLayout.setEnabled(true);
			}
		});
		// The wrapper adds a footer row after the adapter's items, so getItemCount() - 1 is always
		// the footer's position.
		mLoadMoreWrapper = new LoadMoreWrapper(adapter);
		mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
		binding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
		binding.refreshLayout.setRecyclerView(binding.PhotoRecyclerView);
		binding.refreshLayout.setOnScrollLoad(true);
		binding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
			@Override
			public void onLoad() {
				isRefesh = false;
				mLoadMoreWrapper.setSates(1);
				mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
				direction = -1;
				requestTime = lastTime;
				pageIndex = pageIndex + 1;
				toConnect();
			}
		});
		binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				// The retry reuses one loading dialog; later network calls are then given this
				// non-null dialog.
				if (null == dialog) {
					dialog = LoadingDialog.show(CoachingMessageActivity.this);
				} else {
					dialog.show();
				}
				isRefesh = true;
				direction = -1;
				pageIndex = 1;
				requestTime = SystemUtil.getCurrentTimeT();
				toConnect();
			}
		});
		// First load at the current time, with isRefesh already true from its initial value.
		requestTime = SystemUtil.getCurrentTimeT();
		toConnect();
	}

	@Override
	public void toConnect() {
		Observable<Response<CoachingMessageResponse>> observable;
		// Both sources ask for 10 items, which is the page size that the size check in onNext
		// relies on.
		if (fromType == 1) {
			observable = RetrofitProvider.getPersonalCenterService().GetICReportList(pageIndex, 10);
		} else {
			observable = RetrofitProvider.getPersonalCenterService().getMessageList(channelId, requestTime, direction, 10);
		}
		// The request runs on the io scheduler and the result is delivered on the main thread. It
		// is registered through addSubscription.
		addSubscription(observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<CoachingMessageResponse>>(this, dialog) {

					@Override
					public void monCompleted() {
						super.monCompleted();
						binding.setNoshowProgressBar(true);
						binding.refreshLayout.setRefreshing(false);
					}

					@Override
					public void monError(Throwable e) {
						binding.setNoshowProgressBar(true);
						binding.refreshLayout.setRefreshing(false);
						binding.refreshLayout.setLoading(false);
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "获取数据失败", CoachingMessageActivity.this);
						}
						if (isRefesh) {
							mLoadMoreWrapper.setSates(3);
							binding.refreshLayout.setHasNextPage(false);
						} else {
							pageIndex--;
							mLoadMoreWrapper.setSates(4);
						}
						mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
					}

					@Override
					public void onNext(final Response<CoachingMessageResponse> response) {
						// A rejected response undoes a load-more the same way, while a rejected
						// refresh leaves the current list and footer untouched.
						if (!handleResponseAndShowError(response)) {
							if (!isRefesh) {
								pageIndex--;
								mLoadMoreWrapper.setSates(4);
								mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
							}
							binding.refreshLayout.setLoading(false);
							return;
						}
						// Report responses carry their items in list and channel responses in
						// messageList; a null list is treated as empty.
						List<CoachingMessageResponse.CoachingMessageItem> lists = fromType == 1 ? response.getData().list : response.getData().messageList;
						if (lists == null) {
							lists = new ArrayList<>();
						}
						// A short page marks the end: 7 items gives hasNextPage false and footer
						// state 2. Exactly 10 items keeps loading enabled, so if nothing more
						// exists the next load returns empty and only rolls pageIndex back.
						if (lists.size() < 10) {
							hasNextPage = false;
						} else {
							hasNextPage = true;
						}
						mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
						binding.refreshLayout.setHasNextPage(hasNextPage);
						if (lists.isEmpty()) {
							//显示没有数据的界面
							if (isRefesh) {
								branchItemList.clear();
								mLoadMoreWrapper.notifyDataSetChanged();
								binding.emptyLayout.setVisibility(View.VISIBLE);
								binding.refreshLayout.setVisibility(View.GONE);
							} else {
								pageIndex--;
								mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
							}
						} else {
							binding.refreshLayout.setVisibility(View.VISIBLE);
							binding.emptyLayout.setVisibility(View.GONE);
							// A refresh replaces the list, while load-more appends to it.
							if (isRefesh) {
								branchItemList.clear();
							}
							branchItemList.addAll(lists);
							// The cursor for the next load-more is the sendTime of the last item
							// in the whole list, not just of this page.
							CoachingMessageActivity.this.lastTime = branchItemList.get(branchItemList.size() - 1).sendTime;
							mLoadMoreWrapper.notifyDataSetChanged();
						}
						binding.refreshLayout.setLoading(false);
					}
				}));
	}

	/**
	 * Presenter handed to the adapter; onDeleteClick receives the row's item and its position.
	 */
	public class ItemPresenter implements BaseViewHolder.Presenter {
		public void onDeleteClick(CoachingMessageResponse.CoachingMessageItem messageItem, final int postion) {
			final CoachingMessageResponse.CoachingMessageItem item = messageItem;
			// Confirm dialog built from the dialog_confirm layout; its content, cancel and confirm
			// views are looked up after show().
			final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(CoachingMessageActivity.this, R.layout.dialog_confirm);
			withdrawInfoDialog.show();
			TextView t = withdrawInfoDialog.dialog.findViewById(R.id.content);
			t.setText("您确定要删除吗?");
			withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					withdrawInfoDialog.cancel();
				}
			});
			withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					withdrawInfoDialog.cancel();
					ArrayMap<String, Object> map = new ArrayMap<>();
					// The id is item.id for reports and item.messageId otherwise, sent as a
					// one-element list under messageIdList.
					map.put("messageIdList", Arrays.asList(fromType == 1 ? item.id : item.messageId));
					addSubscription(RetrofitProvider.getHomeService().DeleteMessage(map)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(CoachingMessageActivity.this, dialog) {
								@Override
								public void monError(Throwable e) {
									if (handleError(e)) {
										RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
									}
								}

								@Override
								public void onNext(final Response<DeleteMomentResponse> response) {
									if (!handleResponseAndShowError(response)) {
										return;
									}
									if (response.getData() == null) {
										return;
									}
									if (response.getData().result) {
										// This branch runs when more than one item is in the list,
										// so the row is removed by position. Deleting the only
										// item clears the list and shows the empty layout instead.
										if (branchItemList.size() - 1 > 0) {
											branchItemList.remove(postion);
											mLoadMoreWrapper.notifyItemRemoved(postion);
											// 125 ms after the removal, rows from postion to the
											// end are rebound so they show their shifted
											// positions.
											binding.PhotoRecyclerView.postDelayed(new Runnable() {
												@Override
												public void run() {
													mLoadMoreWrapper.notifyItemRangeChanged(postion, mLoadMoreWrapper.getItemCount());
												}
											}, 125);
										} else {
											branchItemList.clear();
											mLoadMoreWrapper.notifyDataSetChanged();
											binding.emptyLayout.setVisibility(View.VISIBLE);
											binding.refreshLayout.setVisibility(View.GONE);
										}
									} else {
										// The server reported the deletion as not done, so the
										// list is left unchanged.
										ToastUtil.showCentertoast("删除失败，请重试");
									}
								}
							}));
				}
			});
		}
	}

	@Override
	public void onClick(SwipeDragLayout swipeDragLayout) {
		// The row's list position is read from a tag stored on its swipe layout.
		int position = (Integer) swipeDragLayout.getTag(R.id.swipeDrag_click);


		CoachingMessageResponse.CoachingMessageItem item = branchItemList.get(position);
		// linkType 1 opens a native page chosen by linkUrl, and 2 opens linkUrl in a web view; any
		// other type does nothing.
		switch (item.linkType) {
			case 1:
				switch (item.linkUrl) {
					case "ticket":

						// linkParam is a JSON object parsed into a map; the ticket page reads its
						// fromCustomerName and eventName entries.
						if (!TextUtils.isEmpty(item.linkParam)) {
							Map<String, Object> map = new Gson().fromJson(item.linkParam, new TypeToken<Map<String, Object>>() {
							}.getType());
							Intent i = new Intent(this, MeetingQualification.class);
							i.putExtra("fromCustomerName", map.get("fromCustomerName").toString());
							i.putExtra("eventName", map.get("eventName").toString());
							startActivity(i);
						}
						break;
					case "proposal":
						if (!TextUtils.isEmpty(item.linkParam)) {
							Map<String, Object> map = new Gson().fromJson(item.linkParam, new TypeToken<Map<String, Object>>() {
							}.getType());
							Intent i = new Intent(this, ProgramDetailsActivity.class);
							// The proposal page gets the Id entry converted to an int by
							// SystemUtil.parseInt.
							i.putExtra("ProposalId", SystemUtil.parseInt(map.get("Id").toString()));
							startActivity(i);
						}
						break;
					// An unrecognised linkUrl shows a dialog asking the user to upgrade the app.
					default:
						AlertDialog dialog = new AlertDialog.Builder(this)
								.setTitle("系统提示")//设置对话框标题
								.setMessage("请您去升级到App最新版本")//设置显示的内容
								.setPositiveButton("知道了", new DialogInterface.OnClickListener() {

													   @Override
													   public void onClick(DialogInterface dialog, int which) {//响应事件
														   dialog.dismiss();
													   }

												   }
								).create();// 创建
						// 显示对话框
						dialog.show();
						break;
				}
				break;

			case 2:
				// html页面
				if (TextUtils.isEmpty(item.linkUrl)) {
					return;
				}
				Intent intent = null;
				// The report web view is used when fromType is 1 or when the URL contains
				// "report.php?", compared in lower case.
				if (fromType == 1 || item.linkUrl.toLowerCase().contains("report.php?")) {
					intent = new Intent(this, X5WebviewActivityReport.class);
					intent.putExtra("needParment", true);
					intent.putExtra("show_shopping", false);
					intent.putExtra("web_url", item.linkUrl);
					intent.putExtra("from_IcReport", true);
					intent.putExtra("show_share", true);
				} else {
					intent = new Intent(this, X5WebviewActivity.class);
					intent.putExtra("needParment", true);
					intent.putExtra("show_shopping", false);
					intent.putExtra("web_url", item.linkUrl);
				}
				startActivity(intent);
				break;
		}
	}

	/**
	 * Left empty; it and the swipe callbacks below exist only to satisfy the implemented listener
	 * interfaces.
	 */
	@Override
	public void onItemClick(View view, int postion, int position) {

	}

	@Override
	public void onUpdate(SwipeDragLayout swipeDragLayout, float v) {

	}

	@Override
	public void onOpened(SwipeDragLayout swipeDragLayout) {

	}

	@Override
	public void onClosed(SwipeDragLayout swipeDragLayout) {

	}
}
