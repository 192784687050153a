/*
 * Holds one page of list items with its paging counters.
 */
package com.lanririo.com.service.retrofit.model

data class PagingModel<T>(val list: List<T>, val page: Paging) {
    data class Paging(val pageIndex: Int, val pageSize: Int, val totalCount: Int)
}
