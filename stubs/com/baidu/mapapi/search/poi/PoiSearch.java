// Stand-in for the Baidu map search SDK (no registry serves it; the map service can't be reached here): every search is answered, on the main thread, with a
// failed result (NETWORK_ERROR), which the callers handle as "nothing found".
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return fail();
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return fail();
    }

    private boolean fail() {
        main.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(new PoiResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
