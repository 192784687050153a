/*
 * Lets the user pick a place to attach to content and returns the chosen PoiInfo to the caller as
 * the "poiInfo" result extra. Once location permission is granted, the Baidu location service
 * produces a fix. The listener then appends a city entry, a current-place entry and the fix's own
 * POIs, and starts a paged nearby POI search whose results are appended to the same list.
 * allpoiInfoList backs the adapter and only grows. Scrolling to the bottom fetches the next page.
 * The loadIndex, hasNextPage and isLoading flags keep searches one at a time and stop paging after
 * a failure or denial.
 */
package com.lanririo.com.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.location.service.LocationService;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMyLocationBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.LocationAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyLocationActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    private ActivityMyLocationBinding bding;
    private LocationService locationService;
    private PoiSearch poiSearch;
    /**
     * Shared list behind the adapter. Index 0 is always the sentinel added in init; on a good fix,
     * index 1 is the city entry and index 2 the current-place entry.
     */
    List<PoiInfo> allpoiInfoList;
    private LocationAdapter locationAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private BDLocation mlocation;
    private Dialog dialog;
    /**
     * Paging state for nearbySearch: loadIndex is the page number sent with each request.
     * isLoading is true while a request is in flight, and hasNextPage turns false once paging must
     * stop.
     */
    private int locationPoiCount;
    private int loadIndex = 0;
    private boolean hasNextPage = true;
    private boolean isLoading = false;

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_my_location);
    }

    @Override
    public void init() {
        // The listener is registered before start() is called in onGranted, so the first fix is
        // not missed; onDestroy unregisters it.
        locationService = MyApplication.getContext().locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        allpoiInfoList = new ArrayList<>();
        // Sentinel entry with uid "-10000", always first in the list, so choosing it returns a
        // PoiInfo with that uid instead of a real place.
        PoiInfo dontshowInfo = new PoiInfo();
        dontshowInfo.uid = "-10000";
        dontshowInfo.name = "不显示位置";
        allpoiInfoList.add(dontshowInfo);
        locationAdapter = new LocationAdapter(this, allpoiInfoList, getIntent().getStringExtra("poiId"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bding.locationListview.setLayoutManager(layoutManager);

        // The click position indexes allpoiInfoList directly. This relies on the wrapper placing
        // its extra loading view after the adapter's items.
        locationAdapter.setmOnItemClickListener(new OnItemTagClickListener() {
            @Override
            public void onItemClick(View view, int postion, int statu) {
                PoiInfo poiInfo = allpoiInfoList.get(postion);
                Intent intent = new Intent();
                intent.putExtra("poiInfo",poiInfo);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // The wrapper adds a loading-footer row; setSates switches its display and
        // notifyItemChanged on the last position redraws it.
        mLoadMoreWrapper = new LoadMoreWrapper(locationAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.locationListview.setAdapter(mLoadMoreWrapper);

        bding.locationListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads a page only when scrolling has stopped with the last row visible, more
                // pages remain and no request is in flight, so a fling that settles at the bottom
                // triggers a single request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isBottom() && hasNextPage && !isLoading) {//加载更多
                    //地图搜周边信息地理位置信息
                    if (mlocation != null) {
                        // A zero latitude or longitude is treated as no usable fix, the same test
                        // the location listener applies.
                        if (mlocation.getLatitude() != 0 && mlocation.getLongitude() != 0) {
                            mLoadMoreWrapper.setSates(1);
                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            // Incremented before the search, so the first scroll requests page 1
                            // after the initial page 0 from the location callback.
                            loadIndex++;
                            nearbySearch(new LatLng(mlocation.getLatitude(), mlocation.getLongitude()));
                        }
                    }
                }
            }
        });
        //定位权限


        requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                // Reuses one loading dialog across permission grants; it is dismissed when the
                // location or search callback finishes.
                if (dialog == null) {
                    dialog = LoadingDialog.show(MyLocationActivity.this);
                } else {
                    dialog.show();
                }
                if (locationService != null) {
                    locationService.start();
                }

            }

            @Override
            public void onDenied() {
                // With no permission there will be no fix, so paging is switched off and the
                // footer is set to state 2.
                hasNextPage = false;
                mLoadMoreWrapper.setSates(2);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                ToastUtil.showBottomtoast("您拒绝了定位权限会影响本应用部分功能使用");
            }
            @Override
            public void onclose() {
                hasNextPage = false;
                mLoadMoreWrapper.setSates(2);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
            }
        }, 2);

        // The listener is passed to the base class; whenever it fires, paging is turned off and
        // the footer is set to state 2.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hasNextPage = false;
                mLoadMoreWrapper.setSates(2);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 999, permission is asked for again with the same grant and deny
        // handling as in init.
        if (requestCode==999){
            requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new BasePermissionActivity.PermissionHandler() {
                @Override
                public void onGranted() {
                    if (dialog == null) {
                        dialog = LoadingDialog.show(MyLocationActivity.this);
                    } else {
                        dialog.show();
                    }
                    if (locationService != null) {
                        locationService.start();
                    }

                }

                @Override
                public void onDenied() {
                    hasNextPage = false;
                    mLoadMoreWrapper.setSates(2);
                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    ToastUtil.showBottomtoast("您拒绝了定位权限会影响本应用部分功能使用");
                }
            }, 2);
        }
    }

    private boolean isBottom() {
        LinearLayoutManager manager = (LinearLayoutManager) bding.locationListview.getLayoutManager();
        // Compares against the wrapper's item count, not the list size. For example, with 21 rows
        // and the last visible position at 20, 20 + 1 == 21 gives true.
        if (manager.findLastVisibleItemPosition() + 1 == bding.locationListview.getAdapter().getItemCount()) {
            return true;
        }
        return false;
    }

    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Stored even when the fix type is a failure, so later code that reads mlocation
                // sees the latest callback.
                mlocation = location;
                // Only GPS, network and offline fixes with non-zero coordinates fill the list;
                // every other result falls through to the error toasts below.
                if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType() == BDLocation.TypeOffLineLocation) {
                    if (mlocation.getLatitude() != 0 && mlocation.getLongitude() != 0) {
                        PoiInfo cityInfo = new PoiInfo();
                        cityInfo.name = location.getCity();
                        // Negative uids "-1" for the city entry and "-2" for the current place
                        // mark these rows as derived from the fix rather than from a POI search.
                        cityInfo.uid = "-1";
                        allpoiInfoList.add(cityInfo);
                        PoiInfo poicurrentInfo = new PoiInfo();
                        poicurrentInfo.name = location.getLocationDescribe();
                        poicurrentInfo.city = location.getCity();
                        poicurrentInfo.address = location.getAddrStr();
                        poicurrentInfo.uid = "-2";
                        allpoiInfoList.add(poicurrentInfo);
                        if (location.getPoiList()!=null&&!location.getPoiList().isEmpty()){
                            for (int i=0;i<location.getPoiList().size();i++){
                                Poi poi = location.getPoiList().get(i);
                                PoiInfo poiInfo = new PoiInfo();
                                poiInfo.name = poi.getName();
                                poiInfo.uid = poi.getId();
                                poiInfo.city = location.getCity();
                                // Built by joining city and district with no separator; for
                                // example, city "A" and district "B" give "AB".
                                poiInfo.address = location.getCity()+location.getDistrict();
                                allpoiInfoList.add(poiInfo);
                            }
                        }
                        // First search uses loadIndex 0; returning here skips the failure handling
                        // below.
                        nearbySearch(new LatLng(mlocation.getLatitude(), mlocation.getLongitude()));
                        return;
                    }
                }
                // Picks a toast by failure type; in every case paging stops, the footer moves to
                // state 2 and the dialog is closed.
                if (location.getLocType() == BDLocation.TypeServerError) {
                    ToastUtil.showBottomtoast("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    ToastUtil.showBottomtoast("网络不好导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    ToastUtil.showBottomtoast("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                } else {
                    ToastUtil.showBottomtoast("请检查系统设置=>应用权限设置中是否开启定位权限");
                }
                hasNextPage = false;
                mLoadMoreWrapper.setSates(2);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }else{
                ToastUtil.showCentertoast("请检查系统设置=>应用权限设置中是否开启定位权限");
                hasNextPage = false;
                mLoadMoreWrapper.setSates(2);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        }

    };

    @Override
    protected void onDestroy() {
        // Unregisters before stopping, so the listener gets no further callbacks after this
        // activity is gone; poiSearch is released as well.
        if (locationService != null) {
            locationService.unregisterListener(mListener); // 注销掉监听
            locationService.stop(); // 停止定位服务
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }

    private void nearbySearch(LatLng latLng) {
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        nearbySearchOption.location(latLng);
        // Narrows results to the fix's street name, sorted nearest first within a 500-metre
        // radius, for the page in loadIndex.
        nearbySearchOption.keyword(mlocation.getStreet());
        nearbySearchOption.sortType(PoiSortType.distance_from_near_to_far);
        nearbySearchOption.radius(500);
        nearbySearchOption.pageNum(loadIndex);
        // Set before sending the request so the scroll listener cannot start a second one. It is
        // cleared either here, if the request is refused, or in onGetPoiResult.
        isLoading = true;
        // A false return means no result callback will come, so the loading flag, footer and
        // dialog are reset here instead.
        if (!poiSearch.searchNearby(nearbySearchOption)){
            isLoading = false;
            hasNextPage = false;
            mLoadMoreWrapper.setSates(2);
            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        isLoading = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A missing result or not-found ends paging. Any other error code besides NO_ERROR leaves
        // hasNextPage and the footer state as they were.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            hasNextPage = false;
            mLoadMoreWrapper.setSates(2);
            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
            ToastUtil.showBottomtoast("未找到结果");
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            hasNextPage = true;
            mLoadMoreWrapper.setSates(0);
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            // Pages are appended in arrival order after the location-derived rows;
            // notifyDataSetChanged redraws the whole wrapper, footer included.
            allpoiInfoList.addAll(poiInfoList);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        // Not-found leaves the list unchanged; only a successful result inserts an entry.
        if (poiDetailResult == null || poiDetailResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {


        } else {
            if (poiDetailResult.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.loge("poiDetailResult", poiDetailResult.getName());
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.uid = poiDetailResult.getUid();
                poiInfo.name = poiDetailResult.getName();
                poiInfo.city = mlocation.getCity();
                poiInfo.address = poiDetailResult.getAddress();
                // Inserts at index 2, between the city entry and the current-place entry, moving
                // later rows down by one. This needs at least two entries already in the list and
                // a non-null mlocation for the city.
                allpoiInfoList.add(2, poiInfo);
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        // Indoor results are only logged, as page number and POI count.
        LogUtils.loge("poiIndoorResult", poiIndoorResult.getPageNum() + "---" + poiIndoorResult.getPoiNum());
    }

    @Override
    protected String getDefaultPageName() {
        return "我的定位地址";
    }
}
