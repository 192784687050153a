/*
 * Shows one course map: a header image half the screen width tall, a description, and a list of
 * class series that each hold classes. An empty view replaces the refreshable list when there are
 * no series. Data comes either from a ClassListResponse passed in the intent, rendered after a
 * short delay, or from the GetClassList request keyed by mapId. Both paths rewrite mapId and
 * mapName from the data and refill the shared branchItemList that the adapter reads. Tapping a
 * class asks for permissions, then opens the video player, which returns a result, or the PDF
 * viewer. A returned video item replaces its slot in the list.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityCourselistBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.homePart.PdfActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;
import com.lanririo.com.ui.uiAdapter.CourselistAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourselistActivity extends BaseActivity implements OnItemParentTagClickListener {
    /**
     * Set in initView; init and every network callback dereference it, so it must be assigned
     * before init runs.
     */
    ActivityCourselistBinding binding;
    private CourselistAdapter adapter;
    /**
     * Backing list handed to every CourselistAdapter built here. Both render paths clear and
     * refill this one instance instead of replacing it, so the adapter and onItemClick always
     * index the same series.
     */
    private List<ClassListResponse.ClassSeriesItem> branchItemList;
    /**
     * Starts as the intent extra and is overwritten by each accepted network response.
     */
    private ClassListResponse classListResponse;
    /**
     * Key sent to GetClassList; replaced by the rendered data's id, so a refresh requests the map
     * actually shown.
     */
    private String mapId;
    private String mapName;
    /**
     * Loading dialog handed to the request observer; it stays null until the empty view is first
     * tapped, so earlier requests get no dialog.
     */
    private Dialog dialog;

    @Override
    protected String getDefaultPageName() {
        // Fixed prefix plus mapName, or the prefix alone while mapName is null or empty, as it is
        // before any extra or render sets it.
        return "课程列表" + (TextUtils.isEmpty(mapName) ? "" : mapName);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_courselist);
    }

    @Override
    public void init() {
        // When this extra is present, the delayed render below uses it and overwrites the mapId
        // and mapName read from the extras; otherwise mapId drives the first request.
        classListResponse = getIntent().getParcelableExtra("classListResponse");
        mapId = getIntent().getStringExtra("mapId");
        mapName = getIntent().getStringExtra("mapName");
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        // Header sized to the full screen width and half of it in height, e.g. 1080 px wide gives
        // 540 px tall; the int cast truncates, so 1081 also gives 540.
        ViewGroup.LayoutParams layoutParams = binding.topImage.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        layoutParams.height = (int)(screenWidth * 0.5);
        layoutParams.width = screenWidth;
        binding.topImage.setLayoutParams(layoutParams);
        // Created before either render path, so every adapter wraps this same instance.
        branchItemList = new ArrayList<>();
        // Retry from the empty state: the dialog is created on the first tap and re-shown on later
        // ones, then the request is sent again.
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(CourselistActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });
        // Intent data skips the network on first open; only a missing extra triggers the initial
        // request.
        if (classListResponse != null) {
            // Renders the data from the intent 200 ms later, posted on the scroll view. On the
            // network path, onNext assigns the adapter instead.
            binding.assetsScrollView.postDelayed(() -> {
                DataBindingHelper.setImageViewDownload(binding.topImage,
                        classListResponse.pic
                );
                binding.txtDescription.setText(classListResponse.description);
                // Taken from the data so later refreshes request this map's id.
                mapId = classListResponse.id;
                mapName = classListResponse.name;
                setTitle(mapName);
                List<ClassListResponse.ClassSeriesItem> classSeries = classListResponse.classSeries;
                // A null series list is treated as empty and shows the empty view.
                if (classSeries == null) {
                    classSeries = new ArrayList<>();
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.PhotoRecyclerView.setLayoutManager(layoutManager);
                binding.PhotoRecyclerView.setNestedScrollingEnabled(false);
                binding.PhotoRecyclerView.setHasFixedSize(false);

                // Even when empty, an adapter is attached so that a later response only has to
                // notify it.
                if (classSeries.isEmpty()) {
                    branchItemList.clear();
                    adapter = new CourselistAdapter(branchItemList, this);
                    binding.PhotoRecyclerView.setAdapter(adapter);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                } else {
                    adapter = new CourselistAdapter(branchItemList, this);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);

                    // Filled after the adapter is built but before setAdapter, so the first layout
                    // already sees the series.
                    branchItemList.clear();
                    branchItemList.addAll(classSeries);
                    binding.PhotoRecyclerView.setAdapter(adapter);
                }
                // Registered once here for whichever adapter the branch above created.
                adapter.setmOnItemClickListener(this);
                // Hides the progress bar and stops any refresh spinner once content or the empty
                // view is shown.
                binding.setNoshowProgressBar(true);
                binding.refreshLayout.setRefreshing(false);
            },200L);
        } else {
            toConnect();
        }
    }

    @Override
    public void toConnect() {
        // Loads on an IO thread and handles results on the main thread, with the subscription
        // tracked by addSubscription. Runs on first open without intent data, on swipe refresh and
        // on empty-view taps.
        addSubscription(RetrofitProvider.getHomeService().GetClassList(mapId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<ClassListResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        // Progress and spinner end only after the base completion handling.
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        // Only errors accepted by handleError are shown; a 400 status also closes
                        // the screen through goBack.
                        if (CourselistActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", CourselistActivity.this);
                            if (((HttpException) e).code() == 400) {
                                goBack();
                            }

                        }
                    }

                    @Override
                    public void onNext(Response<ClassListResponse> response) {
                        // Same rendering as the intent path. An adapter is created only if none
                        // exists yet; otherwise the existing one is notified.
                        if (CourselistActivity.this.handleResponseAndShowError(response)) {
                            classListResponse = response.getData();
                            DataBindingHelper.setImageViewDownload(binding.topImage,
                                    classListResponse.pic
                            );
                            binding.txtDescription.setText(classListResponse.description);
                            mapId = classListResponse.id;
                            mapName = classListResponse.name;
                            setTitle(mapName);
                            List<ClassListResponse.ClassSeriesItem> classSeries = classListResponse.classSeries;
                            if (classSeries == null) {
                                classSeries = new ArrayList<>();
                            }
                            // The layout manager and click listener are set only together with the
                            // new adapter, so later refreshes reuse them.
                            if (adapter == null) {
                                binding.PhotoRecyclerView.setLayoutManager(new LinearLayoutManager(CourselistActivity.this));
                                binding.PhotoRecyclerView.setNestedScrollingEnabled(false);
                                binding.PhotoRecyclerView.setHasFixedSize(false);
                                adapter = new CourselistAdapter(branchItemList, CourselistActivity.this);
                                adapter.setmOnItemClickListener(CourselistActivity.this);
                                binding.PhotoRecyclerView.setAdapter(adapter);
                            }
                            // The refresh layout is hidden here, so swipe refresh is unavailable
                            // and the empty view's tap becomes the only retry.
                            if (classSeries.isEmpty()) {
                                branchItemList.clear();
                                adapter.notifyDataSetChanged();
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                                binding.refreshLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                            } else {
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                                // Refilled in place and notified, because the adapter holds this
                                // same list object.
                                branchItemList.clear();
                                branchItemList.addAll(classSeries);
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                }));
    }

    @Override
    public void onItemClick(View view, int postion, int parentpostion, int fromType) {
        // fromType 1 opens a video after storage permission (request code 3) and then phone-state
        // permission (code 5), asked only once storage is granted. Any other fromType opens a PDF
        // after storage alone. postion indexes the class within the series at parentpostion.
        if (fromType == 1) {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                @Override
                public void onGranted() {
                    requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // Looked up when the grant arrives, after the permission dialogs, from
                            // the current branchItemList.
                            ClassListResponse.ClassItem classItem = branchItemList.get(parentpostion).classList.get(postion);
                            Intent intent = new Intent(CourselistActivity.this, VideoPlayActivity.class);
                            intent.putExtra("ClassItem", classItem);
                            // Both positions travel with the item so the result can be written
                            // back to the same slot; e.g. series 2, class 0 returns parentpostion
                            // 2 and postion 0.
                            intent.putExtra("postion", postion);
                            intent.putExtra("parentpostion", parentpostion);
                            intent.putExtra("fromType", 1);
                            // Request code 2011 is matched in onActivityResult.
                            startActivityForResult(intent, 2011);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showBottomtoast("视频播放需要获取手机号码、IMEL、IMSI权限");
                        }
                    },5);
                }

                @Override
                public void onDenied() {
                    ToastUtil.showBottomtoast("视频播放需要存储空间权限");
                }
            },3);
        } else {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new BasePermissionActivity.PermissionHandler() {
                        @Override
                        public void onGranted() {
                            ClassListResponse.ClassItem classItem = branchItemList.get(parentpostion).classList.get(postion);
                            Intent intent = new Intent(CourselistActivity.this, PdfActivity.class);
                            intent.putExtra("ClassItem", classItem);
                            startActivity(intent);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showBottomtoast("PDF文件查看需要存储空间权限");
                        }
                    }, 3);
        }
    }

    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);
        // Only a successful return from the video player updates the list: the returned ClassItem
        // replaces classList[postion] in series parentpostion, with both positions defaulting to 0
        // when absent.
        if (requestcode == 2011 && resultCode == Activity.RESULT_OK) {
            ClassListResponse.ClassSeriesItem parentItem = branchItemList.get(data.getIntExtra("parentpostion", 0));
            parentItem.classList.set(data.getIntExtra("postion", 0), data.<ClassListResponse.ClassItem>getParcelableExtra("ClassItem"));
            // The series was already changed in place, so this stores the same reference;
            // notifyDataSetChanged then redraws every row.
            branchItemList.set(data.getIntExtra("parentpostion", 0), parentItem);
            adapter.notifyDataSetChanged();
        }
    }
}
