/*
 * Holds one mapped accounting snapshot that groups orders, balances, deals and client environment
 * into a single value.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.model.uplevel

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.DealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.profile.model.uplevel.ClientEnvironmentObject

/**
 * As a data class, equality and copy cover all four sections at once.
 */
data class AccountingObject(
    val orders: List<OrderObject>,
    val balance: List<BalanceObject>,
    val deals: List<DealObject>,
    val clientEnvironment: ClientEnvironmentObject
)
