package com.lanririo.com

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/**
 * Umeng share for the Flutter side: a web page ("url", "title", "description") shared to the
 * platform named by "platform" (a SHARE_MEDIA name, WEIXIN when absent).
 */
class UMengShare(private val activity: Activity) {

    fun initShare() {
        UMShareAPI.get(activity)
    }

    fun share(map: Map<String, Any>) {
        val web = UMWeb(map["url"] as? String ?: "")
        web.setTitle(map["title"] as? String ?: "")
        web.setDescription(map["description"] as? String ?: "")
        val platform = SHARE_MEDIA.valueOf((map["platform"] as? String ?: "WEIXIN").uppercase())
        ShareAction(activity).withMedia(web).setPlatform(platform).share()
    }
}
