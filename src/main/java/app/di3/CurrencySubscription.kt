package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

internal suspend fun DepositViewModel.currencySubscription() {
    // All data is reloaded on every currency emission; the emitted value is not used.
    currencyObject.collect {
        DepositViewModel.loadData(this)
    }
}
