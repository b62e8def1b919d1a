/*
 * Collects validationFlow and turns each emission into the withdraw button state, taking the title
 * from the 2FA flag and the enabled flag from validity. It suspends until the flow completes.
 */
package app.withdraw.ui

import app.viewstate.WithdrawButtonState
import com.evdatec.android.R

/**
 * Function that start collecting values from withdraw coin view
 * model and updates relevant properties of viewState
 * */
internal suspend fun WithdrawCoinViewModel.startCollecting() {
    this.validationFlow
        .collect { data ->
            val (is2faEnabled, isValid) = data
            // Only an explicit true selects withdraw_button_title; false or null gives the 2FA
            // title.
            val buttonTitle =
                if (is2faEnabled.is2faEnabled == true) R.string.withdraw_button_title
                else R.string.withdraw_2fa_button_title
            mutableViewState.value =
                viewState.value.run {
                    copy(
                        withdrawCoinViewState =
                        withdrawCoinViewState.copy(
                            withdrawButtonState = WithdrawButtonState(
                                title = buttonTitle,
                                enabled = isValid
                            )
                        )
                    )
                }
        }
}
