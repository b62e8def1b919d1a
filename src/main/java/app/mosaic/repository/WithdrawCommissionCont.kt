/*
 * Fetches the withdrawal commission for a currency, decimals and amount from the repository's API
 * on the IO dispatcher. It rethrows any error carried in the response body and otherwise maps the
 * body's string fields into a WithdrawCommission.
 */
package app.mosaic.repository

import app.withdraw.WithdrawCommission
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawCommissionCont(
    private val repository: MosaicRepositoryImpl,
    private val currency: String,
    private val decimals: Int,
    private val amount: BigDecimal
) {

    suspend operator fun invoke(): WithdrawCommission = withContext(Dispatchers.IO) {
        // toPlainString keeps exponent notation out of the request, so an amount such as 1E+3 is
        // sent as 1000.
        val response = repository.api.getWithdrawCommission(currency, decimals, amount.toPlainString())
        val body = response.body()
        body.error?.let { error -> throw error }
        // Missing or unparsable values are reported as -1
        WithdrawCommission(
            commission = body.commission?.toBigDecimalOrNull() ?: BigDecimal(-1),
            totalAmount = body.totalAmount?.toBigDecimalOrNull() ?: BigDecimal(-1),
            maxAmount = body.maxAmount?.toBigDecimalOrNull() ?: BigDecimal(-1)
        )
    }

}
