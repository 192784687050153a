/*
 * Lists stories fetched page by page from the story service and lets each one be opened in an
 * image pager, deleted or shared. The list reloads from page one on pull-to-refresh or when a
 * ReleaseStory is posted on EventBus. getStory fills mList, which MyStoryAdapter shows, and item
 * taps come back through onItemClick with a tag index that chooses the action. Sharing copies one
 * story and the latest page response into the layoutShareStory views, draws the scroll view into a
 * bitmap, compresses it with Tiny and passes the file to ShareDialog. One loading dialog,
 * storyResponse and the isSharing flag are shared across these flows.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMyStoryListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.ReleaseStory;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.GetReleaseStoryResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.uiAdapter.MyStoryAdapter;
import com.lanririo.com.ui.uiAdapter.StoryHealthAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.ShareDialog;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LineChartUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives item taps from MyStoryAdapter through OnItemTagClickListener. It registers with
 * EventBus in initView and unregisters in onDestroy.
 */
public class MyStoryListActivity extends BaseActivity implements OnItemTagClickListener {
    ActivityMyStoryListBinding binding;
    MyStoryAdapter mAdapter;
    private Dialog dialog;
    private WithdrawInfoDialog withdrawInfoDialog;
    /**
     * Backs the share layout's StoryHealthAdapter. addShareData clears and refills this same
     * instance, so the adapter must keep its reference to it rather than be rebuilt.
     */
    private List<ReleaseStory.ReleaseStoryHealth> healthList = new ArrayList<>();
    /**
     * Holds every loaded page in order. Positions reported by the adapter index into it, so it
     * must match what the adapter shows.
     */
    private List<ReleaseStory> mList = new ArrayList<>();
    /**
     * pageNum is 1-based. Any reset to 1 makes the next response replace the list instead of
     * appending to it.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * hasNext is true only when the last page came back full. isSharing blocks a second share
     * while a compression is still running.
     */
    private boolean hasNext, isSharing = false;
    /**
     * title keeps its default unless the launching Intent carries a non-empty "title" extra.
     * outfile keeps the last compressed share image path.
     */
    private String title = "我的故事", outfile, qrCodeUrl;
    private BottomMenuDialog bottomMenuDialog;
    @Override
    protected String getDefaultPageName() {
        // Returns the current title, which init may already have replaced with the Intent extra.
        return title;
    }

    private LineChart lineChart;
    private RecyclerView recyclerView;
    private StoryHealthAdapter storyHealthAdapter;
    /**
     * The most recent page response. addShareData reads the customer name, age, height and icon
     * from it, so sharing relies on at least one page having loaded.
     */
    private GetReleaseStoryResponse storyResponse;

