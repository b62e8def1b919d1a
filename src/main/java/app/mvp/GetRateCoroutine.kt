/*
 * Fetches settings and delivers one minus the larger of taker and maker to the callback on the
 * main dispatcher. For example, taker 0.002 and maker 0.001 give 0.998. Any exception prints its
 * trace and delivers zero.
 */
package app.mvp

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRateCoroutine(
    private val presenter: TradePresenter,
    private val callback: (BigDecimal) -> Unit
) {

    suspend operator fun invoke() {
        val result: BigDecimal = try {
            val tariff = presenter.pairRepository.updateSettings(null)
            val up = tariff.taker
            val down = tariff.maker
            if (up.compareTo(down) == 1) BigDecimal.valueOf(1).subtract(up)
            else BigDecimal.valueOf(1).subtract(down)
        } catch (e: Exception) {
            e.printStackTrace()
            BigDecimal.ZERO
        }


        withContext(Dispatchers.Main) {
            callback.invoke(result)
        }
    }
}
