/*
 * Bundles one list of order summaries with two timestamps carried alongside it.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.util.Date

data class OrdersInfoPagingObject(
    val orderInfos: List<OrderInfoObject>,
    val firstDoneTs: Date,
    val firstActiveTs: Date,
)
