/*
 * Data-binding adapters that load images into an ImageView with Glide and size the view to fit.
 * Plain and avatar loads use fixed placeholder and error images. A cover fills a column half the
 * width of the screen once toPx(36) is taken off. Its height follows the image's aspect ratio,
 * capped at toPx(360). Below the cap, FIT_XY stretches the image to the computed size. Above it,
 * the height is clamped and CENTER_CROP crops the image. The AlbumItem adapter uses photo
 * dimensions from the data when it can, and otherwise falls back to the url overloads, which
 * measure the decoded bitmap once Glide delivers it.
 */
package com.lanririo.com.utils.extension

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.aliyun.vodplayerview.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.response.AlbumListResponse

@BindingAdapter("imageUrl")
fun ImageView.load(url: String?) {
    // Caches both the source and the transformed results on disk, and cross-fades in from the
    // placeholder.
    Glide.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.bg_placeholder)
        .error(R.mipmap.default_add)
        .crossFade()
        .into(this)
}

@BindingAdapter("avatarUrl")
fun ImageView.loadAvatar(url: String?) {
    Glide.with(context)
        .load(url)
        .asBitmap()
        .placeholder(R.mipmap.bg_placeholder)
        .error(R.mipmap.default_add)
        .into(object : BitmapImageViewTarget(this) {
            // Overriding setResource replaces the target's default handling, and a null bitmap
            // leaves the view's current image in place.
            override fun setResource(resource: Bitmap?) {
                if (resource != null) {
                    setImageBitmap(resource)
                }
            }
        })
}

/**
 * 按两列宽度加载动态封面，高度按图片比例计算
 */
@BindingAdapter("loadCoverOfWidth")
fun ImageView.loadCoverOfWidth(moment: AlbumListResponse.AlbumItem) {
    val layoutParams = layoutParams
    val max = toPx(360)//最大高度
    val columnWidth = ((ScreenUtils.getWidth(context) - toPx(36)) / 2.0f).toInt()//单列宽度
    // Starts square at the column width so the cell has a size before any image arrives; the later
    // branches replace the height.
    layoutParams.height = columnWidth
    layoutParams.width = columnWidth
    setLayoutParams(layoutParams)
    // Category 1 sizes from the downloaded picUrl bitmap. Other items use momentCover, else
    // getShowPhoto, and size from the listed photo dimensions.
    if (moment.category == 1) {
        loadCoverOfWidth(moment.picUrl, columnWidth)
    } else {
        var coverUrl = moment.momentCover
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = moment.getShowPhoto()
        }
        if (coverUrl.isNotEmpty()) {
            // Prefers the photo of type 1 that is flagged as the cover, else the first photo; a
            // null or empty list gives null.
            val item =
                moment.momentPhotoList?.firstOrNull { it.momentPhotoType == 1 && it.isCover == 1 }
                    ?: moment.momentPhotoList?.getOrNull(0)
            val iw = item?.width?.toFloatOrNull()
            // Without a width that parses, the ratio can't be computed up front, so the bitmap is
            // measured after download.
            if (iw == null) {
                loadCoverOfWidth(coverUrl, columnWidth)
            } else {
                // A missing or unparsable height falls back to the column width, which treats the
                // photo's height as equal to the column width.
                val ih = item.height.toFloatOrNull() ?: columnWidth.toFloat()
                // Example: a 500 column and a 1000x1500 photo give 500/1000*1500 = 750, which is
                // then compared with the cap.
                val l = ((columnWidth / iw * ih).toInt())
                if (l > max) {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    scaleType = ImageView.ScaleType.FIT_XY
                    layoutParams.height = l
                    layoutParams.width = columnWidth
                    load(coverUrl)
                    return
                }
                // Images taller than the cap are shown at the maximum height and cropped around
                // the center.
                layoutParams.height = max
                layoutParams.width = columnWidth
                load(coverUrl)
            }
        }
    }
}

/**
 * Sizes the view from the decoded bitmap as ivWidth / bitmapWidth * bitmapHeight. For example, a
 * width of 500 and a 400x200 bitmap give 250, capped at toPx(360).
 */
fun ImageView.loadCoverOfWidth(url: String?, ivWidth: Int) {
    val max = toPx(360)
    // Captured now and changed inside the callback, then applied again with setLayoutParams so the
    // new size takes effect.
    val para = layoutParams
    Glide.with(context)
        .load(url)
        .asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.bg_placeholder)
        .error(R.mipmap.default_add)
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                Log.e("img111111", url.toString())
                if (null != resource) {
                    Log.e("img22222", url.toString())
                    val l = (ivWidth / resource.width.toFloat() * resource.height).toInt()
                    if (l > max) {
                        para.height = max
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        para.height = l
                        scaleType = ImageView.ScaleType.FIT_XY
                    }
                    para.width = ivWidth
                    setLayoutParams(para)
                    setImageBitmap(resource)
                }
            }
        })
}

/**
 * Uses the same sizing as the two-argument overload, and runs completed only after a non-null
 * bitmap has been applied.
 */
fun ImageView.loadCoverOfWidth(url: String?, ivWidth: Int, completed: () -> Unit) {
    val max = toPx(360)
    val para = layoutParams
    Glide.with(context)
        .load(url)
        .asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.bg_placeholder)
        .error(R.mipmap.default_add)
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                if (null != resource) {
                    val l = (ivWidth / resource.width.toFloat() * resource.height).toInt()
                    if (l > max) {
                        para.height = max
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        para.height = l
                        scaleType = ImageView.ScaleType.FIT_XY
                    }
                    para.width = ivWidth
                    setLayoutParams(para)
                    setImageBitmap(resource)
                    completed()
                }
            }
        })
}
