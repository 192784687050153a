/*
 * Holds recommended customers with their code, icon, name and fan count.
 */
package com.lanririo.com.service.retrofit.model

data class RecommendCustomerListBean(var list: List<RecommendCustomerBean> = emptyList()) {
    /**
     * Entries start selected because choosed defaults to true.
     */
    data class RecommendCustomerBean(
        var customerCode: String = "",
        var customerIcon: String = "",
        var customerName: String = "",
        var fansCount: Int = 0,
        var choosed: Boolean = true
    )
}