    @Override
    public void initView() {
        // The binding must exist before init runs, because every view access below goes through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_story_list);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // An empty or missing extra leaves the default title in place.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            title = getIntent().getStringExtra("title");
        }
        setTitle(title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Height in pixels of the gap above each row. The same value is used to reserve the
            // space in getItemOffsets and to paint it in onDraw.
            int top = AppUtils.dp2px(7);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Paints a c_f6-coloured band of height top directly above each visible child,
                // filling the gap reserved by getItemOffsets.
                paint.setColor(getResources().getColor(R.color.c_f6));
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    c.drawRect(0, view.getY() - top, view.getWidth(), view.getY(), paint);
                }

            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves the top gap on every row, including the first, so the first item also
                // sits below a band.
                outRect.top = top;
            }

        });
        binding.tvAdd.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MyStoryListActivity.this, MyReleaseActivity.class);
                startActivity(intent);
            }
        });

        binding.swipeRefresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // Pull-to-refresh starts disabled. The scroll listener below turns it on only while the
        // list is at its top, so a downward drag mid-list scrolls instead of refreshing.
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response handler clear mList and build a fresh
                // adapter.
                pageNum = 1;
                getStory();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the list can no longer scroll down. The dy check skips
                // the zero-delta onScrolled calls RecyclerView makes after layout changes, so a
                // short first page does not immediately request page 2.
                if (!binding.recyclerView.canScrollVertically(1) && dy != 0) {
                    if (hasNext) {
                        pageNum++;
                        getStory();
                    }
                }
                // canScrollVertically(-1) is false only at the very top of the list.
                if (!binding.recyclerView.canScrollVertically(-1)) {
                    binding.swipeRefresh.setEnabled(true);
                } else {
                    binding.swipeRefresh.setEnabled(false);
                }
            }
        });
        setSwipeEnabled(false);
        initShareLayout();
        // The story list and the QR code are requested together on start. Both use the shared
        // loading dialog.
        getStory();
        downLoadQrCodeUrl();
    }


    /**
     * Fetches page pageNum of size pageSize. It either rebuilds the list from page one or appends
     * to it, depending on pageNum when the response arrives.
     */
    private void getStory() {
        // Creates the loading dialog once and reshows it on later calls. deleteStory and
        // downLoadQrCodeUrl pass the same instance to their observers.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        Subscription subscription = RetrofitProvider.getStoryService()
                .getReleaseStory(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<GetReleaseStoryResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        // Stops the refresh spinner on failure as well as on success, so a failed
                        // pull-to-refresh does not spin forever.
                        binding.swipeRefresh.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<GetReleaseStoryResponse> response) {
                        binding.swipeRefresh.setRefreshing(false);
                        if (handleResponseAndShowError(response) && response.getData() != null) {
                            storyResponse = response.getData();
                            // Page one replaces everything: mList is cleared and a new adapter is
                            // created and attached, so no stale rows or positions survive a
                            // refresh.
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapter = new MyStoryAdapter(MyStoryListActivity.this, mList);
                                mAdapter.setStoryResponse(storyResponse);
                                if (storyResponse.getList() != null) {
                                    mList.addAll(storyResponse.getList());
                                    // A short page means there is no more data. With pageSize 10,
                                    // a page of 10 sets hasNext to true, while a page of 7 sets it
                                    // to false and stops further loads. If the list is null,
                                    // hasNext keeps its previous value.
                                    if (storyResponse.getList().size() < pageSize) {
                                        hasNext = false;
                                    } else {
                                        hasNext = true;
                                    }
                                }
                                mAdapter.setmOnItemClickListener(MyStoryListActivity.this);
                                binding.recyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setStoryResponse(storyResponse);
                                int CurrentSize = 0;
                                if (storyResponse.getList() != null) {
                                    // Records where the new rows start before appending. If mList
                                    // held 10 items and the page returns 10, the adapter is told
                                    // about 10 insertions starting at index 10.
                                    CurrentSize = mList.size();
                                    mList.addAll(storyResponse.getList());
                                    if (storyResponse.getList().size() < pageSize) {
                                        hasNext = false;
                                    } else {
                                        hasNext = true;
                                    }
                                    mAdapter.notifyItemRangeInserted(CurrentSize, storyResponse.getList().size());
                                }
                            }
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Reuses one confirm dialog. Its cancel and confirm listeners are reattached on every call, so
     * confirm always deletes the position passed most recently.
     */
    private void showDeleteDialog(int position) {
        if (withdrawInfoDialog == null) {
            withdrawInfoDialog = new WithdrawInfoDialog(this, R.layout.dialog_confirm);
        }
        withdrawInfoDialog.show();
        TextView textView = (TextView) withdrawInfoDialog.dialog.findViewById(R.id.content);
        textView.setText("您确定要删除吗?");
        View tv_cancel = withdrawInfoDialog.dialog.findViewById(R.id.cancel);
        tv_cancel.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                withdrawInfoDialog.cancel();
            }
        });
        View btn_confirm = withdrawInfoDialog.dialog.findViewById(R.id.confirm);
        btn_confirm.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                withdrawInfoDialog.cancel();
                deleteStory(position);
            }
        });
    }

    private void deleteStory(int position) {
        Map<String, Object> map = new HashMap<>();
        // Only the story id is sent. The position is used again after the reply to remove the same
        // entry locally.
        map.put("storyId", mList.get(position).getStoryId());
        Subscription subscription = RetrofitProvider.getStoryService()
                .deleteStory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<Map<String, Object>>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<Map<String, Object>> response) {
                        if (handleResponseAndShowError(response)) {
                            // The server's "result" flag decides whether the row is removed. The
                            // adapter is refreshed in both cases.
                            if ((boolean) response.getData().get("result")) {
                                ToastUtil.showBottomtoast("删除成功");
                                mList.remove(position);
                            } else {
                                ToastUtil.showBottomtoast("删除失败");
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Any ReleaseStory posted on the default EventBus reloads the list from page one. The event's
     * contents are not used.
     */
    @Subscribe
    public void eventBusRefresh(ReleaseStory release) {
        pageNum = 1;
        getStory();
    }

    @Override
    public void onItemClick(View view, int position, int tagPosition) {
        // Tags 0 and 1 open the same two-picture list (former, then latter) at index 0 or 1, so
        // the pager starts on the tapped picture. Tag 2 opens the share or delete menu. Any other
        // tag does nothing.
        switch (tagPosition) {
            case 0:
                ArrayList<String> urls = new ArrayList<>(2);
                urls.add(mList.get(position).getFormerPicUrl());
                urls.add(mList.get(position).getLatterPicUrl());
                imageBrower(0, urls);
                break;
            case 1:
                ArrayList<String> urls2 = new ArrayList<>(2);
                urls2.add(mList.get(position).getFormerPicUrl());
                urls2.add(mList.get(position).getLatterPicUrl());
                imageBrower(1, urls2);
                break;
            case 2:
                showMenu(this, position);
                break;
        }
    }

    /**
     * Hands ImagePagerActivity the URL list under "image_urls" and the starting index under
     * "image_index", then applies the zoom transition.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    private void initShareLayout() {
        // The chart and health list live inside the included share layout, not the main list. They
        // are wired once here and refilled for each share.
        lineChart = binding.layoutShareStory.findViewById(R.id.lineChart);
        recyclerView = binding.layoutShareStory.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        storyHealthAdapter = new StoryHealthAdapter(this, healthList);
        recyclerView.setAdapter(storyHealthAdapter);
        // LineChartUtils sets the chart's base styling once. addChartData later only clears and
        // replaces its data and axis settings.
        LineChartUtils.initChart(lineChart);

    }

    /**
     * 获取扫码地址
     */
    private void downLoadQrCodeUrl() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // Requests the QR code address once per screen. The image is loaded into the share
        // layout's img_code view, so it is already in place when a share bitmap is drawn.
        Subscription subscription = RetrofitProvider.getHomeService()
                .DownLoadQrCodeUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", MyStoryListActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            qrCodeUrl = response.getData().qrCodeUrl;
                            final ImageView imgCode = binding.layoutShareStory.findViewById(R.id.img_code);
                            // Loads the image as a bitmap and cached on disk. If the load fails,
                            // img_touxiang is shown instead.
                            Glide.with(MyStoryListActivity.this).load(qrCodeUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(imgCode) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    imgCode.setImageBitmap(resource);
                                }
                            });
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Fills the share layout from one story and from storyResponse. These views must hold their
     * new content before the share code draws the scroll view.
     */
    private void addShareData(ReleaseStory release) {
        String currentTime = "";
        ImageView imageView = binding.layoutShareStory
                .findViewById(R.id.img_avatar);
        TextView tv_name = binding.layoutShareStory
                .findViewById(R.id.tv_name);
        TextView tv_age = binding.layoutShareStory
                .findViewById(R.id.tv_age);
        TextView tv_height = binding.layoutShareStory
                .findViewById(R.id.tv_high);
        TextView tv_date = binding.layoutShareStory
                .findViewById(R.id.tv_date);
        TextView tv_content = binding.layoutShareStory
                .findViewById(R.id.tv_content);
        ImageView imgLeft = binding.layoutShareStory
                .findViewById(R.id.img_left);
        ImageView imgRight = binding.layoutShareStory
                .findViewById(R.id.img_right);
        // The publish time is re-formatted from MyStoryAdapter.S_D_F to MyStoryAdapter.SDF. An
        // empty value or a parse failure leaves currentTime empty, so the date label shows only
        // its prefix.
        try {
            if (!TextUtils.isEmpty(release.getPublishTime())) {
                Date date = MyStoryAdapter.S_D_F.parse(release.getPublishTime());
                currentTime = MyStoryAdapter.SDF.format(date);
            }
        } catch (ParseException e) {

        }
        tv_date.setText(String.format("发布时间: %s", currentTime));
        tv_name.setText(storyResponse.getCustomerName());
        // Age and height are formatted with %d, so the getters must return integer types or
        // String.format throws.
        tv_age.setText(String.format("年龄    %d", storyResponse.getAge()));
        tv_height.setText(String.format("身高    %d", storyResponse.getHeight()));
        tv_content.setText(release.getContent());
        Glide.with(this)
                .load(storyResponse.getCustomerIcon())
                .error(R.mipmap.icon_circle_touxiang)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(imageView);
        Glide.with(this)
                .load(release.getFormerPicUrl())
                .error(R.mipmap.bg_story_left_default)
                .bitmapTransform(new RoundedCornersTransformation(this, 5, 0))
                .into(imgLeft);
        Glide.with(this)
                .load(release.getLatterPicUrl())
                .error(R.mipmap.bg_story_right_default)
                .bitmapTransform(new RoundedCornersTransformation(this, 5, 0))
                .into(imgRight);

        // Replaces the chart data and the health rows for this story. A null health list leaves
        // the health section empty rather than showing the previous story's rows.
        addChartData(lineChart, release.getInverseAgeList());
        healthList.clear();
        if (release.getHealthList() != null) {
            healthList.addAll(release.getHealthList());
        }
        storyHealthAdapter.notifyDataSetChanged();
    }

    private void showMenu(Context context, final int position) {
        // While a compression is in progress the menu is not shown at all. The user only gets a
        // wait message.
        if (isSharing) {
            ToastUtil.showCentertoast("稍等一下，加速压缩图片中...");
            return;
        }
        // A new menu is built on every call. Its listeners capture this position.
        bottomMenuDialog = new BottomMenuDialog.Builder(context)
                .addMenu("转发", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        bottomMenuDialog.dismiss();
                        // Fills the share views first, then marks sharing as in progress so
                        // further menu opens are refused until the compression callback clears the
                        // flag.
                        addShareData(mList.get(position));
                        isSharing = true;
                        // Defers the capture to a later main-thread message, giving the views just
                        // updated by addShareData a chance to be measured and laid out before they
                        // are drawn.
                        binding.baseTitle.post(new Runnable() {
                            @Override
                            public void run() {
                                // The bitmap height is the sum of the scroll view's children's
                                // heights, so content beyond the visible area is captured too. The
                                // width is the scroll view's own width.
                                int h = 0;
                                for (int i = 0; i < binding.scrollView.getChildCount(); i++) {
                                    h += binding.scrollView.getChildAt(i).getHeight();
                                }
                                Bitmap bm = Bitmap.createBitmap(binding.scrollView.getWidth(), h,
                                        Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bm);
                                binding.scrollView.draw(canvas);
                                // After capture, applies the same zero-factor zoom that
                                // addChartData uses for short series, then redraws the chart.
                                lineChart.zoom(0, 0, 0, 0);
                                lineChart.invalidate();
                                if (bm != null) {
                                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                    options.isKeepSampling = true;
                                    options.size = 720f;
                                    options.quality = 80;
                                    ToastUtil.showCentertoast("加速压缩图片中...");
                                    // Compression reports back through FileCallback. Every outcome
                                    // first clears isSharing so the menu can be used again.
                                    Tiny.getInstance().source(bm).asFile().withOptions(options).compress(new FileCallback() {
                                        @Override
                                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                                            isSharing = false;
                                            if (!isSuccess) {
                                                String message;
                                                // Shows the throwable's message when it has one, and
                                                // otherwise a fixed text.
                                                if(t != null && !TextUtils.isEmpty(t.getMessage())){
                                                    message = t.getMessage();
                                                }else message = "压缩图片出错了";
                                                ToastUtil.showCentertoast(message);
                                                return;
                                            }
                                            MyStoryListActivity.this.outfile = outfile;
                                            // Skips the share dialog if the activity is finishing
                                            // by the time compression completes.
                                            if (!isFinishing()){
                                                ShareDialog.shareImg(MyStoryListActivity.this.outfile, MyStoryListActivity.this);
                                            }
                                        }
                                    });
                                }
                            }
                        });

                    }
                }).addMenu("删除", 0xFFFD3435, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        bottomMenuDialog.dismiss();
                        showDeleteDialog(position);
                    }
                }).create();
        // The dialog was just created, so this check passes on the first show.
        if (!bottomMenuDialog.isShowing()) {
            bottomMenuDialog.show();
            VdsAgent.showDialog(bottomMenuDialog);
        }
    }

    /**
     * Draws one line of inverse-age values, one point per list entry. It also sizes the axes and
     * sets a horizontal zoom based on how many points there are.
     */
    private void addChartData(LineChart lineChart, List<ReleaseStory.ReleaseStoryInverseAge> inverseAgeList) {
        // Clearing first means a story with no inverse-age data shows an empty chart rather than
        // the previous story's line.
        lineChart.clear();

        if (inverseAgeList == null || inverseAgeList.size() < 1) {
            return;
        }
        List<Entry> entryList = new ArrayList<>();
        // Starts at 0, so the axis maximum is never below 0 even when every value is negative.
        float maxValue = 0;
        for (int i = 0; i < inverseAgeList.size(); i++) {
            Entry entry = new Entry();
            entry.setX(i);
            entry.setY((float) inverseAgeList.get(i).getInverseAge());
            maxValue = Math.max(maxValue, entry.getY());
            // Each entry carries its source item. X is the list index, which LineValueFormatter
            // uses to label the X axis.
            entry.setData(inverseAgeList.get(i));
            entryList.add(entry);
        }
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(LineChartUtils.setLineDataSet(entryList, "dataSet1", Color.parseColor("#007f6e"), Color.parseColor("#61A600")));
        LineData lineData = new LineData(sets);
        lineChart.getXAxis().setAxisMinimum(0f);
        lineChart.getXAxis().setValueFormatter(new MyStoryAdapter.LineValueFormatter(0, inverseAgeList));
        // Leaves 10% headroom above the highest point. For values 30, 42 and 38 the maximum is 42,
        // so the axis tops out at 46.2.
        lineChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(maxValue * 1.1f);
        // Requests one Y label per gap between points, capped at 6. Four points give 3 labels, and
        // ten points give 6.
        if ((inverseAgeList.size() - 1) > 5) {
            lineChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(6);
        } else {
            lineChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(inverseAgeList.size() - 1);
        }
        lineData.setDrawValues(true);
        lineChart.setData(lineData);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragXEnabled(true);
        // Horizontal pinch scaling is off but dragging on X is on, so a zoomed long series can
        // only be panned.
        lineChart.setScaleXEnabled(false);
        // Long series are magnified so that about 8 points fit on screen. For example, 16 points
        // give a factor of 2. Series of 8 points or fewer get the zero-factor call and one X label
        // per gap between points.
        if (inverseAgeList.size() > 8) {
            lineChart.zoom(inverseAgeList.size() * 1.0f / 8, 0, 0, 0);
        } else {
            lineChart.zoom(0, 0, 0, 0);
            lineChart.getXAxis().setLabelCount(inverseAgeList.size() - 1);

        }
        lineChart.invalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the EventBus stops delivering ReleaseStory
        // events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
