/*
 * Holds a reassignable list of report types under the field list.
 */
package com.lanririo.com.service.retrofit.model

data class ReportTypeListBean(var list: List<ReportTypeBean>)
