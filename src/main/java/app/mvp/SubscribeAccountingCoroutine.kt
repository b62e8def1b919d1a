/*
 * Loads accounts, currency history and open orders for one trading pair, renders an order form
 * from them, then keeps that form updated from a subscription. The presenter holds the shared
 * state: each render reads presenter.state, and a pending price and amount held on the presenter
 * are applied once after the first render and then cleared. The orders list is a var captured by
 * the launched collector, so each emission merges into the list left by the previous one.
 */
package app.mvp

import app.accounting.AccountingObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.TradingPair
import kotlinx.coroutines.Dispatchers

class SubscribeAccountingCoroutine(
    private val presenter: TradePresenter,
    private val pair: TradingPair,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A failed accounts fetch leaves both accounts null instead of aborting, while the
            // history fetch has no such guard, so its failure goes to the outer catch.
            val accounts = try {
                presenter.pairRepository.getAccounts()
            } catch (e: Exception) {
                null
            }
            val currencies = presenter.pairRepository.getHistory()

            val baseAccount = accounts?.firstOrNull { it.code == pair.quote }
            val quoteAccount = accounts?.firstOrNull { it.code == pair.base }
            var orders = try {
                presenter.orderRepository.getUsersOpenOrders(pair, null)
            } catch (e: Exception) {
                emptyList()
            }

            val extra = currencies.firstOrNull { it.code == pair.base }?.extra
            // The extra value is rendered first so that the next render, which starts from
            // presenter.state, carries it.
            presenter.renderState(presenter.state.copy(extra = extra))

            presenter.renderState(
                presenter.orderUtils.order2createOrder(
                    state = presenter.state,
                    baseAccount = baseAccount,
                    quoteAccount = quoteAccount,
                    orders = orders,
                    orderType = presenter.orderType,
                    isPayInKick = null,
                )
            )

            // Both values must be set; if only one is, neither is applied nor cleared.
            if (presenter.amount != null && presenter.price != null) {
                presenter.applyPriceAndAmount(presenter.price!!, presenter.amount!!)
                presenter.amount = null
                presenter.price = null
            }

            // The collector runs on the IO dispatcher in the caller's scope, so this function
            // returns without waiting for it, and exceptions thrown inside it do not reach the
            // outer catch.
            scope.launch(Dispatchers.IO) {
                presenter.settingsRepository.getAccountingAndSubscribe(false).collect { result ->
                    if (result.isFailure && !presenter.loggedInFlow.value) {
                        presenter.handleError(result.exceptionOrNull()!!, pair)
                        return@collect
                    }

                    // A failure that is not reported still re-renders, with no socket data.
                    val env: AccountingObject? = result.getOrNull()
                    val socketOrders = env?.orders ?: emptyList()
                    // The flag is true only when the environment lists KICK; a null environment or
                    // fee list gives false.
                    val isPayFeeInKick = env?.clientEnvironment?.extFeeCurrencies?.contains("KICK") ?: false
                    // Merges across emissions. distinctBy keeps the first copy, so a socket copy
                    // beats a fetched order with the same orderId. For example, fetched [A, B] plus
                    // socket [A, C] gives A, C, B, and inactive ones then drop.
                    orders = (socketOrders + orders).distinctBy { it.orderId }.filter { it.state.isActive() }

                    // Each render from the subscription is done on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        presenter.renderState(
                            presenter.orderUtils.order2createOrder(
                                state = presenter.state,
                                baseAccount = baseAccount,
                                quoteAccount = quoteAccount,
                                orders = orders,
                                orderType = presenter.orderType,
                                isPayInKick = isPayFeeInKick,
                            )
                        )
                    }
                }
            }
        } catch (error: Throwable) {
            // Only errors from the fetches and the first renders end up here.
            if (presenter.loggedInFlow.value) return
            presenter.handleError(error, pair)
        }
    }
}
