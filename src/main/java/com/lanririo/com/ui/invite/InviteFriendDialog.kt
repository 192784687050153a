/*
 * Builds a bottom-anchored invite dialog that shows the inviter's avatar and a QR code of the
 * invite URL. It offers actions to copy that link, save the share card as an image, or share it to
 * WeChat, Moments, QQ or Weibo through the UMeng share SDK. The dialog class only inflates its
 * layout, and the nested Builder does all wiring in create(). create() calls initUM() first so the
 * single ShareAction exists before any share button can use it, then binds the views, then sizes
 * the window.
 */
package com.lanririo.com.ui.invite

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.response.InviteInfoResponse
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.ZXingUtils
import com.lanririo.com.utils.extension.loadAvatar
import com.lanririo.com.utils.extension.saveFile
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.lanririo.com.utils.extension.toPx
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.ByteArrayOutputStream

/**
 * The constructor is private, so instances come only from Builder.create(); the layout is set in
 * init, which lets create() call findViewById right after construction.
 */
class InviteFriendDialog private constructor(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    init {
        setupView()
    }

    private fun setupView() {
        setContentView(R.layout.dialog_invite_friend)
    }

    /**
     * One ShareAction built in initUM() is reused by all four share buttons, each only switching
     * its platform before calling share().
     */
    class Builder(val activity: BaseActivity, val info: InviteInfoResponse) {
        private lateinit var shareAction: ShareAction
        private var bitmap: Bitmap? = null

        fun create(): InviteFriendDialog {
            // Must run before any share listener can fire, since shareAction is lateinit and
            // reading it unset throws.
            initUM()
            val dialog = InviteFriendDialog(activity, R.style.noFrameDialog)
            dialog.findViewById<ImageView>(R.id.ivClose).setOnSingleClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<ImageView>(R.id.ivAvatar).loadAvatar(info.customerIcon)
            // The QR code encodes the same info.url that is copied and shared, at 100 by 100 after
            // toPx().
            val bitmap = ZXingUtils.createQRImage(info.url, 100.toPx(), 100.toPx())
            dialog.findViewById<ImageView>(R.id.ivQR)?.setImageBitmap(bitmap)
            dialog.findViewById<LinearLayout>(R.id.layoutLink).setOnSingleClickListener {
                // If the clipboard service comes back null, nothing is copied but the success
                // toast still shows.
                val clipboard: ClipboardManager? = dialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("text", info.url)
                clipboard?.setPrimaryClip(clip)
                ToastUtil.showCentertoast("复制成功")
            }
            dialog.findViewById<LinearLayout>(R.id.layoutSave).setOnSingleClickListener {
                activity.showLoading()
                // The drawing cache must be enabled and built before drawingCache returns the
                // card's rendered bitmap; disabling it afterwards drops that cache.
                dialog.findViewById<CardView>(R.id.cardShare).isDrawingCacheEnabled = true
                dialog.findViewById<CardView>(R.id.cardShare).buildDrawingCache()
                activity.saveFile(dialog.findViewById<CardView>(R.id.cardShare).drawingCache)
                dialog.findViewById<CardView>(R.id.cardShare).isDrawingCacheEnabled = false
                activity.hideLoading()
            }

            dialog.findViewById<LinearLayout>(R.id.layoutWechat).setOnSingleClickListener {
                // Returns early when the client is missing; isInstall() has already shown the
                // toast.
                if (!isInstall(SHARE_MEDIA.WEIXIN)) return@setOnSingleClickListener

                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share()
            }
            dialog.findViewById<LinearLayout>(R.id.layoutTimeline).setOnSingleClickListener {
                // Moments is served by the WeChat client, so install is checked against WEIXIN,
                // not WEIXIN_CIRCLE.
                if (!isInstall(SHARE_MEDIA.WEIXIN)) return@setOnSingleClickListener
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
            }
            dialog.findViewById<LinearLayout>(R.id.layoutQQ).setOnSingleClickListener {
                if (!isInstall(SHARE_MEDIA.QQ)) return@setOnSingleClickListener
                shareAction.setPlatform(SHARE_MEDIA.QQ).share()
            }
            dialog.findViewById<LinearLayout>(R.id.layoutWeiBo).setOnSingleClickListener {
                if (!isInstall(SHARE_MEDIA.SINA)) return@setOnSingleClickListener
                shareAction.setPlatform(SHARE_MEDIA.SINA).share()
            }
            //调整dialog背景大小
            dialog.setCanceledOnTouchOutside(true)
            //获取对话框所在的窗体
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                //获取屏幕尺寸
                val display = activity.windowManager.defaultDisplay
                //获取对话框当前的参数值
                val p = dialogWindow.attributes
                val lp = dialogWindow.attributes
                // A positive spare means the 724 layout height, converted by toPx, exceeds the
                // screen, so the window is made screen-high at y 0 and the QR area shrinks. For
                // example, if 724.toPx() is 2000 and the display is 1900 high, spare is 100.
                val spare = (724.toPx() - display.height)
                if (spare > 0) {//屏幕适配
                    try {
                        p.y = 0
                        p.height = display.height
                        var params = dialog.findViewById<FrameLayout>(R.id.layoutQR).layoutParams as? LinearLayout.LayoutParams
                        params?.let {
                            // Continuing with 52.toPx() as 130: overflow is -30, so only the
                            // bottom margin becomes 100. On a 1700 display, spare is 300 and
                            // overflow 170, so the QR box becomes a square of 166.toPx() minus 170
                            // with a 4.toPx() margin.
                            val overflow = spare - 52.toPx()
                            if (overflow > 0) {
                                it.bottomMargin = 4.toPx()
                                it.width = 166.toPx() - overflow
                                it.height = it.width
                            } else {
                                it.bottomMargin = spare
                            }
                        }
                        dialog.findViewById<FrameLayout>(R.id.layoutQR).layoutParams = params
                    } catch (e: Exception) {
                        // Any exception here is only printed, and the window keeps the y and
                        // height already written to p.
                        e.printStackTrace()
                    }
                } else {
                    // Here the layout fits, and the window keeps its current height.
                    p.y = display.height - lp.height //y轴位置，这里是设置弹出框距离底部高度（负数即下跑出屏幕部分）
                    p.height = lp.height
                }
                // Both branches end with a full-width window at x 0, then the attributes are
                // written back and the bottom slide animation is set.
                p.x = 0 //x轴位置，这里是设置弹出框左边走的距离
                p.width = display.width //宽度设置为屏幕
                dialogWindow.attributes = p
                dialogWindow.setWindowAnimations(R.style.dialogBottomAnim)
            }
            return dialog
        }

        private fun isInstall(media: SHARE_MEDIA): Boolean {
            // Only WeChat, Moments, QQ, Qzone and Weibo get a not-installed toast; any other
            // missing platform returns false without one.
            if (!UMShareAPI.get(activity).isInstall(activity, media)) {
                when (media.toString()) {
                    "WEIXIN_CIRCLE", "WEIXIN" -> ToastUtil.showCentertoast("微信客户端未安装")
                    "QQ", "QZONE" -> ToastUtil.showCentertoast("QQ客户端未安装")
                    "SINA" -> ToastUtil.showCentertoast("微博客户端未安装")
                }
                return false
            }
            return true
        }

        /**
         * 初始化UM
         */
        private fun initUM() {
            // The shared web card links to info.url with a fixed title, description and the
            // icon_share thumbnail.
            val umWeb = UMWeb(info.url)  //参数url填写分享的链接
            umWeb.title = "诚邀好友" //标题
            umWeb.description = "邀请好友共享逆龄世界"  //描述
            val image = UMImage(activity, R.drawable.icon_share)
            umWeb.setThumb(image)  //缩略图
            shareAction = ShareAction(activity).withMedia(umWeb)
            // Each callback toasts using the platform's display word; if toSnsPlatform() returns
            // null, no toast is shown.
            shareAction.setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    share_media.toSnsPlatform()?.run { ToastUtil.showCentertoast("${this.mShowWord}打开中...") }
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    share_media.toSnsPlatform()?.run { ToastUtil.showCentertoast("${this.mShowWord}分享成功") }
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    // A non-empty throwable message is shown as is; otherwise a platform-named
                    // failure text.
                    share_media.toSnsPlatform()?.run { ToastUtil.showCentertoast(if (TextUtils.isEmpty(throwable.message)) "${this.mShowWord}分享失败" else throwable.message) }
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    share_media.toSnsPlatform()?.run { ToastUtil.showCentertoast("取消${this.mShowWord}分享") }
                }
            })
        }


        private fun sendReq(scene: Int) {
        }

        /**
         * 将Bitmap转成ByteArray
         * @param needRecycle 是否释放bitmap资源
         * */
        private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
            val output = ByteArrayOutputStream()
            // PNG is lossless, so the quality of 100 does not change the output; recycling comes
            // after compress has written the pixels into the stream.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            if (needRecycle) {
                bmp.recycle()
            }
            val result = output.toByteArray()
            try {
                // A close failure is only printed; the bytes already taken are still returned.
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
