/*
 * Fetches the account balances from the view model's auth repository in one suspend call.
 */
package app.component

import app.currency.model.BalanceObject

class SubscribeAccountingBalanceCoroutine(
        private val viewModel: DepositComposeViewModel
) {
    suspend operator fun invoke(): List<BalanceObject> {
        return viewModel.authRepository.getAccounts()
    }
}
