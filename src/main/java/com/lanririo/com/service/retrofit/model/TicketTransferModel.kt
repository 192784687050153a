/*
 * Describes one ticket transfer and formats its time and recipient for display.
 */
package com.lanririo.com.service.retrofit.model

import com.lanririo.com.utils.DateUtils

data class TicketTransferModel(
    val direction: String,
    val getTime: String,
    val ticketNumber: String,
    val toCustomerCode: String,
    val toCustomerName: String
) {
    fun getShowTime(): String {
        // Passes the raw getTime string through DateUtils.getYYMMDDString.
        return DateUtils.getYYMMDDString(getTime)
    }

    fun getToCustomer(): String {
        // Puts the name first, then four spaces, then the code.
        return "$toCustomerName    $toCustomerCode"
    }

}
