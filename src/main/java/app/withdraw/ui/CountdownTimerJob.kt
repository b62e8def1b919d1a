/*
 * Runs a two-minute countdown from startTime in viewModelScope, writing a minutes:seconds string
 * into the withdraw timer state once a second. When the elapsed time leaves 0..120 seconds, it
 * launches a form reset and fee recalculation once and stops.
 */
package app.withdraw.ui

import androidx.lifecycle.viewModelScope
import app.viewstate.TimerViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date

fun WithdrawCoinViewModel.startTimer(startTime: Date) {
    viewModelScope.launch {
        while (true) {
            // Elapsed whole seconds; this is negative if startTime lies in the future, which also
            // ends the loop.
            val delta: Long = (Date().time - startTime.time) / 1000
            if (delta in 0..120) {
                // For example, 75 s elapsed leaves 45, shown as 0:45, and 0 s elapsed shows 2:00.
                val timerValue = 120 - delta
                val minutes = if (timerValue > 0) (timerValue / 60) else 0
                val seconds = if (timerValue > 0) (timerValue % 60) else 0
                with(viewState) {
                    val newState =
                        value.copy(
                            withdrawCoinViewState = value.withdrawCoinViewState.copy(
                                timerViewState =
                                TimerViewState(
                                    timerString =  "%d:%02d".format(minutes , seconds)
                                )
                            )
                        )
                    // Skips writing if the coroutine was cancelled in the meantime.
                    if (isActive) {
                        mutableViewState.value = newState
                    }
                }
            } else {
                // Time is up: reset the form and recalculate once, and end this timer
                viewModelScope.launch {
                    resetForm()
                    calcCommission()
                    refreshFees()
                }
                break
            }
            delay(1000)
            // Otherwise the loop ends only when viewModelScope is cancelled.
            if (!isActive) {
                break
            }
        }
    }
}
