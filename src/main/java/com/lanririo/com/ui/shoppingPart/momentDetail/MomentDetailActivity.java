package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMomentDetailBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.DeleteMoment;
import com.lanririo.com.service.retrofit.model.LikeMoment;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.MomentLikeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ResultModel;
import com.lanririo.com.service.retrofit.response.VideoPlayAuth;
import com.lanririo.com.ui.ChooseCoverActivity;
import com.lanririo.com.ui.Constants;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BannerImageLoader;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.event.DelMomentEvent;
import com.lanririo.com.ui.event.DynamicCommentNumEvent;
import com.lanririo.com.ui.event.FollowDynamicEvent;
import com.lanririo.com.ui.findPart.DynamicFragment;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.homePart.choose.ChooseUserActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.report.ReportActivity;
import com.lanririo.com.ui.shoppingPart.CommentListActivity;
import com.lanririo.com.ui.uiAdapter.MomentDetailAdapter;
import com.lanririo.com.ui.widgets.BottomEditDialog;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.ui.widgets.at.AtEditText;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ScreenSwitchUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.sunfusheng.marqueeview.Utils;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * onItemClick(View, int, int, int) below handles taps on the moment's photos, and onClick(...)
 * handles taps on comment rows, since init registers this activity with
 * adapter.setClickReplayListener.
 */
