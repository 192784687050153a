/*
 * Binds album items to mine_item_moment rows: message, user name and its colour, like count,
 * avatar, like icon and an optional media preview. convert runs for every bound row. Each view it
 * changes gets a value in every branch, so a recycled holder shows only the current item's state.
 * The like icon is registered as a child click target, so taps reach the adapter's child click
 * listener instead of being handled here.
 */
package com.lanririo.com.ui.uiAdapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.response.AlbumListResponse

import de.hdodenhof.circleimageview.CircleImageView

class MineMomentAdapter(data: MutableList<AlbumListResponse.AlbumItem>) :
    BaseQuickAdapter<AlbumListResponse.AlbumItem, BaseViewHolder>(
            R.layout.mine_item_moment,
            data
    ) {
    override fun convert(
            helper: BaseViewHolder,
            bundleAssetItem: AlbumListResponse.AlbumItem
    ) {

        helper.setText(R.id.choiceitem_momentmsg, bundleAssetItem.momentMsg)
        helper.setText(R.id.moment_username, bundleAssetItem.momentCustomerName)

        helper.setText(R.id.txt_dianzan, bundleAssetItem.momentGoodCount)

        // The top divider appears only at layout positions 0 and 1; position 2 onward hides it.
        if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
            helper.getView<View>(R.id.line_top).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.line_top).visibility = View.GONE
        }

        // When flag is 1 the name uses the item's own colour string, and Color.parseColor throws
        // IllegalArgumentException if that string cannot be parsed; any other flag uses the fixed
        // grey.
        if (bundleAssetItem.flag == 1) {
            helper.setTextColor(R.id.moment_username, Color.parseColor(bundleAssetItem.color))
        } else {
            helper.setTextColor(R.id.moment_username, Color.parseColor("#606060"))
        }

        // The avatar loads as a bitmap, with the same image as placeholder and error fallback, and
        // setResource writes the result straight into the CircleImageView.
        Glide.with(mContext).load(bundleAssetItem.momentCustomerIcon).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang).into(object : BitmapImageViewTarget(helper.getView<ImageView>(R.id.profile_image)) {
                    override fun setResource(resource: Bitmap) {
                        helper.getView<CircleImageView>(R.id.profile_image).setImageBitmap(resource)
                    }
                })

        // momentGood chooses which of two like icons is shown.
        if (bundleAssetItem.momentGood) {
            helper.getView<ImageView>(R.id.img_dianzan).setImageResource(R.mipmap.icon_liveed)
        } else {
            helper.getView<ImageView>(R.id.img_dianzan).setImageResource(R.mipmap.icon_live)
        }

        helper.addOnClickListener(R.id.img_dianzan)

        // The media area appears only when the photo list is non-null and has at least one entry.
        if (bundleAssetItem.momentPhotoList != null && bundleAssetItem.momentPhotoList.isNotEmpty()) {
            helper.getView<ConstraintLayout>(R.id.choiceitem_img_layout).visibility = View.VISIBLE

            val coverImg = bundleAssetItem.momentCover

            // A non-empty video id shows the play badge and hides the multi-image badge. Otherwise
            // the multi-image badge appears only for more than one photo: 3 photos show it, 1
            // hides it.
            if (!TextUtils.isEmpty(bundleAssetItem.getVideoId())) {
                helper.getView<ImageView>(R.id.tag_videoplay).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.tag_imgdt).visibility = View.GONE
            } else {
                helper.getView<ImageView>(R.id.tag_videoplay).visibility = View.GONE
                if (bundleAssetItem.momentPhotoList != null && bundleAssetItem.momentPhotoList.size > 1) {
                    helper.getView<ImageView>(R.id.tag_imgdt).visibility = View.VISIBLE
                } else {
                    helper.getView<ImageView>(R.id.tag_imgdt).visibility = View.GONE
                }
            }

            // The cover is preferred; a null or empty cover falls back to showPhoto.
            val url: String = if (TextUtils.isEmpty(coverImg)) {
                bundleAssetItem.showPhoto
            } else {
                coverImg
            }
            Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(helper.getView<ImageView>(R.id.choiceitem_img))
        } else {
            // The preview image is not cleared here, only hidden with its container.
            helper.getView<ConstraintLayout>(R.id.choiceitem_img_layout).visibility = View.GONE
        }
    }

}
