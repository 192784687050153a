/*
 * Shows one ticket, picked by the "ticketId" intent extra, with a QR code and text loaded from the
 * home service, and lets the user share it. init wires the click handlers and then calls
 * toConnect. A successful load fills ticketInformation and, when shareStatus is 1, shows the share
 * icon and calls getTicketHistory, which stores ticketShareUrl. shareUrl reads both fields, so it
 * expects those requests to have finished: platform entries need the link, while the first menu
 * entry opens TicketDetailShareActivity with the ticket. A note panel slides in and out over a
 * fading backdrop using cached animations.
 */
package com.lanririo.com.ui.personalPart

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.collection.ArrayMap

import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.service.retrofit.response.TicketInformation
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseNavBarActivity
import com.lanririo.com.ui.base.BasePermissionActivity
import com.lanririo.com.ui.widgets.BottomShareDialog
import com.lanririo.com.ui.widgets.OnDoubleClickListener
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.ZXingUtils
import com.lanririo.com.utils.extension.toPx
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import kotlinx.android.synthetic.main.activity_ticket_detail.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TicketDetailActivity : BaseNavBarActivity() {
    /**
     * Read from the intent in init and sent both as the id for GetTicketInformation and as
     * "ticketNumber" for TicketShare.
     */
    private var ticketId: String? = null
    /**
     * Loaded on the first note tap and cached, so later taps reuse the same Animation instance.
     */
    private var animationPushIn: Animation? = null
    /**
     * Stays null until getTicketHistory receives a non-empty URL.
     */
    private var ticketShareUrl: String? = null
    private var animationAlphaIn: Animation? = null
    /**
     * Built on the first close tap; its end listener hides noteActionLayout, so the panel stays
     * visible while it slides out.
     */
    var animationPushOut: Animation? = null
    var animationAlaphaOut: Animation? = null
    /**
     * Set from a successful GetTicketInformation response; shareUrl dereferences it with !! and
     * passes it on as a Parcelable extra.
     */
    var ticketInformation: TicketInformation? = null
    /**
     * Rebuilt on every share tap; the item handlers close it through this field.
     */
    var bottomShareDialog: BottomShareDialog? = null
    /**
     * Created by LoadingDialog.show on the first load, reshown on later loads, and handed to the
     * observer of the detail request.
     */
    private var dialog: Dialog? = null
    override fun initView() {
        setContentView(R.layout.activity_ticket_detail)
        layoutNavContent.setBackgroundResource(R.color.background)
        title = ""
    }

    override fun init() {
        ticketId =  intent.getStringExtra("ticketId")
        txtNote.setOnClickListener(object: OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (animationPushIn == null) {
                    animationPushIn = AnimationUtils.loadAnimation(this@TicketDetailActivity,
                            R.anim.push_bottom_in)
                }

                if (animationAlphaIn == null) {
                    animationAlphaIn = AnimationUtils.loadAnimation(this@TicketDetailActivity,
                            R.anim.alpha_in)
                }
                // Each layout is made visible before its animation starts, so the entrance plays
                // on a shown view.
                backLayout.visibility = View.VISIBLE
                backLayout.startAnimation(animationAlphaIn)

                noteActionLayout.visibility = View.VISIBLE
                noteActionLayout.startAnimation(animationPushIn)

            }
        })
        imgClose.setOnClickListener(object: OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (animationPushOut == null) {
                    animationPushOut = AnimationUtils.loadAnimation(this@TicketDetailActivity,
                            R.anim.push_bottom_out)
                    // The listener is attached only when the animation is first loaded, and
                    // because the instance is cached it fires on every later close as well.
                    animationPushOut?.setAnimationListener(object: Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            noteActionLayout.visibility = View.GONE
                        }
                    })
                }

                if (animationAlaphaOut == null) {
                    animationAlaphaOut = AnimationUtils.loadAnimation(this@TicketDetailActivity,
                            R.anim.alpha_out)
                    animationAlaphaOut?.setAnimationListener(object: Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            backLayout.visibility = View.GONE
                        }
                    })
                }
                backLayout?.startAnimation(animationAlaphaOut)
                noteActionLayout?.startAnimation(animationPushOut)
            }
        })
        ivRight.setOnClickListener(object: OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                shareUrl()
            }
        })
        ivRight.setImageResource(R.mipmap.icon_share)
        val paint = txtNote.paint
        // OR adds the underline flag without clearing the flags the paint already has.
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // The first load starts only after all listeners are in place.
        toConnect()
    }
    override fun  toConnect() {
        // One loading dialog is kept and reshown, so repeated loads do not stack new dialogs.
        if (dialog == null) {
            dialog = LoadingDialog.show(this)
        } else {
            dialog?.show()
        }
        addSubscription(RetrofitProvider.getHomeService()
                .GetTicketInformation(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<Response<TicketInformation>>(this@TicketDetailActivity, dialog) {

                    override fun monError(e: Throwable) {
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", this@TicketDetailActivity)
                        }
                    }

                    override fun onNext(objectResponse: Response<TicketInformation>) {
                        // Views are filled only when handleResponseAndShowError accepts the
                        // response; otherwise they keep their previous content.
                        if (handleResponseAndShowError(objectResponse)) {
                            ticketInformation = objectResponse.data as TicketInformation
                            ticketInformation?.let {
                               // The ticket's QR payload is drawn as a square bitmap, 100.toPx()
                               // on each side.
                               val bitmap =  ZXingUtils.createQRImage(it.ticketQrcode, 100.toPx(), 100.toPx())
                                cardBackImg.setImageBitmap(bitmap)

                                // Only a shareStatus of exactly 1 shows the share icon and
                                // requests the link; any other value leaves ticketShareUrl null.
                                if (it.shareStatus == 1) {
                                    ivRight.visibility = View.VISIBLE
                                    getTicketHistory()
                                }
                            }
                            tvTitle.text = ticketInformation?.eventName
                            tvTicket.text = ticketInformation?.ticketId
                            tvDescription.text = ticketInformation?.description
                        }
                    }
                }))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results from the external app to the UMeng share SDK so it can report the
        // outcome to the share listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the share SDK drop its hold on this activity when the activity is destroyed.
        UMShareAPI.get(this).release()
    }

    override public fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the share SDK store its own state in the same bundle.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    fun shareUrl() {
        // The link is captured when the dialog is built, and the item handler tests this copy
        // rather than the field, so a URL arriving later needs a new dialog.
        val link = ticketShareUrl
        val web = UMWeb(link)
        web.setTitle(ticketInformation!!.eventName)//标题
        web.setThumb(UMImage(this, R.drawable.icon_share))  //缩略图
        web.setDescription(ticketInformation!!.description)//描述
        // A single action serves every menu item; each click sets the platform just before
        // share().
        var action = ShareAction(this)
                .withMedia(web)
        val callback = object : UMShareListener {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            override fun onStart(platform: SHARE_MEDIA) {
                // When toSnsPlatform returns null, no toast is shown; the other callbacks follow
                // the same rule.
                platform.toSnsPlatform()?.run {
                    ToastUtil.showCentertoast(this.mShowWord + "打开中...")
                }
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            override fun onResult(platform: SHARE_MEDIA) {
                platform.toSnsPlatform()?.run {
                    ToastUtil.showCentertoast(this.mShowWord + "分享成功")
                }
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                platform.toSnsPlatform()?.run {
                    // Uses the throwable's message when it has one, otherwise a generic failure
                    // text with the platform name.
                    ToastUtil.showCentertoast(if (TextUtils.isEmpty(t.message)) this.mShowWord + "分享失败" else t.message)
                }
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            override fun onCancel(platform: SHARE_MEDIA) {
                platform.toSnsPlatform()?.run {
                    ToastUtil.showCentertoast("取消" + this.mShowWord + "分享")
                }
            }
        }
        action.setCallback(callback)

        // The first entry has a null platform, which the click handler treats as the in-app share
        // that opens TicketDetailShareActivity.
        bottomShareDialog = BottomShareDialog.Builder(this)
                .addMenu("逆龄派", R.mipmap.share_dynamic, null as SHARE_MEDIA?)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .setShreItemOnClick(object : BottomShareDialog.ShreItemOnClick {
                    override fun onItemClick(shareMedia: BottomShareDialog.BottomShareMenu) {
                        if (shareMedia.shareMedia != null) {
                            // The platforms share the link; without one only "逆龄派" can share.
                            if (TextUtils.isEmpty(link)) {
                                ToastUtil.showCentertoast("分享链接为空")
                                return
                            }
                            //直接分享 需要权限
                            var platform = shareMedia.shareMedia
                            // QZONE is mapped to QQ only for the install check; the action still
                            // receives the original shareMedia value.
                            if (platform.name == SHARE_MEDIA.QZONE.name) {
                                platform = SHARE_MEDIA.QQ
                            }
                            if (UMShareAPI.get(this@TicketDetailActivity).isInstall(
                                            this@TicketDetailActivity, platform)) {
                                // The WEIXIN and WEIXIN_CIRCLE branches are empty, so those
                                // platforms fall through to the share call below, while QQ and
                                // QZONE ask for permission and return.
                                when(shareMedia.shareMedia.toString()) {
                                    "WEIXIN" -> {
                                    }
                                    "WEIXIN_CIRCLE" -> {
                                    }
                                    "QQ", "QZONE" -> {
                                        // Storage permissions are requested before a QQ share; on
                                        // grant the share runs and the dialog closes, on denial
                                        // nothing is done and the dialog stays open.
                                        requestPermission(arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                                                object : BasePermissionActivity.PermissionHandler() {
                                                    override fun onGranted() {
                                                        action.setPlatform(shareMedia.shareMedia)
                                                            .share()
                                                        bottomShareDialog!!.dismiss()
                                                    }

                                                    override fun onDenied() {

                                                    }
                                                }, 3)
                                        // Returning here skips the dismiss at the end, so for QQ
                                        // the dialog closes only in onGranted.
                                        return
                                    }
                                }

                                action.setPlatform(shareMedia.shareMedia)
                                        .share()
                            } else {
                                // If the app is missing, a toast names it; any platform not listed
                                // gets no toast, and the dialog is dismissed either way.
                                when(shareMedia.shareMedia.toString()) {
                                    "WEIXIN" -> {
                                        ToastUtil.showCentertoast("微信客户端未安装")
                                    }
                                    "WEIXIN_CIRCLE" -> {
                                        ToastUtil.showCentertoast("微信客户端未安装")
                                    }
                                    "QQ", "QZONE" -> {
                                        ToastUtil.showCentertoast("QQ客户端未安装")
                                    }
                                    "SINA" -> {
                                        ToastUtil.showCentertoast("微博客户端未安装")
                                    }
                                }
                            }
                            bottomShareDialog!!.dismiss()
                        } else {
                            bottomShareDialog!!.dismiss()
                            // ticketInformation is cast to Parcelable for the extra; a null value
                            // is passed through as a null extra.
                            val intent = Intent(this@TicketDetailActivity, TicketDetailShareActivity::class.java).putExtra("ticketInformation", ticketInformation as Parcelable?)
                            startActivity(intent)
                        }
                    }
                }).create()
        if (bottomShareDialog != null) {
            bottomShareDialog?.show()
        }
    }

    private fun getTicketHistory() {
        // The request body maps "ticketNumber" to the same id used for the detail request.
        val map = ArrayMap<String, Any?>()
        map["ticketNumber"] = ticketId
        addSubscription(RetrofitProvider.getHomeService()
                .TicketShare(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(this@TicketDetailActivity) {

                    override fun monError(e: Throwable) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", this@TicketDetailActivity)
                        }
                    }

                    override fun onNext(objectResponse: Response<DeleteMomentResponse>) {
                        if (handleResponseAndShowError(objectResponse)) {
                            if (objectResponse.data != null) {
                                // An empty or missing URL leaves ticketShareUrl unchanged.
                                if (!TextUtils.isEmpty(objectResponse.data?.ticketShareUrl)) {
                                    ticketShareUrl = objectResponse.data?.ticketShareUrl
                                }
                            }
                        }
                    }
                }))

    }

    override fun getDefaultPageName(): String {
        return  "参会资格详情"
    }
}
