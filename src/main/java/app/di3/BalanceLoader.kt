package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

class BalanceLoader(private val viewModel: DepositViewModel) {
    suspend operator fun invoke() {
        // balanceState becomes null when no account matches the current currency code.
        viewModel.balanceState.value =
            viewModel.accountingRepository.getAccounts()
                .firstOrNull { it.code == viewModel.currencyObject.value.code }
    }
}
