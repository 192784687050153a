/*
 * Wraps an inner RecyclerView adapter and adds an optional header row at position 0 and a
 * load-more footer after the inner items, shifting inner positions by one when the header is on.
 * The header takes one of two forms. When userMomentTotalResponse is non-null it shows a
 * moment-summary header. Otherwise it shows a discover header: an image banner plus a list of
 * sections, each built by one of the nested BaseAdapters according to its styleType. The footer
 * text follows the sates value the caller sets. Some views and lists created while binding (banner
 * list, TV list, video list, marquee) are kept in fields and exposed through getters, and the
 * banner's touch handling toggles the refresh layout supplied by setRefreshLayout.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.GallerEventItemBinding;
import com.lanririo.com.databinding.GallerLivestreamItemBinding;
import com.lanririo.com.databinding.HeadDynamicBinding;
import com.lanririo.com.service.retrofit.model.ArticleModel;
import com.lanririo.com.service.retrofit.response.DiscoverResponse;
import com.lanririo.com.service.retrofit.response.EventListModel;
import com.lanririo.com.service.retrofit.response.NewsModel;
import com.lanririo.com.service.retrofit.response.SliderModel;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.service.retrofit.response.UserMomentTotalResponse;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.homePart.EventDetailActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.mine.search.MomentSearchActivity;
import com.lanririo.com.ui.personalPart.MyMedalActivity;
import com.lanririo.com.ui.uiAdapter.GallerGushiAdapter;
import com.lanririo.com.ui.uiAdapter.GallerVideoAdapter;
import com.lanririo.com.ui.uiAdapter.HomeActionIconAdapter;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ViewFindUtils;
import com.orhanobut.simplelistview.SimpleListView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Wrapper-only view type for the footer row; the inner adapter must never return this value or
     * ITEM_TYPE_HEAD from getItemViewType, or onCreateViewHolder would build a wrapper row in
     * place of an inner one.
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;
    public static final int ITEM_TYPE_HEAD = Integer.MAX_VALUE - 1;
    /**
     * Footer layout resource used when no footer View instance is set; 0 means no layout, and
     * hasLoadMore then depends on mLoadMoreView alone.
     */
    private int mLoadMoreLayoutId;
    /**
     * All rows that are neither header nor footer are delegated here, with positions shifted down
     * by one while hasHeader is true.
     */
    private RecyclerView.Adapter mInnerAdapter;
    private View mLoadMoreView;
    private int leftMargin = 15;
    /**
     * Holds the most recently created footer holder so callers can reach the footer views through
     * getHolder.
     */
    private BaseViewHolder holder;
    private OnItemTagClickListener onItemTagClickListener;
    /**
     * Set to the banner passed into initSlider on each discover-header bind, so
     * getmAnimCircleIndicator returns the last bound banner or null before any bind.
     */
    private FindImageBanner mAnimCircleIndicator;
    private List<SliderModel.PictureItem> sliderList;
    /**
     * Read by the banner's touch listener to disable pull-to-refresh while the banner is dragged;
     * it must be set before the first drag because that listener does not check for null.
     */
    private MySwipeRefreshLayout refreshLayout;
    private List<DiscoverResponse.DiscoverNewModel> findModelList;
    private UserMomentTotalResponse userMomentTotalResponse;
    /**
     * Only the two three-argument constructors set this; the nested adapters inflate views and
     * start activities with it, so the discover and moment headers need one of those constructors.
     */
    private Context mcontext;
    /**
     * Off by default, so a wrapper has no header until setHasHeader(true); toggling it changes
     * every position mapping and the item count.
     */
    private boolean hasHeader;

    /**
     * Click listener attached to the follow button in the footer, and only while sates is 5 and
     * this is non-null.
     */
    private OnDoubleClickListener fllowClick;
    private MarqueeView marqueeView;
    private List<TvListResponse.TvListItem> tvListItemList;
    private List<VideoItem> videoItemList;
    /**
     * Number of highlighted medal icons in the moment header; values above 3 still light only
     * three.
     */
    private int myMedalCount = 0;

    /**
     * Moment-header constructor: a non-null response makes the header row a HeadDynamicHolder when
     * it is created.
     */
    public LoadMoreWrapper(Context mcontext, UserMomentTotalResponse userMomentTotalResponse, RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        this.userMomentTotalResponse = userMomentTotalResponse;
        this.mcontext = mcontext;
    }

    public OnDoubleClickListener getFllowClick() {
        return fllowClick;
    }

    public void setFllowClick(OnDoubleClickListener fllowClick) {
        this.fllowClick = fllowClick;
    }

    public String getEmptyTxt() {
        return emptyTxt;
    }

    public void setEmptyTxt(String emptyTxt) {
        this.emptyTxt = emptyTxt;
    }

    /**
     * Text shown in the footer when sates is 5; replace it with setEmptyTxt before the footer is
     * bound.
     */
    private String emptyTxt = "暂无数据";

    /**
     * Discover-header constructor; findModelList must be non-null before the header binds, because
     * the discover branch iterates it without a null check.
     */
    public LoadMoreWrapper(Context mcontext, List<DiscoverResponse.DiscoverNewModel> findModelList, RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        this.findModelList = findModelList;
        this.mcontext = mcontext;
    }

    /**
     * Leaves mcontext and both header data sources null, so the header row can only be bound
     * safely if hasHeader stays off.
     */
    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * A footer exists once either a View or a non-zero layout id has been given through
     * setLoadMoreView.
     */
    private boolean hasLoadMore() {
        return mLoadMoreView != null || mLoadMoreLayoutId != 0;
    }

    /**
     * The footer is every position at or past the last inner slot. With 5 inner items and a
     * header, the inner rows occupy 1..5, so position 6 is the footer; without a header, position
     * 5 is.
     */
    private boolean isShowLoadMore(int position) {
        return hasLoadMore() && (position >= mInnerAdapter.getItemCount() + (isHasHeader() ? 1 : 0));
    }

    /**
     * Only position 0 can be the header, and only while hasHeader is true.
     */
    private boolean isShowHeader(int position) {
        return isHasHeader() && position == 0;
    }

    /**
     * Footer state, one of -1 to 5 as handled in onBindViewHolder; any other value leaves the
     * footer text and spinner as they were.
     */
    private int sates;

    /**
     * Does not notify the adapter, so the footer shows the new state only after the caller
     * triggers a rebind of the footer position.
     */
    public void setSates(int sates) {
        this.sates = sates;
    }

    public List<DiscoverResponse.DiscoverNewModel> getFindModelList() {
        return findModelList;
    }

    public UserMomentTotalResponse getUserMomentTotalResponse() {
        return userMomentTotalResponse;
    }

    public void setUserMomentTotalResponse(UserMomentTotalResponse userMomentTotalResponse) {
        this.userMomentTotalResponse = userMomentTotalResponse;
        // Refreshes only row 0, the header that displays these counts; inner rows are not rebound.
        notifyItemChanged(0);
    }

    public void setMyMedalCount(int count) {
        this.myMedalCount = count;
        // The medal count is drawn in the header, so only row 0 is refreshed.
        notifyItemChanged(0);
    }

    /**
     * Rebinds every row, including the discover header that splits this list into banner and
     * sections.
     */
    public void setFindModelList(List<DiscoverResponse.DiscoverNewModel> findModelList) {
        this.findModelList = findModelList;
        notifyDataSetChanged();
    }

    /**
     * Stores the list and refreshes only row 0, where the discover header renders it.
     */
    public void setFindModelList(List<DiscoverResponse.DiscoverNewModel> findModelList, int position) {
        this.findModelList = findModelList;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test runs first. With a header, no inner items and a footer, position 0 is
        // not past the inner slot (0 < 0 + 1), so it still resolves to the header.
        if (isShowLoadMore(position)) {
            return ITEM_TYPE_LOAD_MORE;
        } else if (isShowHeader(position)) {
            return ITEM_TYPE_HEAD;
        }
        // Inner view types are looked up with the shifted position, so inner position 0 is wrapper
        // position 1 when the header is on.
        return mInnerAdapter.getItemViewType(isHasHeader() ? position - 1 : position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holder creation; a supplied View takes precedence over the layout id when both
        // are set.
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            // The same View instance is handed to the holder each time a footer holder is created.
            if (mLoadMoreView != null) {
                holder = BaseViewHolder.createViewHolder(parent.getContext(), mLoadMoreView);
            } else {
                holder = BaseViewHolder.createViewHolder(parent.getContext(), parent, mLoadMoreLayoutId);
            }
            return holder;
        } else if (viewType == ITEM_TYPE_HEAD) {
            // The header holder type is chosen from userMomentTotalResponse at creation time.
            // onBindViewHolder casts under the same null check, so the field must not switch
            // between null and non-null while a header holder is alive.
            if (userMomentTotalResponse != null) {
                return HeadDynamicHolder.create(LayoutInflater.from(parent.getContext()), parent);
            }
            return BaseViewHolder.createViewHolder(parent.getContext(), parent, R.layout.top_head);
        } else {
            // Any type other than the two wrapper types is created by the inner adapter with the
            // unchanged viewType.
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Adapter for a live-TV section; its rows show a picture sized to the screen width and report
     * clicks through onItemTagClickListener.
     */
    class TvAdapter extends BaseAdapter {

        public TvAdapter(List<TvListResponse.TvListItem> tvList) {
            // The items are copied into the outer tvListItemList field rather than kept per
            // instance, so every TvAdapter reads that one list and getTvItemList returns the data
            // of the most recently constructed one.
            if (tvListItemList == null) {
                tvListItemList = new ArrayList<>();
            }
            if (tvListItemList != null) {
                tvListItemList.clear();
            }
            tvListItemList.addAll(tvList);
        }

        @Override
        public int getCount() {
            return tvListItemList == null ? 0 : tvListItemList.size();
        }

        @Override
        public TvListResponse.TvListItem getItem(int position) {
            return tvListItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TvHolder tvHolder;
            // Inflates a binding only for a fresh row and keeps the holder in the view tag, so
            // recycled rows reuse their binding.
            if (convertView == null) {
                GallerLivestreamItemBinding mBinding = GallerLivestreamItemBinding.inflate(LayoutInflater.from(mcontext), parent, false);
                tvHolder = new TvHolder(mBinding);
                convertView = tvHolder.convertView;
                convertView.setTag(tvHolder);
            } else {
                tvHolder = (TvHolder) convertView.getTag();
            }
            // Only the first row shows the bottom divider, and the visibility is set on every call
            // because recycled rows may carry either state.
            if (position == 0) {
                tvHolder.mBinding.viewLineBottom.setVisibility(View.VISIBLE);
            } else {
                tvHolder.mBinding.viewLineBottom.setVisibility(View.GONE);
            }
            onBindViewHolder(tvHolder, position);
            return convertView;
        }

        public void onBindViewHolder(TvHolder holder, int position) {
            TvListResponse.TvListItem titem = tvListItemList.get(position);
            holder.bindTo(titem);
            ViewGroup.LayoutParams params = holder.mBinding.itemLayoutImg.getLayoutParams();
            // Picture width is the screen width minus leftMargin dp on both sides, and height is
            // half of that. At 1080 px wide, if dp2px(15) returns 45, width is 990 and height is
            // 495.
            int width = SystemUtil.getScreenWidth() - AppUtils.dp2px(leftMargin) * 2;
            params.height = width / 2;
            params.width = width;
            holder.mBinding.itemLayoutImg.setLayoutParams(params);
            // Without a listener at bind time no click handler is attached, so rows bound before
            // setOnItemTagClickListener stay unclickable until they are bound again.
            if (onItemTagClickListener != null) {
                holder.mBinding.itemClickLayout.setTag(position);
                holder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The position comes from the view tag at click time, so a recycled row
                        // reports the position it was last bound to; 3 is the code passed to the
                        // listener for TV rows.
                        int position = (int) v.getTag();
                        if (onItemTagClickListener != null) {
                            onItemTagClickListener.onItemClick(v, position, 3);
                        }
                    }
                });
            }
            DataBindingHelper.setImageViewDownload(holder.mBinding.itemLayoutImg, titem.pic);
        }

        class TvHolder {
            private GallerLivestreamItemBinding mBinding;
            private View convertView;

            private TvHolder(GallerLivestreamItemBinding mBinding) {
                this.convertView = mBinding.getRoot();
                this.mBinding = mBinding;
            }

            public void bindTo(TvListResponse.TvListItem titem) {
                mBinding.setData(titem);
                mBinding.executePendingBindings();
            }
        }
    }

    /**
     * Adapter for an events section; tapping a row opens the event detail screen with the event's
     * id and name.
     */
    class EventAdapter extends BaseAdapter {
        List<EventListModel.EventInfo> modelList;

        public EventAdapter(List<EventListModel.EventInfo> modelList) {
            this.modelList = modelList;
        }

        @Override
        public int getCount() {
            return modelList == null ? 0 : modelList.size();
        }

        @Override
        public EventListModel.EventInfo getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EventHolder eventHolder;
            if (convertView == null) {
                GallerEventItemBinding mBinding = GallerEventItemBinding.inflate(LayoutInflater.from(mcontext), parent, false);
                eventHolder = new EventHolder(mBinding);
                convertView = eventHolder.convertView;
                convertView.setTag(eventHolder);
            } else {
                eventHolder = (EventHolder) convertView.getTag();
            }
            if (position == 0) {
                eventHolder.mBinding.viewLineBottom.setVisibility(View.VISIBLE);
            } else {
                eventHolder.mBinding.viewLineBottom.setVisibility(View.GONE);
            }
            onBindViewHolder(eventHolder, position);
            return convertView;
        }

        public void onBindViewHolder(EventHolder holder, int position) {
            EventListModel.EventInfo eventInfo = modelList.get(position);
            holder.bindTo(eventInfo);
            ViewGroup.LayoutParams params = holder.mBinding.itemLayoutImg.getLayoutParams();
            int width = SystemUtil.getScreenWidth() - AppUtils.dp2px(leftMargin) * 2;
            params.height = width / 2;
            params.width = width;
            holder.mBinding.itemLayoutImg.setLayoutParams(params);
            // The tag is rewritten on every bind, so the click handler below always reads the
            // row's current position.
            holder.mBinding.itemClickLayout.setTag(position);
            holder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The handler looks the item up again in modelList at click time, so the
                    // extras come from the list as it is when the row is tapped.
                    Intent intent = new Intent(mcontext, EventDetailActivity.class);
                    int position = (int) v.getTag();
                    EventListModel.EventInfo item = modelList.get(position);
                    intent.putExtra("eventId", item.eventId);
                    intent.putExtra("eventName", item.eventName);
                    mcontext.startActivity(intent);
                }
            });
            DataBindingHelper.setImageViewDownload(holder.mBinding.itemLayoutImg, eventInfo.eventImgUrl);
        }

        class EventHolder {
            private GallerEventItemBinding mBinding;
            private View convertView;

            private EventHolder(GallerEventItemBinding mBinding) {
                this.convertView = mBinding.getRoot();
                this.mBinding = mBinding;
            }

            public void bindTo(EventListModel.EventInfo eventInfo) {
                mBinding.setData(eventInfo);
                mBinding.executePendingBindings();
            }
        }
    }

    /**
     * Adapter for an article section: a scaled thumbnail, title, author and date, with a tap
     * opening the article link in the web view screen.
     */
    class YingyAdapter extends BaseAdapter {
        List<ArticleModel.ArticleItem> modelList;

        public YingyAdapter(List<ArticleModel.ArticleItem> modelList) {
            this.modelList = modelList;
        }

        @Override
        public int getCount() {
            return modelList == null ? 0 : modelList.size();
        }

        @Override
        public ArticleModel.ArticleItem getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mcontext, R.layout.galler_yingy_item, null);
            }
            ArticleModel.ArticleItem aItem = modelList.get(position);
            // Only the last row hides its bottom divider; every other row shows it.
            if (position == getCount() - 1) {
                ViewFindUtils.hold(convertView, R.id.view_line_bottom).setVisibility(View.GONE);
            } else {
                ViewFindUtils.hold(convertView, R.id.view_line_bottom).setVisibility(View.VISIBLE);
            }
            ((TextView) ViewFindUtils.hold(convertView, R.id.articletitle)).setText(aItem.title);
            ((TextView) ViewFindUtils.hold(convertView, R.id.articleauthor)).setText(aItem.author);
            ((TextView) ViewFindUtils.hold(convertView, R.id.articledate)).setText(aItem.getDate());

            ImageView picurl = (ImageView) ViewFindUtils.hold(convertView, R.id.left_image);
            ViewGroup.LayoutParams params = picurl.getLayoutParams();
            // The thumbnail is 31% of the screen width with a 4:3 ratio. At 1080 px, width = (int)
            // 334.8 = 334 and height = (int) 250.5 = 250, and the surrounding frame gets the same
            // size.
            int width = (int) (SystemUtil.getScreenWidth() * 0.31);
            int height = (int) ((double) width * 0.75);
            params.height = height;
            params.width = width;
            picurl.setLayoutParams(params);
            FrameLayout left_image_layout = (FrameLayout) ViewFindUtils.hold(convertView, R.id.left_image_layout);
            ViewGroup.LayoutParams params2 = left_image_layout.getLayoutParams();
            params2.height = height;
            params2.width = width;
            left_image_layout.setLayoutParams(params2);
            // Glide caches the picture on disk and shows the loading drawable both while loading
            // and when the load fails.
            Glide.with(picurl.getContext())
                    .load(aItem.picUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .crossFade()
                    .into(picurl);
            // The position is stored as a tag and read back in the handler, so one handler per row
            // works even after the row is recycled.
            ViewFindUtils.hold(convertView, R.id.item_click_layout).setTag(position);
            ViewFindUtils.hold(convertView, R.id.item_click_layout).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    ArticleModel.ArticleItem aItem = modelList.get(position);
                    Intent intent1 = new Intent(mcontext, X5WebviewActivity.class);
                    if (aItem.linkUrl.startsWith("http")) {
                        intent1.putExtra("web_url", aItem.linkUrl);
                    } else {
                        intent1.putExtra("web_url", "http://" + aItem.linkUrl);
                    }
                    mcontext.startActivity(intent1);
                }
            });
            return convertView;
        }
    }

    /**
     * Adapter for the section list under the discover header. Each item's styleType chooses which
     * child area of find_menu_item is shown and which nested adapter fills it.
     */
    class SimpleAdapter extends BaseAdapter {

        public SimpleAdapter(List<DiscoverResponse.DiscoverNewModel> modelList) {
            this.modelList = modelList;
        }

        List<DiscoverResponse.DiscoverNewModel> modelList;

        @Override
        public int getCount() {
            return modelList == null ? 0 : modelList.size();
        }

        @Override
        public DiscoverResponse.DiscoverNewModel getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mcontext, R.layout.find_menu_item, null);
            }
            final DiscoverResponse.DiscoverNewModel fData = modelList.get(position);
            TextView text = (TextView) ViewFindUtils.hold(convertView, R.id.txt_menu);

            // Every optional area is reset to its default visibility first, because a recycled row
            // may have been laid out for a different styleType; each case below turns on only what
            // it needs.
            ViewFindUtils.hold(convertView, R.id.horizontal_scrollview).setVisibility(View.GONE);
            ViewFindUtils.hold(convertView, R.id.child_lsitview).setVisibility(View.GONE);
            ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.GONE);
            ViewFindUtils.hold(convertView, R.id.middle_placeholder).setVisibility(View.VISIBLE);
            ViewFindUtils.hold(convertView, R.id.top_head_layout).setVisibility(View.VISIBLE);
            ViewFindUtils.hold(convertView, R.id.line_top).setVisibility(View.VISIBLE);
            ViewFindUtils.hold(convertView, R.id.marqueeView).setVisibility(View.GONE);
            ViewFindUtils.hold(convertView, R.id.horizontal_scrollview).setVisibility(View.GONE);
            ViewFindUtils.hold(convertView, R.id.gridview_icons).setVisibility(View.GONE);
            ((TextView) ViewFindUtils.hold(convertView, R.id.txt_more)).setText("查看更多");
            // styleType values not listed here, including "1" (handled by the banner), leave the
            // row with only its title area and placeholder visible.
            switch (fData.styleType) {
                case "6": //视频
                    text.setText(fData.getVideoModel().title);
                    if (fData.getVideoModel().showMore == 1) {
                        ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.VISIBLE);
                    }
                    ViewFindUtils.hold(convertView, R.id.horizontal_scrollview).setVisibility(View.VISIBLE);
                    NoScrollGridView gview1 = (NoScrollGridView) ViewFindUtils.hold(convertView, R.id.child_item_listview);
                    // videoItemList is emptied and refilled with this section's videos, so
                    // getVideoItemList reflects the last bound video section; the grid adapter
                    // itself is given the model's own list.
                    if (videoItemList == null) {
                        videoItemList = new ArrayList<>();
                    }
                    if (videoItemList != null) {
                        videoItemList.clear();
                    }
                    videoItemList.addAll(fData.getVideoModel().videoList);
                    // The grid has one row with one column per video, sized so it can scroll
                    // sideways inside the horizontal scroll view.
                    int screenWidth = (int) (SystemUtil.getScreenWidth() * 0.35);//每个列表项宽度
                    int size = fData.getVideoModel().videoList.size();
                    // Total width is the column widths plus 8 dp gaps between columns plus one
                    // leftMargin. At 1000 px with 3 videos, if dp2px returns 24 and 45, it is 1050
                    // + 48 + 45 = 1143.
                    int gvwidth = screenWidth * size + (size - 1) * AppUtils.dp2px(8) + AppUtils.dp2px(leftMargin);//gridview总宽度
                    GallerVideoAdapter madapter = new GallerVideoAdapter(mcontext, fData.getVideoModel().videoList);
                    madapter.setmOnItemClickListener(onItemTagClickListener);
                    // GridView.NO_STRETCH below keeps each column at the fixed width instead of
                    // spreading columns across the view.
                    gview1.setLayoutParams(new LinearLayout.LayoutParams(gvwidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                    //设置GridView每个item的宽度
                    gview1.setColumnWidth(screenWidth);
                    gview1.setNumColumns(size);
                    gview1.setStretchMode(GridView.NO_STRETCH);
                    gview1.setAdapter(madapter);
                    break;
                // The icon grid hides the title row and its top line and shows only the icons,
                // whose clicks go to onItemTagClickListener.
                case "7":
                    ViewFindUtils.hold(convertView, R.id.top_head_layout).setVisibility(View.GONE);
                    ViewFindUtils.hold(convertView, R.id.line_top).setVisibility(View.GONE);
                    NoScrollGridView gview5 = (NoScrollGridView) ViewFindUtils.hold(convertView, R.id.gridview_icons);
                    gview5.setVisibility(View.VISIBLE);
                    List<SunshineModuleResponse.IconItem> data1 = fData.getIconModel().iconList;

                    HomeActionIconAdapter adapter = new HomeActionIconAdapter(mcontext, data1);
                    adapter.setmOnItemClickListener(onItemTagClickListener);
                    gview5.setAdapter(adapter);
                    break;
                case "2": //故事
                    text.setText(fData.getStoryModel().title);
                    if (fData.getStoryModel().showMore == 1) {
                        ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.VISIBLE);
                    }
                    ViewFindUtils.hold(convertView, R.id.horizontal_scrollview).setVisibility(View.VISIBLE);
                    // Story cards use 73% of the screen width per column and follow the same
                    // single-row sizing as the video grid, with no click listener set here.
                    NoScrollGridView gview = (NoScrollGridView) ViewFindUtils.hold(convertView, R.id.child_item_listview);
                    //获取屏幕宽度
                    int screenWidth2 = (int) (SystemUtil.getScreenWidth() * 0.73);//每个列表项宽度
                    int size2 = fData.getStoryModel().storyList.size();
                    int gvwidth2 = screenWidth2 * size2 + (size2 - 1) * AppUtils.dp2px(8) + AppUtils.dp2px(leftMargin);//gridview总宽度
                    GallerGushiAdapter adapter2 = new GallerGushiAdapter(mcontext, fData.getStoryModel().storyList);
                    gview.setLayoutParams(new LinearLayout.LayoutParams(gvwidth2, LinearLayout.LayoutParams.WRAP_CONTENT));
                    //设置GridView每个item的宽度
                    gview.setColumnWidth(screenWidth2);
                    gview.setNumColumns(size2);
                    gview.setStretchMode(GridView.NO_STRETCH);
                    gview.setAdapter(adapter2);
                    break;
                case "3": //营养
                    text.setText(fData.getArticleModel().title);
                    if (fData.getArticleModel().showMore == 1) {
                        ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.VISIBLE);
                    }
                    ViewFindUtils.hold(convertView, R.id.child_lsitview).setVisibility(View.VISIBLE);
                    // Articles are listed vertically through SimpleListView using a new
                    // YingyAdapter on each bind.
                    SimpleListView mListview = (SimpleListView) ViewFindUtils.hold(convertView, R.id.child_lsitview);
                    YingyAdapter yingyAdapter = new YingyAdapter(fData.getArticleModel().articleList);
                    mListview.setAdapter(yingyAdapter);
                    break;
                case "4": //活动

                    text.setText(fData.getEventModel().title);
                    if (fData.getEventModel().showMore == 1) {
                        ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.VISIBLE);
                    }
                    ViewFindUtils.hold(convertView, R.id.child_lsitview).setVisibility(View.VISIBLE);
                    SimpleListView mListview4 = (SimpleListView) ViewFindUtils.hold(convertView, R.id.child_lsitview);
                    // Events use the same vertical child list as articles, filled by a new
                    // EventAdapter.
                    EventAdapter eventAdapter = new EventAdapter(fData.getEventModel().eventList);
                    mListview4.setAdapter(eventAdapter);
                    break;
                case "5": //直播

                    text.setText(fData.getTvModel().title);
                    if (fData.getTvModel().showMore == 1) {
                        ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.VISIBLE);
                    }
                    ViewFindUtils.hold(convertView, R.id.child_lsitview).setVisibility(View.VISIBLE);
                    SimpleListView mListview3 = (SimpleListView) ViewFindUtils.hold(convertView, R.id.child_lsitview);
                    // Creating this TvAdapter replaces the contents of the shared tvListItemList
                    // with this section's TV list.
                    TvAdapter tvAdapter = new TvAdapter(fData.getTvModel().tvList);
                    mListview3.setAdapter(tvAdapter);
                    break;
                case "8": //跑马灯

                    text.setText(fData.getNewsModel().title);
                    if (fData.getVideoModel().showMore == 1) {
                        ViewFindUtils.hold(convertView, R.id.txt_more).setVisibility(View.VISIBLE);
                    }
                    // The marquee appears only for a non-empty news list; otherwise the middle
                    // placeholder stays visible from the reset above.
                    if (fData.getNewsModel().list != null && !fData.getNewsModel().list.isEmpty()) {
                        ViewFindUtils.hold(convertView, R.id.middle_placeholder).setVisibility(View.GONE);
                        marqueeView = (MarqueeView) ViewFindUtils.hold(convertView, R.id.marqueeView);
                        marqueeView.setVisibility(View.VISIBLE);
                        // The marquee is given only each message's content text; the full messages
                        // are looked up again by position when an item is tapped.
                        List<String> infoStr = new ArrayList<>(fData.getNewsModel().list.size());
                        for (NewsModel.MessageItem msg : fData.getNewsModel().list) {
                            infoStr.add(msg.content);
                        }
                        marqueeView.startWithList(infoStr);
                        //设置动画
                        marqueeView.startWithList(infoStr, R.anim.anim_bottom_in, R.anim.anim_top_out);
                        // The handler reads from the final fData captured for this bind, so taps
                        // map to this section's messages.
                        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                NewsModel.MessageItem msg = fData.getNewsModel().list.get(position);
                                if (msg.linkType == 2) {
                                    if (!TextUtils.isEmpty(msg.linkUrl)) {
                                        Intent intent = new Intent(mcontext, X5WebviewActivity.class);
                                        intent.putExtra("web_url", msg.linkUrl);
                                        mcontext.startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                    break;
                case "-1":
                    text.setText("精选动态");
                    break;
                default:
                    break;
            }
            // The "more" handler is attached on every row, even when txt_more is hidden; it reads
            // the row position from the tag.
            ViewFindUtils.hold(convertView, R.id.txt_more).setTag(position);
            ViewFindUtils.hold(convertView, R.id.txt_more).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    DiscoverResponse.DiscoverNewModel item = modelList.get(position);
                    // Rows with styleType "-2" ignore the "more" tap.
                    if (item.styleType.equals("-2")) {
                        return;
                    }
                    if (item.getFindModel().moreType == 2) {
                        Intent intent = new Intent(mcontext, X5WebviewActivity.class);
                        if (item.getFindModel().moreLinkUrl.startsWith("http")) {
                            intent.putExtra("web_url", item.getFindModel().moreLinkUrl);
                        } else {
                            intent.putExtra("web_url", "http://" + item.getFindModel().moreLinkUrl);
                        }
                        intent.putExtra("needParment", true);
                        mcontext.startActivity(intent);
                        return;
                    }
                    // Only the three listed keys open a screen; any other key does nothing.
                    switch (item.getFindModel().moreLinkUrl) {
                        case "Videolibrary":
                            Intent messageIntent = new Intent(mcontext, VideoListActivity.class);
                            mcontext.startActivity(messageIntent);
                            break;
                        case "Livechannel":
                            Intent intent = new Intent(mcontext, LivestreamActivity.class);
                            mcontext.startActivity(intent);
                            break;
                        case "eventList":
                            Intent intent1 = new Intent(mcontext, MyEventActivity.class);
                            intent1.putExtra("fromType", 1);
                            mcontext.startActivity(intent1);
                            break;
                        default:
                            break;
                    }
                }
            });
            return convertView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer branch only touches views when the holder is a BaseViewHolder, as created in
        // onCreateViewHolder.
        if (isShowLoadMore(position)) {
            if (holder instanceof BaseViewHolder) {
                // The follow button is hidden in every state first, so it stays visible only for
                // state 5 with a listener.
                TextView fllow = (TextView) (((BaseViewHolder) holder).getConvertView()).findViewById(R.id.txt_fllow);
                if (fllow != null) {
                    fllow.setVisibility(View.GONE);
                }
                // The spinner is visible only in state 1; every other handled state hides it and
                // sets a text.
                switch (sates) {
                    case -1://初始化
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.GONE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText("");
                        break;
                    case 0://上拉加载更多
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.GONE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText("上拉获取更多");
                        break;
                    case 1://正在加载更多
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.VISIBLE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText("正在加载...");
                        break;
                    case 2://没有更多了
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.GONE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText("没有更多了");
                        break;
                    case 3://加载失败-下拉重试
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.GONE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText("数据加载失败,再下拉试试");
                        break;
                    case 4://加载失败-上拉重试
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.GONE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText("数据加载失败,再上拉试试");
                        break;
                    case 5://无数据
                        ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_progressBar).setVisibility(View.GONE);
                        ((TextView) ((BaseViewHolder) holder).getConvertView().findViewById(R.id.loading_text)).setText(getEmptyTxt());
                        // The follow button appears only in the empty state and only if
                        // setFllowClick supplied a listener.
                        if (fllow != null && getFllowClick() != null) {
                            fllow.setVisibility(View.VISIBLE);
                            fllow.setOnClickListener(getFllowClick());
                        }
                        break;
                }
            }
        } else if (isShowHeader(position)) {
            // This null check must agree with the one in onCreateViewHolder, since the holder is
            // cast to HeadDynamicHolder here.
            if (userMomentTotalResponse != null) {
                HeadDynamicHolder hHolder = (HeadDynamicHolder) holder;
                // Medals are bound first, then the response, each through its own bindTo overload.
                hHolder.bindTo(myMedalCount);
                hHolder.bindTo(getUserMomentTotalResponse());
                // healthFlag 1 shows the head border, logo and name image; any other value hides
                // all three.
                if (userMomentTotalResponse.healthFlag == 1) {
                    hHolder.mBinding.viewHeadBorder.setVisibility(View.VISIBLE);
                    hHolder.mBinding.ivHeadLogo.setVisibility(View.VISIBLE);
                    hHolder.mBinding.imgName.setVisibility(View.VISIBLE);
                } else {
                    hHolder.mBinding.viewHeadBorder.setVisibility(View.GONE);
                    hHolder.mBinding.ivHeadLogo.setVisibility(View.GONE);
                    hHolder.mBinding.imgName.setVisibility(View.GONE);
                }
                // The avatar is loaded as a bitmap with the default head image as placeholder and
                // error image, and setResource puts the bitmap straight onto headImage.
                Glide.with(mcontext)
                        .load(userMomentTotalResponse.getCustomerIcon())
                        .asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.img_touxiang)
                        .error(R.mipmap.img_touxiang)
                        .into(new BitmapImageViewTarget(hHolder.mBinding.headImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                hHolder.mBinding.headImage.setImageBitmap(resource);
                            }
                        });
                // Listeners are attached only if one is set at bind time; codes 10, 11 and 12 tell
                // the listener which header control was tapped, always with position 0.
                if (onItemTagClickListener != null) {
                    hHolder.mBinding.txtAttend.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Checked again at click time because the listener may have been
                            // replaced with null after binding.
                            if (onItemTagClickListener != null) {
                                onItemTagClickListener.onItemClick(v, 0, 10);
                            }
                        }
                    });
                    hHolder.mBinding.layoutAttendCount.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (onItemTagClickListener != null) {
                                onItemTagClickListener.onItemClick(v, 0, 11);
                            }
                        }
                    });
                    hHolder.mBinding.layoutFansCount.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (onItemTagClickListener != null) {
                                onItemTagClickListener.onItemClick(v, 0, 12);
                            }
                        }
                    });
                }
            } else {
                // Discover header: findModelList is split into the banner section and the
                // remaining sections shown in menu_lsitview.
                BaseViewHolder tholder = (BaseViewHolder) holder;
                int banIndex = -1;
                List<DiscoverResponse.DiscoverNewModel> eList = new ArrayList<>();
                int size = getFindModelList().size();
                // An item counts as the banner only with styleType "1" and non-null data; if
                // several qualify, the last one wins, and a "1" item with null data goes into the
                // section list.
                for (int i = 0; i < size; i++) {
                    if (getFindModelList().get(i).data != null && (getFindModelList().get(i).styleType.equals("1"))) {
                        banIndex = i;
                    } else {
                        eList.add(getFindModelList().get(i));
                    }
                }
                // Without a banner item the whole banner area is hidden.
                if (banIndex != -1) {
                    tholder.getView(R.id.top_banner).setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = tholder.getView(R.id.top_frame_layout).getLayoutParams();
                    // The banner is the screen width minus 24 dp, at a 2:1 ratio. At 1080 px, if
                    // dp2px(24) returns 72, it is 1008 by 504.
                    int width = SystemUtil.getScreenWidth() - AppUtils.dp2px(24);
                    params.height = (int) (0.5 * width);
                    params.width = width;
                    tholder.getView(R.id.top_frame_layout).setLayoutParams(params);
                    // initSlider rebuilds the banner and its indicators on each header bind.
                    initSlider(getFindModelList().get(banIndex).getSliderModel(), (FindImageBanner) tholder.getView(R.id.sib_simple_usage), (LinearLayout) tholder.getView(R.id.LlIndicators));
                } else {
                    tholder.getView(R.id.top_banner).setVisibility(View.GONE);
                }
                // A new SimpleAdapter is built on every header bind, so the section list always
                // reflects the current findModelList.
                SimpleListView menu_listview = (SimpleListView) tholder.getView(R.id.menu_lsitview);
                SimpleAdapter mSimpleAdapter = new SimpleAdapter(eList);
                menu_listview.setAdapter(mSimpleAdapter);
            }
        } else {
            // Inner rows are bound with the position shifted down by one while the header is on.
            if (isHasHeader()) {
                mInnerAdapter.onBindViewHolder(holder, position - 1);
            } else {
                mInnerAdapter.onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Loads the slide list into the banner, turns auto-scroll on for more than one slide, moves
     * the banner's indicator row into LlIndicators, and blocks pull-to-refresh while the banner is
     * dragged.
     */
    private void initSlider(SliderModel sliderModel, FindImageBanner fibanner, LinearLayout LlIndicators) {
        if (sliderList == null) {
            sliderList = new ArrayList<>();
        }
        if (sliderList != null) {
            sliderList.clear();
        }
        // sliderList is cleared and refilled rather than replaced, so a reference from
        // getPictureItemList sees the new slides.
        sliderList.addAll(sliderModel.sliderList);
        mAnimCircleIndicator = fibanner;
        mAnimCircleIndicator.setPeriod(6);
        mAnimCircleIndicator.setSource(sliderList);
        // Only a single-slide list turns auto-scroll off; an empty list takes the else branch.
        if (sliderList.size() == 1) {
            mAnimCircleIndicator.setAutoScrollEnable(false);
        } else {
            mAnimCircleIndicator.setAutoScrollEnable(true);
        }
        mAnimCircleIndicator.startScroll();
        mAnimCircleIndicator.setmOnItemClickListener(onItemTagClickListener);
        // Old indicator views are removed before the banner's indicator row is added again;
        // without this, each rebind would stack another indicator row.
        LlIndicators.removeAllViews();
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.gravity = Gravity.CENTER;
        LlIndicators.setPadding(AppUtils.dp2px(8), AppUtils.dp2px(3), AppUtils.dp2px(8), AppUtils.dp2px(3));
        LlIndicators.addView(mAnimCircleIndicator.getLlIndicators());
        // 滑动轮播图时禁用下拉刷新，松手后恢复
        mAnimCircleIndicator.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        break;
                    case MotionEvent.ACTION_MOVE://滑动
                        // Disabling the refresh layout during a move keeps a horizontal swipe on
                        // the banner from being taken as a pull-to-refresh.
                        getRefreshLayout().setEnabled(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP://离开屏幕
                        // Up and cancel both re-enable refreshing, so an interrupted gesture does
                        // not leave pull-to-refresh off.
                        getRefreshLayout().setEnabled(true);
                        break;
                }
                return false;//不会拦截事件，不会影响事件向下分发
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the layout manager present at attach time is adjusted; a GridLayoutManager set
        // later gets no span lookup from here.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer span the full grid width, and every inner row takes one
                    // span. With 3 spans, position 0 with a header gets 3.
                    return (isShowLoadMore(position) || isShowHeader(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full-span is set on each attached holder's
        // layout params instead.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // The layout position decides full span, so only header and footer rows stretch across
            // all columns.
            p.setFullSpan(isShowLoadMore(holder.getLayoutPosition()) || isShowHeader(holder.getLayoutPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // The footer term is 1 whenever hasLoadMore() is true, because the size test also accepts
        // an empty inner adapter. With 5 inner items, a footer and a header, the count is 5 + 1 +
        // 1 = 7.
        return mInnerAdapter.getItemCount() + ((hasLoadMore() && (isHasHeader() || mInnerAdapter.getItemCount() >= 0)) ? 1 : 0) + (isHasHeader() ? 1 : 0);
    }

    /**
     * Returns this for chaining; a View set here takes precedence over a layout id.
     */
    public LoadMoreWrapper setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
        return this;
    }

    /**
     * Used only while no footer View has been set.
     */
    public LoadMoreWrapper setLoadMoreView(int layoutId) {
        mLoadMoreLayoutId = layoutId;
        return this;
    }

    /**
     * Null until the first footer holder is created; afterwards it is the most recently created
     * one.
     */
    public BaseViewHolder getHolder() {
        return holder;
    }

    public void setHolder(BaseViewHolder holder) {
        this.holder = holder;
    }

    public OnItemTagClickListener getOnItemTagClickListener() {
        return onItemTagClickListener;
    }

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener;
    }

    public FindImageBanner getmAnimCircleIndicator() {
        return mAnimCircleIndicator;
    }

    public MarqueeView getMarqueeView() {
        return marqueeView;
    }

    /**
     * The same list object stays in use across banner rebinds, because initSlider clears and
     * refills it.
     */
    public List<SliderModel.PictureItem> getPictureItemList() {
        return sliderList;
    }

    public List<TvListResponse.TvListItem> getTvItemList() {
        return tvListItemList;
    }

    public List<VideoItem> getVideoItemList() {
        return videoItemList;
    }

    /**
     * Dereferenced by the banner's touch listener, so it has to be set before the banner can be
     * dragged.
     */
    public MySwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(MySwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Holder for the moment-summary header; its two bindTo overloads fill the medal icons and the
     * counts and buttons from the response.
     */
    public static class HeadDynamicHolder extends RecyclerView.ViewHolder {
        private HeadDynamicBinding mBinding;

        public static HeadDynamicHolder create(LayoutInflater inflater, ViewGroup parent) {
            HeadDynamicBinding mBinding = HeadDynamicBinding.inflate(inflater, parent, false);
            return new HeadDynamicHolder(mBinding);
        }

        private HeadDynamicHolder(HeadDynamicBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Every icon is reset to the plain image first, because a recycled holder may still show
         * highlights from an earlier count.
         */
        public void bindTo(int count) {
            ImageView ivMedal1 = (ImageView) mBinding.getRoot().findViewById(R.id.ivMedal1);
            ImageView ivMedal2 = (ImageView) mBinding.getRoot().findViewById(R.id.ivMedal2);
            ImageView ivMedal3 = (ImageView) mBinding.getRoot().findViewById(R.id.ivMedal3);
            ivMedal1.setImageResource(R.mipmap.icon_like_level);
            ivMedal2.setImageResource(R.mipmap.icon_like_level);
            ivMedal3.setImageResource(R.mipmap.icon_like_level);
            // Lights the first count icons, capped at three. A count of 2 lights the first two; 5
            // lights all three; 0 or less lights none.
            if (count == 1) {
                ivMedal1.setImageResource(R.mipmap.icon_like_level_hl);
            } else if (count == 2) {
                ivMedal1.setImageResource(R.mipmap.icon_like_level_hl);
                ivMedal2.setImageResource(R.mipmap.icon_like_level_hl);
            } else if (count > 2) {
                ivMedal1.setImageResource(R.mipmap.icon_like_level_hl);
                ivMedal2.setImageResource(R.mipmap.icon_like_level_hl);
                ivMedal3.setImageResource(R.mipmap.icon_like_level_hl);
            }
        }

        /**
         * Click handlers are attached before the null check and capture the response, so the
         * search button passes that response's customerCode.
         */
        public void bindTo(final UserMomentTotalResponse bundleAssetItem) {
            TextView textCity = (TextView) mBinding.getRoot().findViewById(R.id.tvEmpty);
            TextView tvRetry = (TextView) mBinding.getRoot().findViewById(R.id.tvRetry);
            View layoutMedal = mBinding.getRoot().findViewById(R.id.layoutMedal);
            View ivSearch = mBinding.getRoot().findViewById(R.id.ivSearch);
            // Opens the moment search screen for the customer shown in this header.
            ivSearch.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(v.getContext(), MomentSearchActivity.class);
                    intent.putExtra("customerCode", bundleAssetItem.customerCode);
                    v.getContext().startActivity(intent);
                }
            });
            textCity.setText("暂时没有任何动态");
            tvRetry.setText("写动态");
            tvRetry.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(v.getContext(), SendPhotoActivity.class);
                    intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                    v.getContext().startActivity(intent);
                }
            });
            layoutMedal.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(v.getContext(), MyMedalActivity.class);
                    v.getContext().startActivity(intent);
                }
            });
            // Visibility changes happen only for a non-null response; with null, only the text and
            // click handlers above are set.
            if (bundleAssetItem != null) {
                View emptyLayout = mBinding.getRoot().findViewById(R.id.empty_layout);
                // A null, "0" or empty momentCount shows the empty layout with its "write" button;
                // any other value hides it.
                if (bundleAssetItem.momentCount == null || bundleAssetItem.momentCount.equals("0") || bundleAssetItem.momentCount.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                // The medal and search controls are made visible only when mUser's user code from
                // the application object matches the response's customerCode.
                if (MyApplication.getContext().mUser.getUserCode().equals(bundleAssetItem.customerCode)) {
                    layoutMedal.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.VISIBLE);
                }
            }
            // The response is also handed to the data binding, and executePendingBindings applies
            // it immediately instead of waiting for the next frame.
            mBinding.setDetail(bundleAssetItem);
            mBinding.executePendingBindings();
        }
    }
}
