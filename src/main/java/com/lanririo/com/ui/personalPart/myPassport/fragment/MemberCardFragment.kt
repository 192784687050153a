/*
 * Fetches the member card through HomeServiceHelper and shows it as a QR image plus data-bound
 * detail fields, with pull-to-refresh to reload. initView binds the already inflated layout, wires
 * the refresh listener and starts the first load with the spinner on. Each call to refresh ends by
 * clearing the spinner, whether the call succeeded or failed.
 */
package com.lanririo.com.ui.personalPart.myPassport.fragment

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanririo.com.R
import com.lanririo.com.databinding.FragmentMemberCardBinding
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.utils.ZXingUtils
import com.lanririo.com.utils.extension.toPx
import kotlinx.android.synthetic.main.fragment_member_card.*

class MemberCardFragment : BaseFragment() {


    // Assigned only in initView when binding succeeds; refresh writes to it on success, so refresh
    // must not run before that assignment.
    private lateinit var dbing: FragmentMemberCardBinding

    override fun bindLayout(): Int {
            return R.layout.fragment_member_card
        }

    override fun initView() {
        // DataBindingUtil.bind needs the inflated view from bindLayout, so if view is null or
        // binding fails, no listener is set and no load starts.
        val binding = view?.let { DataBindingUtil.bind<FragmentMemberCardBinding>(it) }
        if (binding != null) {
            dbing = binding
            swipeRefreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue)
            swipeRefreshLayout.setOnRefreshListener {
                refresh()
            }

            // Setting isRefreshing by hand does not fire the refresh listener, so refresh is
            // called directly on the next line.
            swipeRefreshLayout.isRefreshing = true
            refresh()
        }
    }

    private fun refresh() {
        HomeServiceHelper.memberCardInfo(baseActivity) {
            if (it.isSuccess){
                // The isSuccess check above is what keeps getOrThrow from throwing here.
                val response = it.getOrThrow()
                // Fall back to a default address when the card has no QR code URL
                val bitmap = ZXingUtils.createQRImage(
                    if (TextUtils.isEmpty(response.memberCardModel.qrcodeUrl)) {
                        "http://www.vendor.example/"
                    } else {
                        response.memberCardModel.qrcodeUrl
                    }
                    , 100.toPx(), 100.toPx())
                // Views are looked up through view?, so a response arriving after the view is gone
                // skips these UI updates instead of touching a missing view.
                view?.findViewById<ImageView>(R.id.ivQR)?.setImageBitmap(bitmap)
                dbing.detail = response.memberCardModel
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.let {
                    it.isRefreshing = false
                }
            } else {
                // On failure only the spinner stops, and the previous QR image and details stay as
                // they were.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
        }
    }


}