public class MomentDetailActivity extends BaseActivity
		implements OnItemParentTagClickListener, MomentDetailAdapter.ClickReplayListener {

	/**
	 * Created in initView. Every other method reads views through it, so it must be set before
	 * init runs.
	 */
	ActivityMomentDetailBinding bding;
	/**
	 * Request code constant; a caller can use it to start this screen and match the result.
	 */
	public final static int Request_MomentDetail = 2200;
	/**
	 * Passed to setResult in onResume just before finish when the player reports isCanUse false,
	 * so the caller can tell this exit from a normal RESULT_OK return.
	 */
	public final static int Request_MomentDetail_Reenter = 2201;
	/**
	 * Compared with the "action" intent extra in init. A match makes the comment button click
	 * itself 1000 ms after setup.
	 */
	public  final static int COMMENT_ACTION = 2201;
	private BaseActivity context;
	private String momentId;
	private String commentId;
	/**
	 * Chooses how the next comment page is applied. True clears momentList before adding the page,
	 * false appends to it. Error handlers also read it to pick the footer state.
	 */
	private boolean isRefesh = true;
	private MomentDetailAdapter adapter;
	/**
	 * Cursor sent with each comment request. It is reset to "" for a first-page load and set to
	 * lastTime for load-more, so each page continues after the last comment already shown.
	 */
	private String requestTime = "";//false 加载更多,true为下拉加载最新
	/**
	 * Sent as the paging direction: 1 for refresh or first load, -1 for load-more. Always set
	 * together with requestTime.
	 */
	private int direction = 1;
	/**
	 * True only when the last page returned a full 10 comments. Drives both the footer state and
	 * refreshLayout.setHasNextPage.
	 */
	private boolean hasNextPage = true;
	/**
	 * The same list instance is passed to MomentDetailAdapter, so the code changes it in place and
	 * then notifies mLoadMoreWrapper. Replacing the reference would leave the adapter showing the
	 * old list.
	 */
	List<CommentListResponse.CommentListItem> momentList;
	private LoadMoreWrapper mLoadMoreWrapper;
	/**
	 * createTime of the last comment in momentList after each non-empty page. Copied into
	 * requestTime when load-more starts.
	 */
	private String lastTime = "";
	/**
	 * Null until GetMomentDetail succeeds. Menu, share, like and layout handlers dereference it
	 * directly, so they assume the detail has loaded.
	 */
	AlbumListResponse.AlbumItem albumItem;
	/**
	 * One loading dialog shared by every request. Each call site creates it on first use,
	 * otherwise re-shows it, and then passes it to EasyObserver.
	 */
	Dialog dialog;
	BottomEditDialog bottomEditDialog;
	BottomShareDialog bottomShareDialog;
	/**
	 * Rebuilt on every comment-row tap in onClick, so the menu entries match the tapped comment.
	 */
	BottomMenuDialog.Builder menuBuilder;
	/**
	 * Holds the currently shown menu. Menu item callbacks dismiss through this field, which is
	 * safe because it is assigned by builder.create() before the menu is shown and can be tapped.
	 */
	BottomMenuDialog bottomMenuDialog;
	/**
	 * Position in momentList of the comment named by the commentId extra, or -1 when there is
	 * none. The list scroll listener uses it to flash that row once.
	 */
	private int flagIndex = -1;

	/**
	 * Inflates the layout through data binding and keeps the binding in bding for all later view
	 * access.
	 */
	@Override
	public void initView() {
		setSwipeEnabled(false);
		bding = DataBindingUtil.setContentView(this, R.layout.activity_moment_detail);
	}

	/**
	 * Set to true only when the video cover bitmap is taller than it is wide. changeLarge then
	 * keeps the player out of AliyunScreenMode.Full.
	 */
	private boolean IS_PORTRAIT = false;
	/**
	 * Created only when the screen shows a video, otherwise left null. videoBack and goBack check
	 * for null before asking it about orientation.
	 */
	private ScreenSwitchUtils instance;
	/**
	 * Tracks whether the player is in Full or Small layout. goBack reads it to decide whether Back
	 * should leave full screen first.
	 */
	private AliyunScreenMode currentScreenMOde = AliyunScreenMode.Small;

	/**
	 * Reads the launch extras, starts the detail and first comment page requests, and wires every
	 * listener. The comment adapter and mLoadMoreWrapper are created before the first toConnect_
	 * call, because that call's callbacks use them.
	 */
	@Override
	public void init() {
		context = this;
		labelAdapter = new MomentDetailLabelAdapter(this);
		bding.recyclerViewLabel.setAdapter(labelAdapter);
		// momentId keys every request for this screen. commentId, when present, picks the comment
		// to highlight.
		momentId = getIntent().getStringExtra("momentId");
		commentId = getIntent().getStringExtra("commentId");
		isTop = getIntent().getBooleanExtra("isTop", false);
		// Position of this moment in the caller's list. It is handed back unchanged in the goBack
		// result.
		mpostion = getIntent().getIntExtra("postion", 0);
		videoId = getIntent().getStringExtra("videoId");

		setTitle("动态");
		// Shows the loading dialog before getMomentInfo, which receives the same dialog.
		if (dialog == null) {
			dialog = LoadingDialog.show(this);
		} else {
			dialog.show();
		}

		getMomentInfo();

		// A non-empty videoId switches the media area from the photo banner to the video player.
		if (!TextUtils.isEmpty(videoId)) {
			instance = ScreenSwitchUtils.init(getApplicationContext());
			bding.videoViewLayout.setVisibility(View.VISIBLE);
			bding.banner.setVisibility(View.GONE);
			ViewGroup.LayoutParams layoutParams = bding.videoView.getLayoutParams();
			// 16:9 height from screen width. For example, a width of 1080 gives 1080 * 9 / 16 =
			// 607.5, truncated to 607 px.
			layoutParams.height = (int) (ScreenUtils.getWidth(MomentDetailActivity.this) * 9.0f / 16);
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			bding.videoView.disableNativeLog();
			// Fetches the play auth. openPlay then gives it to the player when the request
			// succeeds.
			getPlayAuth();
			LogUtils.loge("videoCover", TextUtils.isEmpty(getIntent().getStringExtra("videoCover")) ? "http://" : getIntent().getStringExtra("videoCover"));
			Glide.with(getApplicationContext()).load(TextUtils.isEmpty(getIntent().getStringExtra("videoCover")) ? "http://" : getIntent().getStringExtra("videoCover")).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(new SimpleTarget<Bitmap>() {
						// Uses the cover image's shape to guess orientation. For example, a
						// 720x1280 cover sets IS_PORTRAIT, while 1280x720 leaves it false.
						@Override
						public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
							int videoWidth = resource.getWidth();
							int videoHeight = resource.getHeight();
							if (videoHeight > videoWidth) {
								IS_PORTRAIT = true;
							}
						}
					});
		}

		//自定义的bannerImageLoader,实现图片加载框架
		bding.banner.setImageLoader(new BannerImageLoader() {
			@Override
			public void displayImage(Context context, Object path, View view) {
				ImageView imageView = view.findViewById(R.id.item_img);
				AlbumListResponse.AlbumItem.MomentPhotoItem item = albumItem.momentPhotoList.get(0);
				Glide.with(getApplicationContext()).load(((AlbumListResponse.AlbumItem.MomentPhotoItem) path).momentPhotoUrl).into(imageView);
				if (!TextUtils.isEmpty(item.height)) {
					ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
					Float div = Float.parseFloat(item.height) / Float.parseFloat(item.width);
					Float sWidth = ((float) ScreenUtils.getWidth(MomentDetailActivity.this));
					layoutParams.height = (int) (sWidth * div);
					imageView.setLayoutParams(layoutParams);
				}
			}

			@Override
			public View createImageView(Context context) {
				// Inflated without a parent. The banner attaches the view itself.
				return LayoutInflater.from(context).inflate(R.layout.layout_moment_photo_item, null);
			}

		}).setDelayTime(5000).isAutoPlay(true).setOnBannerListener(position -> {
			urls = new ArrayList<>();
			for (AlbumListResponse.AlbumItem.MomentPhotoItem photo : albumItem.momentPhotoList
					) {
				urls.add(photo.momentPhotoUrl);
			}
			imageBrower(position, urls);
		});
		bding.refreshLayout.setColorSchemeResources(R.color.material_green,
				R.color.material_red, R.color.material_blue);
		//顶部刷新监听
		bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			// Pull-to-refresh resets paging to the first page so the reply replaces momentList.
			// Only comments are reloaded here, not the moment detail.
			@Override
			public void onRefresh() {
				isRefesh = true;
				direction = 1;
				requestTime = "";
				toConnect_();
			}
		});

		// Passes the NestedScrollView's new vertical offset (i1) to onScroll.
		bding.mainContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> onScroll(i1));

		// Runs on every layout pass, so onScroll also receives the current offset when content
		// size changes without a scroll.
		bding.refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				onScroll(bding.mainContent.getScrollY());
			}
		});
		// In landscape it turns the device orientation back, and onConfigurationChanged then calls
		// changeSmall. In portrait it restores the small layout directly.
		bding.videoBack.setOnClickListener(v -> {
			if (instance != null && !instance.isPortrait()) {
				instance.toggleScreen();
			} else {
				changeSmall();
			}
		});

		//评论列表
		momentList = new ArrayList<>();
		// The adapter shares momentList. The RecyclerView is given mLoadMoreWrapper around it.
		adapter = new MomentDetailAdapter(this, momentList);
		final LinearLayoutManager manager = new LinearLayoutManager(this);
		bding.listview.setLayoutManager(manager);
		// Nested scrolling is off so the list scrolls together with the surrounding
		// NestedScrollView instead of on its own.
		bding.listview.setNestedScrollingEnabled(false);
		// Flashes the highlighted comment once. After each scroll, if the row at flagIndex is
		// bound and not yet marked isShowed, the alpha_color animator drives its background
		// colour.
		bding.listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (flagIndex != -1) {
					final MomentDetailAdapter.ChoiceMonmentHolder mholder = (MomentDetailAdapter.ChoiceMonmentHolder) bding.listview.findViewHolderForAdapterPosition(flagIndex);
					if (mholder != null) {
						int[] loctions1 = new int[2];
						mholder.itemView.getLocationOnScreen(loctions1);
						// isShowed is set when the animation starts (see onAnimationStart). Later
						// scroll events therefore skip it and do not start a new animator on every
						// scroll step.
						if (!momentList.get(flagIndex).isShowed) {
							ValueAnimator objectAnimator = (ValueAnimator) AnimatorInflater.loadAnimator(MomentDetailActivity.this, R.animator.alpha_color);
							objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
								@Override
								public void onAnimationUpdate(ValueAnimator animation) {
									mholder.mBinding.allItemLayout.setBackgroundColor((int) animation.getAnimatedValue());
								}
							});
							objectAnimator.addListener(new Animator.AnimatorListener() {
								@Override
								public void onAnimationStart(Animator animation) {
									momentList.get(flagIndex).isShowed = true;
								}

								@Override
								public void onAnimationEnd(Animator animation) {

								}

								@Override
								public void onAnimationCancel(Animator animation) {

								}

								@Override
								public void onAnimationRepeat(Animator animation) {

								}
							});
							objectAnimator.start();

						}
					}

				}
			}
		});

		// The item listener is MomentItemClickListener, the fuller copy of the one written below.
		mOnItemClickListener = new MomentItemClickListener(this);
		// The adapter reports comment-row taps back to this activity through onClick.
		adapter.setmOnItemClickListener(mOnItemClickListener);
		adapter.setClickReplayListener(this);
		// The wrapper adds a footer row at the last position. That is why footer updates use
		// getItemCount() - 1 and list changes notify the wrapper rather than the adapter.
		mLoadMoreWrapper = new LoadMoreWrapper(adapter);
		mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
		bding.listview.setAdapter(mLoadMoreWrapper);

		//加载更多监听
		bding.refreshLayout.setRecyclerView(bding.listview);
		bding.refreshLayout.setOnScrollLoad(true);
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

		// Tapping the empty-state text retries the first page with the loading dialog shown.
		bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				if (dialog == null) {
					dialog = LoadingDialog.show(MomentDetailActivity.this);
				} else {
					dialog.show();
				}
				isRefesh = true;
				direction = 1;
				requestTime = "";
				toConnect_();
			}
		});
		// First comment page: isRefesh, direction and requestTime still hold their initial values
		// true, 1 and "".
		toConnect_();
		bding.tvFollowBtn.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				// The third argument is the action code understood by mOnItemClickListener: 10086
				// follow, 0 open the author's profile, 1 like, 2 comment, 3 share. The position
				// argument is always 0 here.
				mOnItemClickListener.onItemClick(v, 0, 10086);
			}
		});

		bding.profileImage.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				mOnItemClickListener.onItemClick(v, 0, 0);
			}
		});

		bding.usernameLayout.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				mOnItemClickListener.onItemClick(v, 0, 0);
			}
		});
		bding.imgDianzan.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				mOnItemClickListener.onItemClick(v, 0, 1);
			}
		});
		bding.imgPinlun.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				mOnItemClickListener.onItemClick(v, 0, 2);
			}
		});
		bding.imgZhufa.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				mOnItemClickListener.onItemClick(v, 0, 3);
			}
		});
		bding.comentEdit.setAtTextSize(12);
		bding.comentEdit.setAtTextColor(R.color.c_63);

		//底部由客户手动评论控件监听
		bding.comentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
					case EditorInfo.IME_ACTION_SEND:
						if (TextUtils.isEmpty(v.getText().toString())) {
							ToastUtil.showCentertoast("请输入评论");
							return false;
						}
						if (albumItem != null) {
							// CommentMoment reads the @-mention ids from comentEdit synchronously,
							// so it must run before the text is cleared on the next line.
							CommentMoment(albumItem.momentId, v.getText().toString());
							bding.comentEdit.setText("");
						}
						return true;
					default:
						break;
				}
				return false;
			}
		});

		//点击@符号跳转选择联系人界面
		bding.comentEdit.setOnJumpListener(new AtEditText.OnJumpListener() {
			@Override
			public void goToChooseContact(int maxCount, int from) {
				Intent i = new Intent(MomentDetailActivity.this, ChooseUserActivity.class);
				i.putExtra("MAX_COUNT", from);
				startActivityForResult(i, 5);
			}
		});

		// Builds the menu again on every tap from the loaded moment and the user's flag. Report is
		// always added. Edit needs isShowDelete, follow needs !isShowDelete, push, pin and feature
		// need user flag 1, save needs videoDownFlag 1, and delete needs either isShowDelete or
		// flag 1.
		bding.imgMore.setOnClickListener(new OnDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(context);
				//编辑
				if (albumItem.isShowDelete()) {
					builder.addMenu("编辑", new OnDoubleClickListener() {
						@Override
						protected void onNoDoubleClick(View v) {
							bottomMenuDialog.dismiss();
							Intent iupdate = new Intent(context, SendPhotoActivity.class);
							iupdate.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
							// For a video moment, the edit screen gets the video id and a cover.
							// The cover is momentCover, or getShowPhoto() when momentCover is
							// empty.
							if (albumItem.getVideoId() != null && !albumItem.getVideoId().isEmpty()) {
								String videoCover = albumItem.momentCover;
								if (TextUtils.isEmpty(videoCover))
									videoCover = albumItem.getShowPhoto();
								iupdate.putExtra("from", "video");
								iupdate.putExtra("videoId", albumItem.getVideoId());
								iupdate.putExtra("momentPhoto", videoCover);
							}
							iupdate.putExtra("isOnlineEdit", true);
							iupdate.putExtra("dynamicId", albumItem.momentId);

							// Request code 1998 makes onActivityResult reload the moment detail
							// after editing.
							startActivityForResult(iupdate, 1998);
						}
					});
				}
				//推送
				if (MyApplication.getContext().mUser.getFlag() == 1) {
					builder.addMenu("推送", new OnDoubleClickListener() {
						@Override
						protected void onNoDoubleClick(View v) {
							bottomMenuDialog.dismiss();
							momentPushMsg(albumItem.momentId);
						}
					});
				}
				//关注
				if (!albumItem.isShowDelete())
					builder.addMenu(!albumItem.momentCustomerLikeStatus ? "关注" : "已关注", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							bottomMenuDialog.dismiss();
							// Sends the opposite of the current follow status, so the same entry
							// both follows and unfollows.
							toLikeUser(albumItem.momentCustomerCode, bding.tvFollowBtn, !albumItem.momentCustomerLikeStatus);
						}
					});
				//举报
				builder.addMenu("举报", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						bottomMenuDialog.dismiss();
						toReport(albumItem.momentId);
					}
				});
				//置顶、精选
				if (MyApplication.getContext().mUser.getFlag() == 1) {
					builder.addMenu(isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							bottomMenuDialog.dismiss();

							// Requests the opposite of the current pin state held in isTop.
							toTopUser(albumItem.momentId, 0, !isTop);
						}
					});
					builder.addMenu(albumItem.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							bottomMenuDialog.dismiss();
							toChoiceUser(albumItem.momentId, 0, !albumItem.choiceStatus, albumItem);
						}
					});
				}
				//保存视频按钮
				if (albumItem.videoDownFlag == 1) {
					builder.addMenu("保存视频", new OnDoubleClickListener() {
						@Override
						protected void onNoDoubleClick(View v) {
							bottomMenuDialog.dismiss();
							if (dialog == null) {
								dialog = LoadingDialog.show(context);
							} else {
								dialog.show();
							}
							downLoadVideo(dialog, albumItem.getVideoDownUrl());

						}
					});
				}
				//删除
				if (albumItem.isShowDelete() || MyApplication.getContext().mUser.getFlag() == 1)
					builder.addMenu("删除", Color.parseColor("#FD3435"), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							bottomMenuDialog.dismiss();

							WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(context, R.layout.dialog_confirm);
							withdrawInfoDialog.show();
							((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
							withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
								@Override
								protected void onNoDoubleClick(View vvv) {
									withdrawInfoDialog.cancel();
								}
							});
							withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
								@Override
								protected void onNoDoubleClick(View vvv) {
									withdrawInfoDialog.cancel();
									if (albumItem.isShowDelete())
										toDelete(albumItem.momentId, 0);
									else toDelete(albumItem.momentId, 1);
								}
							});
						}
					});


				bottomMenuDialog = builder.create();
				bottomMenuDialog.show();
			}
		});
		// Waits 1000 ms, then clicks the comment button as if the user had tapped it. The handler
		// is a field, so it already exists when init runs.
		if (getIntent().getIntExtra("action", -1) == COMMENT_ACTION) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					bding.imgPinlun.performClick();
				}
			}, 1000);


		}

	}

	//举报
	private void toReport(String momentId) {
		ReportActivity.Companion.launch(context, 1, momentId);
	}


	/**
	 * Featuring a moment with more than one photo opens ChooseCoverActivity instead of calling the
	 * server, and the result is applied in onActivityResult. Every other case sends momentId, plus
	 * photoId when exactly one photo exists. For example, un-featuring a three-photo moment sends
	 * momentId only.
	 */
	private void toChoiceUser(String momentId, int postion, boolean isChoice, AlbumListResponse.AlbumItem item) {
		if (isChoice && item.momentPhotoList != null && item.momentPhotoList.size() > 1) {
			//多图则选择精选的图片
			Intent intent = new Intent(MomentDetailActivity.this, ChooseCoverActivity.class);
			intent.putExtra("momentId", momentId);
			intent.putExtra("position", postion);
			startActivityForResult(intent, DynamicFragment.CHOICE_CHOOSE_COVER);
		} else {

			if (dialog == null) {
				dialog = LoadingDialog.show(MomentDetailActivity.this);
			} else {
				dialog.show();
			}
			Map<String, Object> map = new HashMap<>();
			map.put("momentId", momentId);
			if (item.momentPhotoList != null && item.momentPhotoList.size() == 1) {
				map.put("photoId", item.momentPhotoList.get(0).momentPhotoId);
			}
			if (isChoice) {
				addSubscription(RetrofitProvider.getHomeService().ChoiceMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new EasyObserver<Response<BoolResult>>(MomentDetailActivity.this, dialog) {
							@Override
							public void monError(Throwable e) {
								if (handleError(e)) {
									RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
								}
							}

							@Override
							public void onNext(Response<BoolResult> data) {
								if (handleResponseAndShowError(data)) {
									// Updates the local flag only after the server accepts. The
									// next menu build then shows the reverse action.
									albumItem.choiceStatus = true;
									adapter.notifyDataSetChanged();
								}
							}
						}));

			} else {
				addSubscription(RetrofitProvider.getHomeService().CancelChoiceMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new EasyObserver<Response<BoolResult>>(MomentDetailActivity.this, dialog) {
							@Override
							public void monError(Throwable e) {
								if (handleError(e)) {
									RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
								}
							}

							@Override
							public void onNext(Response<BoolResult> data) {
								if (handleResponseAndShowError(data)) {
									albumItem.choiceStatus = false;
									adapter.notifyDataSetChanged();
								}
							}
						}));
			}

		}
	}

	/**
	 * Starts from the "isTop" extra and is flipped by toTopUser. The pin menu label reads it.
	 */
	private boolean isTop = false;

	/**
	 * The isTop parameter is the requested state and hides the field of the same name. That is why
	 * the callbacks write the field as MomentDetailActivity.this.isTop.
	 */
	private void toTopUser(String momentId, int postion, boolean isTop) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		Map<String, Object> map = new HashMap<>();
		map.put("momentId", momentId);
		if (isTop) {
			addSubscription(RetrofitProvider.getHomeService().TopMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new EasyObserver<Response<BoolResult>>(MomentDetailActivity.this, dialog) {
						@Override
						public void monError(Throwable e) {
							if (handleError(e)) {
								RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
							}
						}

						@Override
						public void onNext(Response<BoolResult> data) {
							MomentDetailActivity.this.isTop = true;
						}
					}));

		} else {
			addSubscription(RetrofitProvider.getHomeService().CancelTopMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new EasyObserver<Response<BoolResult>>(MomentDetailActivity.this, dialog) {
						@Override
						public void monError(Throwable e) {
							if (handleError(e)) {
								RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
							}
						}

						@Override
						public void onNext(Response<BoolResult> data) {
							MomentDetailActivity.this.isTop = false;
						}
					}));
		}
	}

	//关注
	private void toLikeUser(String userId, final TextView like_status, boolean isLike) {
		if (dialog == null) {
			dialog = LoadingDialog.show(context);
		} else {
			dialog.show();
		}
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("customerCode", userId);
		map.put("likeStatus", isLike);
		addSubscription(RetrofitProvider.getHomeService().LikeUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(context, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData() != null) {
								if (data.getData().result) {
									if (isLike) {
										ToastUtil.showCentertoast("关注成功！");
										like_status.setText("已关注");
										like_status.setTextColor(getActivity().getResources().getColor(R.color.c_007f6e));
										like_status.setBackgroundResource(R.drawable.back_stroke_green13dp);
										albumItem.momentCustomerLikeStatus = true;
									} else {
										ToastUtil.showCentertoast("取消关注成功！");
										like_status.setText("+关注");
										like_status.setTextColor(getActivity().getResources().getColor(R.color.white));
										like_status.setBackgroundResource(R.drawable.back_round_green13dp);
										albumItem.momentCustomerLikeStatus = false;
									}
									EventBus.getDefault().post(new FollowDynamicEvent(userId, isLike));
								} else {
									ToastUtil.showCentertoast("操作失败，请重试");
								}
							}
						}
					}
				}));
	}


	/**
	 * 监听点击的方法
	 */
	private OnItemTagClickListener mOnItemClickListener = new OnItemTagClickListener() {
		@Override
		public void onItemClick(View view, int position, int type) {
			switch (type) {
				case 0:
					//点击头像的时候跳转到用户信息界面
					Intent intent = new Intent(MomentDetailActivity.this, UserInfoActivity.class);
					intent.putExtra("from", Constants.USER_FROM_DYNAMIC);
					intent.putExtra("customerCode", albumItem.momentCustomerCode);
					startActivityForResult(intent, Constants.RequestCode.USERINFO_REVERSFOLLOW);
					break;
				case 1:
					// A null customer code in the user cache means not logged in. The login screen
					// opens and no like is sent.
					if (MyApplication.getContext().getUserCache().getCustomerCode() == null) {
						Intent i = new Intent(MomentDetailActivity.this, LoginActivity.class);
						startActivity(i);
						return;
					}
					// Toggles the current like state. postion -1 and type 0 select the moment-like
					// branch of toDianzan.
					toDianzan(albumItem.momentId, !albumItem.momentGood, bding.imgDianzan, -1, 0);
					break;
				case 2:
					if (MyApplication.getContext().getUserCache().getCustomerCode() == null) {
						Intent i = new Intent(MomentDetailActivity.this, LoginActivity.class);
						startActivity(i);
						return;
					}
					// The edit dialog is created once and kept. Its submit callback rejects empty
					// text, then dismisses and posts the comment on this moment.
					if (bottomEditDialog == null) {
						bottomEditDialog = new BottomEditDialog.Builder(MomentDetailActivity.this).setSuccesReplay(new BottomEditDialog.OnSuccesReplay() {
							@Override
							public void onSuccesReplay(String replay, String aiteUsers) {
								if (TextUtils.isEmpty(replay)) {
									ToastUtil.showCentertoast("请输入评论");
									return;
								}
								bottomEditDialog.dismiss();
								CommentMoment(albumItem.momentId, replay);
							}
						}).create(MomentDetailActivity.this);
					}
					break;
				case 3:
					if (MyApplication.getContext().getUserCache().getCustomerCode() == null) {
						Intent i = new Intent(MomentDetailActivity.this, LoginActivity.class);
						startActivity(i);
						return;
					}
					// Share title combines the current user's name with the moment text, or with a
					// fallback sentence when the text is empty. The link is the DLLINK base, the
					// fixed path, and momentId.
					ShareItem item = new ShareItem();
					item.title = "您的好友" + MyApplication.getContext().getUserCache().customerName + "享给您一个天大的秘密，快来围观~"
							+ (TextUtils.isEmpty(albumItem.momentMsg) ? "您的小伙伴给您分享了一段内容，快来围观~" : albumItem.momentMsg);
					item.targetUrl = Constants.SDCardConstants.DLLINK + "#/dynamicPageNoLogin/" + albumItem.momentId;
					String custromIcon;
					// Uses the first photo as the thumbnail, or the user's icon when that URL is
					// empty. This reads element 0, so it assumes momentPhotoList has at least one
					// entry.
					if (!TextUtils.isEmpty(albumItem.momentPhotoList.get(0).momentPhotoUrl))
						custromIcon = albumItem.momentPhotoList.get(0).momentPhotoUrl;
					else
						custromIcon = MyApplication.getContext().getUserCache().getCustomerIcon();
					item.thumb = custromIcon;
					item.extraData = albumItem.momentId;
					item.type = 1;
					bottomShareDialog = new BottomShareDialog.Builder(MomentDetailActivity.this, item).addMenu("转发", R.drawable.ic_share_zf, new OnDoubleClickListener() {
						@Override
						protected void onNoDoubleClick(View v) {
							//作为自定义的转发
							bottomShareDialog.dismiss();
							toForwardMoment(albumItem.momentId, 0, view, position);
						}
					}).setOnDeleteListener(new BottomShareDialog.OnDeleteListener() {
						@Override
						public void onDelete() {
							// momentForwardCount is kept as a string. For example, "3" becomes "2"
							// in both the label and albumItem, and "0" is left unchanged.
							if (Integer.valueOf(albumItem.momentForwardCount) > 0) {
								ToastUtil.show(MomentDetailActivity.this, "分享数-1");
								bding.txtZhufa.setText("" + (Integer.valueOf(albumItem.momentForwardCount) - 1));
								albumItem.momentForwardCount = "" + (Integer.valueOf(albumItem.momentForwardCount) - 1);
							}
						}
					}).create();
					bottomShareDialog.show();
					// Dims the activity window to 0.7 alpha while the share dialog is up. The
					// dismiss listener puts it back to 1.
					WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
					layoutParams.alpha = 0.7f;
					getWindow().setAttributes(layoutParams);
					bottomShareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
							layoutParams.alpha = 1f;
							getWindow().setAttributes(layoutParams);
						}
					});
					break;
				case 10086:
					//关注
					AlbumListResponse.AlbumItem item1 = albumItem;
					// view is the follow button, so it is cast to TextView and restyled by
					// toLikeUser.
					toLikeUser(item1.momentCustomerCode, (TextView) view, !item1.momentCustomerLikeStatus);

					break;
			}
		}
	};

	//推送
	private void momentPushMsg(String momentId) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		Map<String, Object> map = new HashMap<>();
		map.put("momentId", momentId);
		addSubscription(RetrofitProvider.getHomeService().MomentPushMsg(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<ResultModel>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "推送失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<ResultModel> data) {
						if (handleResponseAndShowError(data)) {
							ToastUtil.showBottomtoast("推送成功");
						}
					}
				}));
	}

	//删除动态
	private void toDelete(String momentId, int type) {
		if (dialog == null) {
			dialog = LoadingDialog.show(context);
		} else {
			dialog.show();
		}
		DeleteMoment deleteMoment = new DeleteMoment(momentId, type);
		addSubscription(RetrofitProvider.getHomeService().DeleteMomentResponse(RetrofitProvider.parseBody(deleteMoment)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(context, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData() != null) {
								if (data.getData().result) {
									EventBus.getDefault().post(new DelMomentEvent(momentId));
									finish();
								} else {
									ToastUtil.showCentertoast("删除失败，请重试");
								}
							}
						}
					}
				}));
	}

	/**
	 * Loads the moment and binds it to the header. The video branch returns before the banner
	 * code, so a video moment never fills the banner.
	 */
	public void getMomentInfo() {
		addSubscription(RetrofitProvider.getHomeService().GetMomentDetail(momentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<AlbumListResponse.AlbumItem>>(MomentDetailActivity.this, dialog) {
					@Override
					public void onCompleted() {
						// Both completion and error stop the pull-to-refresh spinner, so a
						// refresh-triggered reload never leaves it spinning.
						super.onCompleted();
						bding.refreshLayout.setRefreshing(false);
					}

					@Override
					public void monError(Throwable e) {
						bding.refreshLayout.setRefreshing(false);
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
						}
						// Shares the footer-state choice used by toConnect_: 3 with
						// setHasNextPage(false) when isRefesh, otherwise 4.
						if (isRefesh) {
							mLoadMoreWrapper.setSates(3);
							bding.refreshLayout.setHasNextPage(false);

						} else {
							mLoadMoreWrapper.setSates(4);
						}
						mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
					}

					@Override
					public void onNext(Response<AlbumListResponse.AlbumItem> data) {
						if (handleResponseAndShowError(data)) {
							albumItem = data.getData();
							// setDetail and setCommentLength feed the layout's bindings.
							// executePendingBindings applies them now, before the manual view
							// tweaks below.
							bding.setDetail(albumItem);
							labelAdapter.setData(albumItem.labelIdList);

							bding.setCommentLength(albumItem.momentCommentCount);
							bding.executePendingBindings();


							// The follow button is hidden on the user's own moment.
							if (albumItem.momentCustomerCode.equals(MyApplication.getContext().mUser.getUserCode())) {
								bding.tvFollowBtn.setVisibility(View.GONE);
							} else {
								bding.tvFollowBtn.setVisibility(View.VISIBLE);
							}
							// Flag 1 colours the author name from the server's color string. Other
							// values use a fixed grey.
							if (albumItem.flag == 1) {
								bding.albumItemUsername.setTextColor(Color.parseColor(albumItem.color));
							} else {
								bding.albumItemUsername.setTextColor(Color.parseColor("#606060"));
							}
							if (albumItem.healthFlag == 1) {
								bding.viewHeadBorder.setVisibility(View.VISIBLE);
								bding.ivHeadLogo.setVisibility(View.VISIBLE);
								bding.imgName.setVisibility(View.VISIBLE);
							} else {
								bding.viewHeadBorder.setVisibility(View.GONE);
								bding.ivHeadLogo.setVisibility(View.GONE);
								bding.imgName.setVisibility(View.GONE);
							}

							Glide.with(MomentDetailActivity.this).load(albumItem.momentCustomerIcon).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(bding.profileImage) {
								@Override
								protected void setResource(Bitmap resource) {
									bding.profileImage.setImageBitmap(resource);
								}
							});

							// Formats the posting time into itemTime from momentTime and
							// timeStamp. The edit line below appears only when editTime is
							// present.
							DataBindingHelper.getDate_pengq(bding.itemTime, albumItem.momentTime, albumItem.timeStamp);
							if (!TextUtils.isEmpty(albumItem.editTime)) {
								bding.itemEditTime.setText("更新于 " + DataBindingHelper.getDateStrFormat(albumItem.editTime));
							}
							if (albumItem.momentGood) {
								bding.imgDianzan.setImageResource(R.mipmap.icon_liveed);

							} else {
								bding.imgDianzan.setImageResource(R.mipmap.icon_heart20);

							}

							if (!TextUtils.isEmpty(videoId)) {
								// Gives the text side padding of 13 dp on both sides for the video
								// layout, then stops, so the banner is never sized or filled for a
								// video moment.
								bding.momentMsgTxt.setPadding(AppUtils.dp2px(13), 0, AppUtils.dp2px(13), 0);
								return;
							}

							//设置图片数据
							List<AlbumListResponse.AlbumItem.MomentPhotoItem> urls = albumItem.momentPhotoList;
							// A moment with no photos leaves the banner empty and unsized.
							if (urls == null || urls.isEmpty()) {
								return;
							}
							ViewGroup.LayoutParams layoutParams = bding.banner.getLayoutParams();
							if (!TextUtils.isEmpty(urls.get(0).height)) {
								// Banner height comes from the first photo's height-to-width ratio
								// times screen width, plus 24 dp. For example, a photo with height
								// 600 and width 800 on a 1080 px screen gives 810 px + 24 dp.
								Float div = Float.parseFloat(urls.get(0).height) / Float.parseFloat(urls.get(0).width);
								Float sWidth = ((float) ScreenUtils.getWidth(MomentDetailActivity.this));
								Log.e("displayImage1", urls.get(0).toString());
								layoutParams.height = (int) (sWidth * div) + Utils.dip2px(MomentDetailActivity.this, 24);
								bding.banner.setLayoutParams(layoutParams);
							}


							bding.banner.update(urls);
						}

					}
				}));
	}

	private String videoId;

	/**
	 * The request map is signed by CommonInterceptor.getSign before the video service call. The
	 * observer gets a null dialog, so this request shows no loading dialog.
	 */
	private void getPlayAuth() {
		Map<String, String> map = new HashMap<>();
		map.put("VideoId", videoId);
		map.put("Action", "GetVideoPlayAuth");

		addSubscription(RetrofitProvider.getAliVideoService().GetVideoPlayAuth(CommonInterceptor.getSign(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<VideoPlayAuth>(MomentDetailActivity.this, null) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							String error = "请求数据异常";

							// Reads the HTTP error body once. If it parses as a JSON object,
							// ALErrorMsg.Message replaces the default text. IO or parse failures
							// keep the default message.
							HttpException httpException = (HttpException) e;
							int code = httpException.code();
							ResponseBody body = httpException.response().errorBody();
							if (body != null) {
								try {
									String errores = body.string();
									LogUtils.loge("httpException", code + "---" + errores);
									if (!TextUtils.isEmpty(errores) && new JsonParser().parse(errores).isJsonObject()) {
										ALErrorMsg alErrorMsg = MyApplication.getContext().getGson().fromJson(errores, new TypeToken<ALErrorMsg>() {
										}.getType());
										if (alErrorMsg != null) {
											error = alErrorMsg.Message;
										}
									}
								} catch (IOException | JsonParseException e1) {
									e1.printStackTrace();
								}


							}
							ToastUtil.showCentertoast(error);
						}
					}

					@Override
					public void onNext(VideoPlayAuth data) {
						if (data != null) {
							// A null reply body starts nothing.
							openPlay(data.PlayAuth);
						}
					}
				})
		);
	}

	/**
	 * 下载视频
	 */
	private void downloadVideo(String videoId) {
		Map<String, String> map = new HashMap<>();
		map.put("VideoId", videoId);
		map.put("Action", "GetVideoPlayAuth");
		addSubscription(RetrofitProvider.getAliVideoService().GetVideoPlayAuth(CommonInterceptor.getSign(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<VideoPlayAuth>(MomentDetailActivity.this) {
					@Override
					public void onCompleted() {
						super.onCompleted();
					}

					@Override
					public void monError(Throwable e) {

					}

					@Override
					public void onNext(VideoPlayAuth videoPlayAuth) {
						AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
						aliyunPlayAuthBuilder.setIsEncripted(0);
						aliyunPlayAuthBuilder.setVid(videoId);
						aliyunPlayAuthBuilder.setPlayAuth(videoPlayAuth.PlayAuth);
						File file = new File(Constants.SDCardConstants.getDir(context) + "natural_android/download/");
						if (!file.exists()) {
							// mkdir creates only the last directory level, so the parent returned
							// by getDir must already exist.
							file.mkdir();
						}
						AliyunDownloadConfig config = new AliyunDownloadConfig();
						config.setMaxNums(1);
						//下载文件保存的目录
						config.setDownloadDir(file.getAbsolutePath());
						config.setSecretImagePath(file.getAbsolutePath());

						AliyunDownloadManager downloadManager = AliyunDownloadManager.getInstance(context);
						try {
							downloadManager.setDownloadConfig(config);
							downloadManager.prepareDownloadMedia(aliyunPlayAuthBuilder.build());

						} catch (Exception e) {
							e.printStackTrace();
						}
						downloadManager.addDownloadInfoListener(new AliyunDownloadInfoListener() {

							//准备完成后加入下载并开始下载
							@Override
							public void onPrepared(List<AliyunDownloadMediaInfo> allDownloadMediaInfo) {
								// Only the first prepared media entry is queued and started.
								downloadManager.addDownloadMedia(allDownloadMediaInfo.get(0));
								downloadManager.startDownloadMedia(allDownloadMediaInfo.get(0));
							}

							//开始下载
							@Override
							public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
								Log.e("TAG", "开始下载");
							}

							//下载中
							@Override
							public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
								Log.e("TAG", "下载中: " + i);

							}

							@Override
							public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
							}

							@Override
							public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
								Log.e("TAG", "下载停止");
							}

							//下载完成
							@Override
							public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
								Log.e("TAG", "下载完成");
								downloadManager.removeDownloadMedia(aliyunDownloadMediaInfo);
							}

							//下载错误
							@Override
							public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i, String s, String s1) {
								Log.e("TAG", "下载出错");
								Log.e("TAG", "下载出错: " + i);
								Log.e("TAG", "下载出错: " + s);
								Log.e("TAG", "下载出错: " + s1);
								downloadManager.removeDownloadMedia(aliyunDownloadMediaInfo);
							}

							@Override
							public void onM3u8IndexUpdate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {

							}
						});

					}
				})
		);
	}

	/**
	 * Quality "OD" is requested. When the play auth expires, getPlayAuth fetches a new one, and
	 * its success path calls openPlay again.
	 */
	private void openPlay(String playauth) {
		AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
		aliyunPlayAuthBuilder.setVid(videoId);

		aliyunPlayAuthBuilder.setQuality("OD");
		aliyunPlayAuthBuilder.setPlayAuth(playauth);
		bding.videoView.setAuthInfo(aliyunPlayAuthBuilder.build());
		bding.videoView.setTitleBarCanShow(false);

		bding.videoView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
			@Override
			public void onPrepared() {
				//仅在WiFi下自动播放
				if (SystemUtil.isWifi(MomentDetailActivity.this))
					bding.videoView.start();
			}
		});
		bding.videoView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
			@Override
			public void onError(int i, int i1, String s) {

			}
		});

		bding.videoView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
			@Override
			public void onCompletion() {

			}
		});

		bding.videoView.setOnTimeExpiredErrorListener(new IAliyunVodPlayer.OnTimeExpiredErrorListener() {
			@Override
			public void onTimeExpiredError() {
				getPlayAuth();
			}
		});

	}


	/***
	 * 获取评论
	 */
	public void toConnect_() {
		addSubscription(RetrofitProvider.getHomeService().GetMomentDetailComment(momentId, requestTime, direction, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<CommentListResponse>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monCompleted() {
						super.monCompleted();

						bding.refreshLayout.setRefreshing(false);
					}

					@Override
					public void monError(Throwable e) {
						bding.refreshLayout.setRefreshing(false);
						bding.refreshLayout.setLoading(false);
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
						}
						// Footer state 3 plus no next page after a failed refresh. State 4 after a
						// failed load-more, which leaves paging enabled.
						if (isRefesh) {
							mLoadMoreWrapper.setSates(3);
							bding.refreshLayout.setHasNextPage(false);

						} else {
							mLoadMoreWrapper.setSates(4);
						}
						mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
					}

					@Override
					public void onNext(Response<CommentListResponse> data) {
						if (handleResponseAndShowError(data)) {
							CommentListResponse response = data.getData();
							List<CommentListResponse.CommentListItem> commentList = response.commentList;
							if (commentList == null) {
								commentList = new ArrayList<>();
							}
							// A short page means the end. For example, 7 comments give hasNextPage
							// false and footer state 2, while exactly 10 give true and state 0,
							// even if nothing follows.
							if (commentList.size() < 10) {
								hasNextPage = false;
							} else {
								hasNextPage = true;
							}
							mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
							bding.refreshLayout.setHasNextPage(hasNextPage);
							if (!commentList.isEmpty()) {
								bding.emptyLayout.setVisibility(View.GONE);
								if (isRefesh) {
									// Cleared only once a non-empty first page arrives, so a
									// failed refresh keeps the old comments.
									momentList.clear();
								}
								momentList.addAll(commentList);
								//查找需要高亮的评论所在位置
								for (int i = 0; i < momentList.size(); i++) {
									// Matches commentId against each top-level comment and, when
									// count is above 0, against that comment's replies. The inner
									// break leaves only the reply loop, so the scan continues and
									// a later match replaces flagIndex.
									if (!TextUtils.isEmpty(commentId) && momentList.get(i).commentId.equals(commentId)) {
										flagIndex = i;
										break;
									} else if (!TextUtils.isEmpty(commentId) && momentList.get(i).count > 0) {
										for (CommentListResponse.CommentListItem item : momentList.get(i).replyList) {
											if (commentId.equals(item.commentId)) {
												flagIndex = i;
												break;
											}
										}
									}
								}
								// The next load-more request starts after this comment.
								lastTime = momentList.get(momentList.size() - 1).createTime;
								mLoadMoreWrapper.notifyDataSetChanged();

							} else {
								// An empty first page clears the list, sets footer state -1 and
								// shows the empty layout. An empty load-more page only redraws the
								// footer with the state chosen above.
								if (isRefesh) {
									momentList.clear();
									mLoadMoreWrapper.setSates(-1);
									mLoadMoreWrapper.notifyDataSetChanged();

									bding.emptyLayout.setVisibility(View.VISIBLE);
								} else {
									mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
								}

							}
							// Ends the load-more spinner only on a response that passed
							// handleResponseAndShowError. The error path clears it separately.
							bding.refreshLayout.setLoading(false);
						}
					}
				}));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		// Releases the share SDK for this activity and destroys the player.
		super.onDestroy();
		UMShareAPI.get(this).release();
		if (bding.videoView != null) {
			bding.videoView.onDestroy();
		}
	}

	/**
	 * Resumes the player. If the player reports isCanUse false, the screen returns
	 * Request_MomentDetail_Reenter as the result code and closes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		//onResume时，也要调用视频的onResume
		if (bding.videoView != null) {
			bding.videoView.onResume();
			if (!bding.videoView.isCanUse) {
				setResult(Request_MomentDetail_Reenter);
				finish();
			}

		}
	}
	/**
	 * Created on the thread that constructs the activity and used for the delayed comment-button
	 * click.
	 */
	private Handler handler=new Handler();

	@Override
	protected void onStop() {
		super.onStop();
		if (bding.videoView != null) {
			bding.videoView.onStop();
		}
	}

	private MomentDetailLabelAdapter labelAdapter = null;

	/**
	 * 进入全屏模式
	 */
	private void changeLarge() {
		currentScreenMOde = AliyunScreenMode.Full;
		if (IS_PORTRAIT) {
			//竖屏不设置全屏
			bding.videoView.setTitleBarCanShow(true);
		} else {
			bding.videoView.setTitleBarCanShow(false);
			bding.videoTopLayout.setVisibility(View.VISIBLE);
			if (bding.videoView.getMediaInfo() != null)
				bding.videoTitle.setText(bding.videoView.getMediaInfo().getTitle());
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//进入全屏模式时隐藏导航栏和状态栏
		bding.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		ViewGroup.LayoutParams layoutParams = bding.videoView.getLayoutParams();
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		if (!IS_PORTRAIT)
			bding.videoView.changeScreenMode(AliyunScreenMode.Full);
		LinearLayout.LayoutParams linearPara = (LinearLayout.LayoutParams) bding.topLayout.getLayoutParams();
		linearPara.topMargin = -AppUtils.dp2px(44.5f);

		bding.topActionLayout.setVisibility(View.GONE);
		bding.headTopLayout.setVisibility(View.GONE);
		bding.momentMsgTxt.setVisibility(View.GONE);

		bding.momentLocation.setVisibility(View.GONE);
		bding.contentLayout.setVisibility(View.GONE);
		LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Full");
	}

	/**
	 * 进入小屏模式
	 */
	private void changeSmall() {
		currentScreenMOde = AliyunScreenMode.Small;
		bding.videoView.setTitleBarCanShow(false);
		bding.videoTopLayout.setVisibility(View.GONE);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//退出全屏模式时恢复系统UI
		bding.videoView.setSystemUiVisibility(0);
		ViewGroup.LayoutParams layoutParams = bding.videoView.getLayoutParams();
		layoutParams.height = (int) (ScreenUtils.getWidth(MomentDetailActivity.this) * 9.0f / 16);
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		bding.videoView.changeScreenMode(AliyunScreenMode.Small);

		LinearLayout.LayoutParams linearPara = (LinearLayout.LayoutParams) bding.topLayout.getLayoutParams();
		linearPara.topMargin = 0;
		bding.topActionLayout.setVisibility(View.VISIBLE);
		bding.headTopLayout.setVisibility(View.VISIBLE);

		if (!albumItem.momentMsg.isEmpty())
			bding.momentMsgTxt.setVisibility(View.VISIBLE);

		if (!albumItem.momentAddress.isEmpty())
			bding.momentLocation.setVisibility(View.VISIBLE);
		bding.contentLayout.setVisibility(View.VISIBLE);

		LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Small");
	}

	/**
	 * Back first rotates out of landscape, then leaves full or title-bar mode through videoBack.
	 * Only after that does it return RESULT_OK with the possibly changed albumItem and mpostion,
	 * so the caller can update its row.
	 */
	@Override
	public void goBack() {
		if (instance != null && !instance.isPortrait()) {
			instance.toggleScreen();
		} else {
			if (currentScreenMOde == AliyunScreenMode.Full || bding.videoTopLayout.getVisibility() == View.VISIBLE) {
				bding.videoBack.performClick();
			} else {
				Intent intent = new Intent();
				intent.putExtra("albumItem", albumItem);
				intent.putExtra("postion", mpostion);
				setResult(RESULT_OK, intent);
				super.goBack();
			}
		}


	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reacts only when the video area is visible. It reads the current configuration's
		// orientation: portrait calls changeSmall, landscape calls changeLarge.
		if (bding.videoViewLayout.getVisibility() == View.VISIBLE) {
			if (bding.videoView != null) {

				switch (getResources().getConfiguration().orientation) {
					case Configuration.ORIENTATION_PORTRAIT:
						//变成竖屏
						changeSmall();

						break;
					case Configuration.ORIENTATION_LANDSCAPE:
						//变为横屏
						changeLarge();
						break;
				}
			}
		}

	}

	/**
	 * 捕获返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through goBack. Any other key returns false without passing
		// through super.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			goBack();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Filled from the "postion" extra, defaulting to 0, and returned unchanged in the goBack
	 * result.
	 */
	private int mpostion;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes: 5 is the @ chooser for comentEdit, 6 goes to the edit dialog, 1998
		// reloads the detail after editing, and CHOICE_CHOOSE_COVER marks the moment as featured
		// once a cover was picked. Every result is also passed to the share SDK afterwards.
		if (requestCode == 5) {
			bding.comentEdit.handleResult(requestCode, resultCode, data);
		} else if (requestCode == 6) {
			if (bottomEditDialog != null) {
				bottomEditDialog.onActivityResult(requestCode, resultCode, data);
			}
		} else if (requestCode == 1998) {
			getMomentInfo();
		} else if (requestCode == DynamicFragment.CHOICE_CHOOSE_COVER && data != null) {
			data.getIntExtra("position", 0);
			albumItem.choiceStatus = true;
			adapter.notifyDataSetChanged();
		}
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the share SDK store its state in the same bundle.
		UMShareAPI.get(this).onSaveInstanceState(outState);
	}

	/**
	 * Rebuilt from albumItem's photos on each photo tap and handed to the image viewer.
	 */
	private ArrayList<String> urls;

	/**
	 * 图片点击事件
	 *
	 * @param view
	 * @param postion      点击的图片位置
	 * @param itemPostion
	 * @param itemViewType 0为图片
	 */
	@Override
	public void onItemClick(View view, int postion, int itemPostion, int itemViewType) {
		// Only itemViewType 0 (a photo) opens the viewer, at the tapped index. Other types are
		// ignored.
		switch (itemViewType) {
			case 0:
				urls = new ArrayList<>();
				for (AlbumListResponse.AlbumItem.MomentPhotoItem photo : albumItem.momentPhotoList
						) {
					urls.add(photo.momentPhotoUrl);
				}
				imageBrower(postion, urls);
				break;
		}

	}

	/**
	 * Sends the URL list and start index as "image_urls" and "image_index", then runs the zoom
	 * transition.
	 */
	protected void imageBrower(int position, ArrayList<String> urls2) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls2);
		intent.putExtra("image_index", position);
		startActivity(intent);
		overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
	}

	@Override
	protected String getDefaultPageName() {
		return "动态详情";
	}

	/**
	 * type is sent as "platform"; the share dialog's forward entry passes 0. On success the
	 * forward count shown and stored in albumItem comes from the server's count rather than being
	 * incremented locally.
	 */
	final void toForwardMoment(String targetId, final int type, View view, int postion) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("momentId", targetId);
		map.put("platform", type);
		addSubscription(RetrofitProvider.getHomeService().ForwardMoment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData() != null) {
								if (data.getData().result) {
									ToastUtil.showCentertoast("转发成功");
									bding.txtZhufa.setText("" + data.getData().count);
									albumItem.momentForwardCount = bding.txtZhufa.getText().toString();

								} else {
									ToastUtil.showCentertoast("转发失败，请重试");
								}
							}
						}
					}
				}));
	}

	/**
	 * type 0 likes or unlikes the moment and refreshes its like and read counts from the server,
	 * playing the heart animation only when liking. type 1 likes a comment: view must be that
	 * comment's row and postion its index in momentList.
	 */
	final void toDianzan(String targetId, final boolean stats, View view, int postion, int type) {//0 赞动态 ,1赞评论
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		if (type == 0) {
			LikeMoment likeMoment = new LikeMoment(targetId, stats);
			addSubscription(RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider.parseBody(likeMoment)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new EasyObserver<Response<MomentLikeResponse>>(MomentDetailActivity.this, dialog) {
						@Override
						public void monError(Throwable e) {
							if (handleError(e)) {
								RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
							}
						}

						@Override
						public void onNext(Response<MomentLikeResponse> data) {
							if (handleResponseAndShowError(data)) {
								if (data.getData() != null) {

									if (stats) {
										bding.imgDianzan.setImageResource(R.mipmap.icon_liveed);

										bding.txtDianzan.setText("" + data.getData().momentLikeCount);
										bding.tvRead.setText("" + data.getData().momentReadCount);

										albumItem.momentGood = true;
										albumItem.momentGoodCount = bding.txtDianzan.getText().toString();
										albumItem.readCount = data.getData().momentReadCount;

										Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion);
										bding.imgDianzan.startAnimation(animation);

									} else {
										bding.imgDianzan.setImageResource(R.mipmap.icon_heart20);

										bding.txtDianzan.setText("" + data.getData().momentLikeCount);
										bding.tvRead.setText("" + data.getData().momentReadCount);
										albumItem.momentGood = false;
										albumItem.momentGoodCount = bding.txtDianzan.getText().toString();
										albumItem.readCount = data.getData().momentReadCount;

									}

								}
							}
						}
					}));
		} else {
			// Comment-like branch. The server's count replaces the row's like text and is copied
			// into momentList.get(postion), so redrawing the row keeps the new value.
			ArrayMap<String, Object> map = new ArrayMap<>();
			map.put("commentId", targetId);
			map.put("likeStatus", stats);
			addSubscription(RetrofitProvider.getHomeService().CommentLikeMoment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(MomentDetailActivity.this, dialog) {
						@Override
						public void monError(Throwable e) {
							if (handleError(e)) {
								RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
							}
						}

						@Override
						public void onNext(Response<DeleteMomentResponse> data) {
							if (handleResponseAndShowError(data)) {
								if (data.getData().result) {
									if (stats) {
										ImageView v = (ImageView) view.findViewById(R.id.img_dianzan);
										v.setImageResource(R.mipmap.icon_comment_heart_hl);

										TextView txt = (TextView) view.findViewById(R.id.txt_dianzan);
										txt.setText("" + data.getData().count);
										momentList.get(postion).myLikeStatus = true;
										momentList.get(postion).likeCount = txt.getText().toString();
										Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion);
										v.startAnimation(animation);

									} else {
										((ImageView) view.findViewById(R.id.img_dianzan)).setImageResource(R.mipmap.icon_comment_heart);
										TextView txt = (TextView) view.findViewById(R.id.txt_dianzan);
										txt.setText("" + data.getData().count);
										momentList.get(postion).myLikeStatus = false;
										momentList.get(postion).likeCount = txt.getText().toString();

									}

								}
							}
						}
					}));
		}
	}

	//回复留言
	//targetId:被回复的评论, reply:被回复人, comment:回复内容, customerCodes:@的用户
	final void replyComment(String targetId, String reply, String comment, String customerCodes) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("commentId", targetId);
		map.put("reply", reply);
		map.put("comment", comment);

		if (customerCodes != null && !customerCodes.isEmpty()) {
			map.put("aiteCustomerCodes", customerCodes);
		}

		addSubscription(RetrofitProvider.getHomeService().ReplyComment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData().result) {
								isRefesh = true;
								direction = 1;
								requestTime = "";

								// parseInt assumes momentCommentCount holds a plain integer
								// string.
								albumItem.momentCommentCount = String.valueOf(Integer.parseInt(albumItem.momentCommentCount) + 1);
								bding.txtPinlun.setText(albumItem.momentCommentCount);
								bding.setCommentLength(albumItem.momentCommentCount);
								EventBus.getDefault().post(new DynamicCommentNumEvent(momentId, albumItem.momentCommentCount));
								toConnect_();
							}
						}
					}
				}));
	}

	//给动态评论
	private void CommentMoment(String targetId, String comment) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		String aiteUsers = bding.comentEdit.getServiceId();
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("momentId", targetId);
		map.put("comment", comment);

		if (aiteUsers != null && !aiteUsers.isEmpty()) {
			map.put("aiteCustomerCodes", aiteUsers);
		}

		addSubscription(RetrofitProvider.getHomeService().CommentMoment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData().result) {
								albumItem.momentCommentCount = data.getData().count + "";
								bding.txtPinlun.setText(albumItem.momentCommentCount);
								bding.setCommentLength(albumItem.momentCommentCount);
								EventBus.getDefault().post(new DynamicCommentNumEvent(momentId, albumItem.momentCommentCount));

								isRefesh = true;
								direction = 1;
								requestTime = "";
								toConnect_();
							}
						}
					}
				}));
	}

	//举报
	final void toReport(String targetId, int type) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		ArrayMap<String, Object> map = new ArrayMap<>();

		map.put("commentId", targetId);
		addSubscription(RetrofitProvider.getHomeService().ReportComment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData() != null) {

								if (data.getData().result) {
									ToastUtil.showCentertoast("已成功举报");

								} else {
									ToastUtil.showCentertoast("举报失败，请重试");
								}
							}
						}
					}
				}));
	}

	//0,自己评论，1.自己回复评论，2，别人回复评论，3，别人回复自己
	final void toDeleteComment(String targetId, int position, int parentPostion, int count, final int type) {
		if (dialog == null) {
			dialog = LoadingDialog.show(MomentDetailActivity.this);
		} else {
			dialog.show();
		}
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("commentId", targetId);
		map.put("type", type);
		addSubscription(RetrofitProvider.getHomeService().DeleteComment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EasyObserver<Response<DeleteMomentResponse>>(MomentDetailActivity.this, dialog) {
					@Override
					public void monError(Throwable e) {
						if (handleError(e)) {
							RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
						}
					}

					@Override
					public void onNext(Response<DeleteMomentResponse> data) {
						if (handleResponseAndShowError(data)) {
							if (data.getData() != null) {

								if (data.getData().result) {
									if (position == -1) {
										//删除整条评论
										momentList.remove(parentPostion);
										// Removing the last comment turns paging off, sets footer
										// state -1 and shows the empty layout.
										if (momentList.isEmpty()) {
											hasNextPage = false;
											mLoadMoreWrapper.setSates(-1);
											bding.refreshLayout.setHasNextPage(hasNextPage);

											bding.emptyLayout.setVisibility(View.VISIBLE);
										}
									} else {

										momentList.get(parentPostion).replyList.remove(position);
									}

									albumItem.momentCommentCount = "" + (Integer.parseInt(albumItem.momentCommentCount) - count);
									bding.txtPinlun.setText(albumItem.momentCommentCount);
									bding.setCommentLength(albumItem.momentCommentCount);
									EventBus.getDefault().post(new DynamicCommentNumEvent(momentId, albumItem.momentCommentCount));
									mLoadMoreWrapper.notifyDataSetChanged();
								} else {
									ToastUtil.showCentertoast("删除失败，请重试");
								}

							}
						}
					}
				}));
	}

	/**
	 * Receives the scroll view's vertical offset from the scroll listener and from every layout
	 * pass.
	 */
	public void onScroll(int position) {

	}

	/**
	 * An empty commentId on the tapped item opens CommentListActivity for parentData. Otherwise a
	 * menu always offers Reply. The author gets Delete (type 0 for a whole comment, 1 for a
	 * reply). Other users get Report, plus Delete with type 2 for replies when flag is 1.
	 */
	@Override
	public void onClick(CommentListResponse.CommentListItem sonData, int position, CommentListResponse.CommentListItem parentData, int parentPostion) {
		//点击的是回复列表，跳转到评论列表
		if (TextUtils.isEmpty(sonData.commentId)) {
			Intent intent = new Intent(this, CommentListActivity.class);
			intent.putExtra("parentdata", parentData);
			startActivityForResult(intent, CommentListActivity.Request_CommentList);
		} else {
			menuBuilder = new BottomMenuDialog.Builder(this)
					.addMenu("回复", v -> {
						bottomMenuDialog.dismiss();
						if (bottomEditDialog == null) {
							bottomEditDialog = new BottomEditDialog.Builder(this).setTxtHint("回复" + sonData.customerName).setSuccesReplay((replay, customerCodes) -> {
								if (TextUtils.isEmpty(replay)) {
									ToastUtil.showCentertoast("请输入评论");
									return;
								}
								bottomEditDialog.dismiss();
								replyComment(parentData.commentId, sonData.customerCode, replay, customerCodes);
							}).create(MomentDetailActivity.this);
						}
						// The reply callback is set again on every tap, even when the dialog
						// already exists. The lambda captures sonData and parentData, so this
						// sends the reply to the comment just tapped rather than the one captured
						// when the dialog was first created.
						bottomEditDialog.builder.setSuccesReplay((replay, customerCodes) -> {
							if (TextUtils.isEmpty(replay)) {
								ToastUtil.showCentertoast("请输入评论");
								return;
							}
							bottomEditDialog.dismiss();
							replyComment(parentData.commentId, sonData.customerCode, replay, customerCodes);
						});
						bottomEditDialog.refreshHint("回复" + sonData.customerName);
						//回复
						bottomEditDialog.show();


					});

			// Compares the comment author with the logged-in user to decide between the author's
			// menu and everyone else's.
			if (sonData.customerCode.equals(MyApplication.getContext().mUser.getUserCode())) {
				menuBuilder.addMenu("删除", Color.parseColor("#FD3435"), v -> {
					bottomMenuDialog.dismiss();

					WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(this, R.layout.dialog_confirm);
					withdrawInfoDialog.show();
					((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
					withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
						@Override
						protected void onNoDoubleClick(View vvv) {
							withdrawInfoDialog.cancel();
						}
					});
					withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
						@Override
						protected void onNoDoubleClick(View vvv) {
							withdrawInfoDialog.cancel();

							if (position == -1) {
								//删除的是整条评论
								toDeleteComment(sonData.commentId, position, parentPostion, sonData.count + 1, 0);
							} else {
								//删除自己的回复
								toDeleteComment(sonData.commentId, position, parentPostion, 1, 1);
							}
						}
					});


				});
			} else {
				if (MyApplication.getContext().mUser.getFlag() == 1) {
					menuBuilder.addMenu("删除", Color.parseColor("#FD3435"), v -> {
						bottomMenuDialog.dismiss();

						WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(this, R.layout.dialog_confirm);
						withdrawInfoDialog.show();
						((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
						withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
							@Override
							protected void onNoDoubleClick(View vvv) {
								withdrawInfoDialog.cancel();
							}
						});
						withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
							@Override
							protected void onNoDoubleClick(View vvv) {
								withdrawInfoDialog.cancel();

								if (position == -1) {
									//删除的是整条评论
									toDeleteComment(sonData.commentId, position, parentPostion, sonData.count + 1, 0);
								} else {
									//删除别人的回复
									toDeleteComment(sonData.commentId, position, parentPostion, 1, 2);
								}
							}
						});
					});
				}

				menuBuilder.addMenu("举报", v -> {
					bottomMenuDialog.dismiss();

					// Passes parentPostion as toReport's type, which is not sent, so only the
					// comment id matters.
					toReport(sonData.commentId, parentPostion);
				});
			}

			bottomMenuDialog = menuBuilder.create();
			bottomMenuDialog.show();
		}
	}
}
