/*
 * Lets the user choose a place and returns it to the caller as a PoiInfo extra named "poiInfo"
 * with RESULT_OK. Each edit of the text box runs a paged keyword POI search in the city picked in
 * the spinner. The results fill a RecyclerView wrapped by LoadMoreWrapper, and tapping a row
 * returns that entry. The save button instead geocodes the typed text and returns a PoiInfo built
 * from that result. Paging state in loadIndex, hasNextPage and isRefresh is set by the text
 * watcher and the scroll listener before each request and read by onGetPoiResult. init
 * dereferences bding, so initView must run first.
 */
package com.lanririo.com.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMySearchBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.SearchAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class MySearchActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    private PoiSearch poiSearch;
    private ActivityMySearchBinding bding;
    private LoadMoreWrapper mLoadMoreWrapper;
    private SearchAdapter searchAdapter;
    private Dialog dialog;
    private GeoCoder mSearch;
    /**
     * Page number sent as pageNum. It is 0 for a new keyword, raised by one for each load-more and
     * lowered again when that page fails.
     */
    private int loadIndex = 0;
    /**
     * True only after a successful POI result. Cleared before each load-more request so that
     * further idle scroll events send no duplicate request.
     */
    private boolean hasNextPage = false;
    /**
     * True when the pending request came from a text change, so its result replaces the list;
     * false for load-more, so the result is appended.
     */
    private boolean isRefresh;
    /**
     * The same list instance is handed to SearchAdapter, so it is changed in place and then the
     * wrapper is notified, never reassigned.
     */
    List<PoiInfo> allpoiInfoList;

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_my_search);

    }

    @Override
    public void init() {
        //创建地理编码对象
        mSearch = GeoCoder.newInstance();
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        bding.imgClear.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bding.cityEdit.setText("");
            }
        });
        bding.saveTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is created on the first tap and reused after that; onGetGeoCodeResult
                // dismisses it.
                if (dialog == null) {
                    dialog = LoadingDialog.show(MySearchActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                //发起地理编码请求
                mSearch.geocode(new GeoCodeOption()
                        .city(bding.citySpinner.getSelectedItem().toString())
                        .address(bding.cityEdit.getText().toString()));
            }
        });
        // The dropdown is offset by 40dp, converted to pixels.
        bding.citySpinner.setDropDownVerticalOffset(AppUtils.dp2px(40));
        bding.cityEdit.setSingleLine(true);
        bding.cityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text to clear.
                if (editable.toString().length() > 0) {
                    bding.imgClear.setVisibility(View.VISIBLE);
                } else {
                    bding.imgClear.setVisibility(View.GONE);
                }
                // Every edit, including the one made by the clear icon, restarts at page 0 in
                // replace mode and sends one request.
                loadIndex = 0;
                isRefresh = true;
                searchInCity();
            }
        });
        allpoiInfoList = new ArrayList<>();
        searchAdapter = new SearchAdapter(this, allpoiInfoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bding.locationListview.setLayoutManager(linearLayoutManager);

        searchAdapter.setmOnItemClickListener(new OnItemTagClickListener() {
            @Override
            public void onItemClick(View view, int position, int tag) {
                // The position indexes allpoiInfoList directly. The chosen entry goes back to the
                // caller and the activity closes.
                PoiInfo poiInfo = allpoiInfoList.get(position);
                Intent intent = new Intent();
                intent.putExtra("poiInfo", poiInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mLoadMoreWrapper = new LoadMoreWrapper(searchAdapter);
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
                // Fetches the next page only once scrolling stops with the adapter's last row
                // visible, and only while the previous request succeeded and none is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isBottom() && hasNextPage) {
                    // Cleared before the request goes out so that paging stays blocked until
                    // onGetPoiResult reports success.
                    hasNextPage = false;
                    // loading state
                    mLoadMoreWrapper.setSates(1);
                    // Only the last wrapper item, which the code treats as the loading footer, is
                    // redrawn.
                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    // For example, after page 0 loads, loadIndex becomes 1. If page 1 fails,
                    // onGetPoiResult sets it back to 0 and hasNextPage stays false, so scrolling
                    // alone sends no retry.
                    loadIndex++;
                    isRefresh = false;
                    searchInCity();
                }
            }
        });
        // Handles only the geocode started by the save button; both branches end the activity with
        // a result.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                dialog.dismiss();
                Intent intent = new Intent();
                PoiInfo poiInfo = new PoiInfo();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // Fallback when geocoding fails or returns nothing: the address is the spinner
                    // city joined directly to the typed text, and the location is (0,0).
                    poiInfo.address = bding.citySpinner.getSelectedItem().toString() + bding.cityEdit.getText().toString();
                    poiInfo.location = new LatLng(0, 0);
                } else {
                    poiInfo.address = result.getAddress();
                    poiInfo.location = result.getLocation();
                }
                intent.putExtra("poiInfo", poiInfo);
                setResult(RESULT_OK, intent);
                finish();

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                }
            }
        };
        // 输入框外点击隐藏键盘
        bding.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On touch-down, the soft keyboard is hidden when some view has focus with a
                    // window token and manager is non-null. The hide call's return value decides
                    // whether the touch is consumed.
                    if (MySearchActivity.this.getCurrentFocus() != null && MySearchActivity.this.getCurrentFocus().getWindowToken() != null && manager != null)
                        return manager.hideSoftInputFromWindow(MySearchActivity.this
                                .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning false lets the touch continue to the views below.
                return false;
            }
        });
        // Registering after the click listener is enough, because geocode is only called from a
        // later click.
        mSearch.setOnGetGeoCodeResultListener(listener);
    }

    /**
     * True when the last visible position is the adapter's final item. For example, with 11
     * wrapper items the last visible position 10 gives 10 + 1 == 11.
     */
    private boolean isBottom() {
        return ((LinearLayoutManager) bding.locationListview.getLayoutManager())
                .findLastVisibleItemPosition() + 1 == bding.locationListview.getAdapter().getItemCount();
    }

    @Override
    protected void onDestroy() {
        // Both search objects are destroyed before super.onDestroy.
        if (poiSearch != null) {
            //释放poi检索对象
            poiSearch.destroy();
        }
        if (mSearch != null) {
            //释放地理编码检索对象
            mSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected String getDefaultPageName() {
        return "地址搜索";
    }

    /**
     * Sends a city POI search using the current spinner city, the text and loadIndex; the answer
     * arrives in onGetPoiResult.
     */
    private void searchInCity() {
        // For blank text no request is sent. The list is cleared and the footer is set to state
        // -1, and the empty layout is also hidden, so neither list rows nor the empty message
        // show.
        if (TextUtils.isEmpty(bding.cityEdit.getText().toString())) {
            allpoiInfoList.clear();
            // empty state
            mLoadMoreWrapper.setSates(-1);
            mLoadMoreWrapper.notifyDataSetChanged();
            LinearLayout emptyLayout = bding.emptyLayout;
            emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
            return;
        }
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city(bding.citySpinner.getSelectedItem().toString())
                .keyword(bding.cityEdit.getText().toString())
                .pageNum(loadIndex));
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            hasNextPage = false;
            // A failed load-more keeps the rows already shown, rolls back the page number and puts
            // the footer in its error state.
            if (!isRefresh) {
                loadIndex--;
                // error state
                mLoadMoreWrapper.setSates(2);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
            } else {
                // A failed refresh clears the list and shows the empty layout instead.
                allpoiInfoList.clear();
                mLoadMoreWrapper.setSates(-1);
                mLoadMoreWrapper.notifyDataSetChanged();
                LinearLayout emptyLayout = bding.emptyLayout;
                emptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
            }
            return;
        }
        LinearLayout emptyLayout = bding.emptyLayout;
        emptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
        // Page 0 of a new keyword replaces the old rows; later pages are appended.
        if (isRefresh) {
            allpoiInfoList.clear();
        }
        // Set on every success, whatever the number of rows returned. Paging ends only when a
        // later request fails.
        hasNextPage = true;
        // success state
        mLoadMoreWrapper.setSates(0);
        List<PoiInfo> tmpPoiInfoList = result.getAllPoi();
        allpoiInfoList.addAll(tmpPoiInfoList);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * The detail and indoor callbacks are required by OnGetPoiSearchResultListener; none of them
     * acts on its result.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        //获取Place详情页检索结果//Place详情页检索结果

        if (poiDetailResult != null && poiDetailResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
        }
        if (poiDetailResult != null && poiDetailResult.error == SearchResult.ERRORNO.NO_ERROR) {
        } else {
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
