/*
 * Plugs into the banner library as its ImageLoaderInterface over plain View, so subclasses can
 * override how a banner item view is built and filled from a path.
 */
package com.lanririo.com.ui.base

import android.content.Context
import android.view.View

import com.youth.banner.loader.ImageLoaderInterface

open class BannerImageLoader : ImageLoaderInterface<View> {
    override fun displayImage(context: Context, path: Any?, imageView: View?) {
        TODO("Not yet implemented")
    }

    override fun createImageView(context: Context): View {
        TODO("Not yet implemented")
    }
}
