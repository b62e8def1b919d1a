/*
 * Requests fee data for the RP currency, plus KICK when feeInKick is true, through the delegate's
 * fee repository. On a caught failure the switch is set back to the opposite of feeInKick, and the
 * error is shown through the delegate unless it is an authentication or expired-token error.
 */
package app.trade2

import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SwitchFeeInKickCoroutine(
    private val delegate: MarketsPairTradeDelegate,
    private val feeInKick: Boolean,
) {

    suspend fun execute() {
        try {
            val feeRepository = delegate.feeRepository
            // For example, false gives ["RP"] and true gives ["RP", "KICK"].
            val currencyIds = if (feeInKick) listOf("RP", "KICK") else listOf("RP")
            feeRepository.requestWithdrawal(withdrawal = null, currencyIdsFixes = currencyIds)


        } catch (e: KickNetworkServiceError) {
            delegate.binding.feeInKickSwitch.isChecked = !feeInKick

            when (e.code2) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {}
                else -> {
                    withContext(Dispatchers.IO) { delegate.showError(e.reason) }
                }
            }

        } catch (e: Exception) {
            delegate.binding.feeInKickSwitch.isChecked = !feeInKick
            e.printStackTrace()
            withContext(Dispatchers.IO) { delegate.showError(e.message) }
        }
    }
}
