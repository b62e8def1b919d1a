/*
 * Blocks until the profile request yields, then returns the result untyped, so callers must cast
 * it themselves.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

class KycProfileCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke(): Any {
        return viewModel.accountService.getProfile().blockingGet()
    }
}
