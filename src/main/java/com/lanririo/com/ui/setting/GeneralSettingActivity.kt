/*
 * Shows the image cache size reported by GlideCacheUtil and lets the user clear that cache after a
 * confirmation dialog. The activity registers with EventBus in initView and unregisters in
 * onDestroy. While it is registered, a RefreshEvent with needFresh set re-reads the size into
 * tvCache. Clearing the cache does not rewrite the label itself; the label changes only when such
 * an event arrives.
 */
package com.lanririo.com.ui.setting

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.model.RefreshEvent
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.widgets.OnDoubleClickListener
import com.lanririo.com.ui.widgets.WithdrawInfoDialog
import com.lanririo.com.utils.GlideCacheUtil
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GeneralSettingActivity : BaseActivity() {
    /**
     * Delivered on the main thread. It does nothing once the activity is finishing, and nothing
     * for a null event or when needFresh is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refreshEvent: RefreshEvent?) {
        if (isFinishing) return
        if (refreshEvent != null) {
            if (refreshEvent.needFresh) {
                val tvCache = findViewById<TextView>(R.id.tvCache)
                tvCache.text = "缓存 ${GlideCacheUtil.getInstance()
                        .getCacheSize(this@GeneralSettingActivity)}"
            }
        }
    }

    override fun initView() {
        // Registration happens before the layout is set and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_general_setting)
        title = "通用设置"
        val tvCache = findViewById<TextView>(R.id.tvCache)
        tvCache.text = "缓存 ${GlideCacheUtil.getInstance().getCacheSize(this)}"
        val buttonClearCache = findViewById<Button>(R.id.buttonClearCache)
        buttonClearCache.setOnSingleClickListener {
            val withdrawInfoDialog = WithdrawInfoDialog(this,
                R.layout.dialog_confirm)
            withdrawInfoDialog.show()
            (withdrawInfoDialog.dialog.findViewById<View>(R.id.content) as TextView).text = "您确定要清空缓存吗?"
            withdrawInfoDialog.dialog.findViewById<View>(R.id.cancel).setOnClickListener(object :
                OnDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    withdrawInfoDialog.cancel()
                }
            })
            withdrawInfoDialog.dialog.findViewById<View>(R.id.confirm)
                .setOnClickListener(object : OnDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        // Confirm dismisses the dialog first, then shows the toast and starts
                        // clearing.
                        withdrawInfoDialog.cancel()
                        ToastUtil.showCentertoast("正在清除缓存")
                        GlideCacheUtil.getInstance().clearImageAllCache(this@GeneralSettingActivity)
                    }
                })
             }
        }

    override fun onDestroy() {
        // The subscription is removed before the base class tears down, so no more events reach
        // this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun init() {

    }
}
