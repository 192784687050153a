/*
 * Holds a list of discover tabs, each with key, link URL, name and integer type.
 */
package com.lanririo.com.service.retrofit.response

data class HomeTabListBean(
    var discoverTabList: List<DiscoverTab> = listOf()
){
    data class DiscoverTab(
        var tabKey:String="",
        var tabLinkUrl:String="",
        var tabName:String="",
        var tabType:Int=0
    )
}
