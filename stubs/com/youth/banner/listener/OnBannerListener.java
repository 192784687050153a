// Stand-in for the youth Banner library (not served by Maven Central): page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
