/*
 * Callback taking a DepositTab and doing nothing with it when invoked.
 */
package app.deposit4

import app.deposit3.DepositViewState

internal object IgnoreState1 : (DepositViewState.DepositTab) -> Unit {
    override fun invoke(p1: DepositViewState.DepositTab) {
    }
}
