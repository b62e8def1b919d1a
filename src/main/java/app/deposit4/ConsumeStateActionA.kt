/*
 * Ignores the selected DepositTab; passed as onTabSelected in depositPartThreeContent.
 */
package app.deposit4

import app.deposit3.DepositViewState

internal object ConsumeStateActionA : (DepositViewState.DepositTab) -> Unit {
    override fun invoke(tab: DepositViewState.DepositTab) = Unit
}
