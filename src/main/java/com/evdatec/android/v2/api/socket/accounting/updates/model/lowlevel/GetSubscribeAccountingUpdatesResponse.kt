/*
 * Gson-mapped reply to the accounting updates subscription, carrying either an error or lists of
 * balances, orders and deals plus the client environment.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedBalanceObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.ReceivedDealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.ReceivedOrderObject
import com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel.ReceivedClientEnvironmentObject

/**
 * Every field except id is nullable, so callers must check error and each list before use. Gson
 * does not enforce Kotlin nullability, so a reply without an id key still leaves id null.
 */
data class GetSubscribeAccountingUpdatesResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("balance") val balance: List<ReceivedBalanceObject>?,
        @SerializedName("orders") val orders: List<ReceivedOrderObject>?,
        @SerializedName("deals") val deals: List<ReceivedDealObject>?,
        @SerializedName("clientEnvironment") val clientEnvironment: ReceivedClientEnvironmentObject?
)
