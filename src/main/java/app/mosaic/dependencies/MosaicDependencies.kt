/*
 * Bundles the account, session and order mappers into one constructor-supplied holder.
 */
package app.mosaic.dependencies

import accounts.AccountMapper
import app.orders.OrderMapper
import mapping.SessionMapper

class MosaicDependencies(
    val accountMapper: AccountMapper,
    val sessionMapper: SessionMapper,
    val orderMapper: OrderMapper
)
