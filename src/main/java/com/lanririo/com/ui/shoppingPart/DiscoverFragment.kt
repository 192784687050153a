/*
 * Shows the same paged feed as ChoiceFragment2, but requests the official feed type instead of the
 * user one.
 */
package com.lanririo.com.ui.shoppingPart

import com.lanririo.com.service.HomeServiceHelper

class DiscoverFragment : ChoiceFragment2() {
    override fun getType(): HomeServiceHelper.ChoicenessType = HomeServiceHelper.ChoicenessType.official

    override fun initView() {
        super.initView()
    }
}
