/*
 * Ignores the selected DepositTab; passed as onTabSelected in depositPartOneContent.
 */
package app.deposit4

import app.deposit3.DepositViewState

internal object ConsumeStateActionC : (DepositViewState.DepositTab) -> Unit {
    override fun invoke(tab: DepositViewState.DepositTab) = Unit
}
