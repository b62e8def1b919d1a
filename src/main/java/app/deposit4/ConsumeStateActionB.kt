/*
 * Ignores the selected DepositTab; passed as onTabSelected in depositPartSixContent.
 */
package app.deposit4

import app.deposit3.DepositViewState

internal object ConsumeStateActionB : (DepositViewState.DepositTab) -> Unit {
    override fun invoke(tab: DepositViewState.DepositTab) = Unit
}
