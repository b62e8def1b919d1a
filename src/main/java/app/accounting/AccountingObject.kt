/*
 * Groups a client's orders, balances, deals and environment into one immutable value object.
 */
package app.accounting

import app.currency.model.BalanceObject
import app.environment.ClientEnvironmentObject
import app.trading.DealObject
import app.trading.OrderObject

data class AccountingObject(
    val orders: List<OrderObject>,
    val balance: List<BalanceObject>,
    val deals: List<DealObject>,
    val clientEnvironment: ClientEnvironmentObject,
)
