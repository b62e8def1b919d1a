/*
 * Builds one app-level AccountingObject from a raw accounting-updates response by passing each
 * section to the mapper that owns it. Deals and orders go to the orders-and-deals mapper, the
 * client environment to the profile mapper, and balances to the accounting mapper.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.model.mappers

import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.AccountingProfileDataMapper
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.GetSubscribeAccountingUpdatesResponse
import com.evdatec.android.v2.api.socket.accounting.updates.model.uplevel.AccountingObject
import javax.inject.Inject

class AccountingUpdatesDataMapper @Inject constructor(
    private val accountingDataMapper: AccountingDataMapper,
    private val accountingProfileDataMapper: AccountingProfileDataMapper,
    private val ordersAndDealsDataMapper: OrdersAndDealsDataMapper
) {
    /**
     * A null response is accepted, and safe calls then pass null for every section, so each
     * sub-mapper decides how empty input maps. The four calls do not depend on one another.
     */
    fun lowToUpAccounting(receivedAccounting: GetSubscribeAccountingUpdatesResponse?): AccountingObject {
        val deals = ordersAndDealsDataMapper.lowToUpDeals(receivedAccounting?.deals)
        val clientEnvironment =
            accountingProfileDataMapper.lowToUpClientEnvironment(receivedAccounting?.clientEnvironment)
        val orders = ordersAndDealsDataMapper.lowToUpOrders(receivedAccounting?.orders)
        val balances = accountingDataMapper.lowToUpBalances(receivedAccounting?.balance)

        return AccountingObject(
            orders = orders,
            balance = balances,
            deals = deals,
            clientEnvironment = clientEnvironment
        )
    }
}
