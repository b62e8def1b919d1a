/*
 * Ignores the selected DepositTab; passed as onTabSelected in depositPartFourContent.
 */
package app.deposit4

import app.deposit3.DepositViewState

internal object ConsumeStateActionD : (DepositViewState.DepositTab) -> Unit {
    override fun invoke(tab: DepositViewState.DepositTab) = Unit
}
