/*
 * Fills the withdraw form with the largest amount the account can send. It clears the amount and
 * resets the form, loads the profile on the IO dispatcher, then uses the KYC or non-KYC limits to
 * write three texts rounded down to the coin's decimals. Last, it enables the amount field.
 */
package app.withdraw.ui

import app.withdraw2.CustomMethod
import app.withdraw2.KexMethod
import app.withdraw2.KickMethod
import app.withdraw2.KishuMethod
import app.withdraw2.RpMethod
import app.withdraw2.UsdtMethod
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetMaxAmountCoroutine(private val viewModel: WithdrawCoinViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            amountInput.value = ""
            resetForm()
            // Only the profile read runs on the IO dispatcher; the rest of the method resumes on
            // the caller's context.
            val profile = withContext(Dispatchers.IO) {
                ProfileLoader(viewModel).invoke()
            }
            // The five known ids map to fixed methods; any other id gets a CustomMethod built from
            // that id.
            val coinUnit = when (account.blockchainId) {
                "KICK" -> KickMethod
                "KISHU" -> KishuMethod
                "KEX" -> KexMethod
                "RP" -> RpMethod
                "USDT" -> UsdtMethod
                else -> CustomMethod(account.blockchainId)
            }
            val decimals = coinUnit.typeId
            if (profile.isKycApproved()) {
                val coin = calcMaxWithKyc()
                // Example with decimals 4, maxAmount 1.23456 and commission 0.01: maxAmountText
                // gets 0.01, commissionText gets 1.24456 floored to 1.2445, and amountInput gets
                // 1.2345.
                maxAmountText.value = coin.commission
                    .setScale(decimals, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
                commissionText.value = coin.maxAmount
                    .add(coin.commission)
                    .setScale(decimals, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
                amountInput.value = coin.maxAmount
                    .setScale(decimals, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
            } else {
                // Without KYC, commissionText shows maxAmount alone and the input is maxAmount
                // minus commission, so 1.23456 - 0.01 floors to 1.2245.
                val coin = calcMaxWithoutKyc()
                maxAmountText.value = coin.commission
                    .setScale(decimals, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
                commissionText.value = coin.maxAmount
                    .setScale(decimals, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
                amountInput.value = coin.maxAmount
                    .subtract(coin.commission)
                    .setScale(decimals, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
            }

            // The amount field is enabled only after all three texts are set.
            val current = viewState.value
            mutableViewState.value = current.copy(
                withdrawCoinViewState = current.withdrawCoinViewState.copy(
                    amountViewState = current.withdrawCoinViewState.amountViewState
                        .copy(isEnabled = true)
                )
            )
        }
    }
}
