/*
 * Drives a once-per-second countdown that is shown as a minutes:seconds message in the screen
 * state, measured from the start date given at construction.
 */
package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.viewModelScope
import app.viewstate.TimerViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date

class TimerLoop(
    private val date: Date,
    private val viewModel: WithdrawCoinViewModel,
) {
    // Counts down 120 seconds from date; once that window has passed, the fee is recalculated and the timer restarted.
    suspend fun CoroutineScope.run() {
        do {
            var timer: TimerViewState?
            val diffSeconds = (Date().time - date.time) / 1000
            // Negative elapsed time, where the start date lies in the future, falls to the else
            // branch just like more than 120 seconds does.
            if (diffSeconds in 0..120) {
                val restTimeSeconds = 120 - diffSeconds
                val minutes = if (restTimeSeconds > 0) {
                    restTimeSeconds / 60
                } else {
                    0L
                }
                val seconds = if (restTimeSeconds > 0) {
                    restTimeSeconds % 60
                } else {
                    0L
                }
                // For example, 45 seconds elapsed leaves 75, shown as 1:15, and exactly 120
                // seconds elapsed shows 0:00.
                timer = TimerViewState(message = String.format("%d:%02d", minutes, seconds))
                val state = viewModel.viewState.value.copy(timerViewState = timer)
                if (isActive) {
                    viewModel._viewState.value = state
                }
            } else {
                // This runs in the view model scope, so it is not cancelled together with this
                // loop. The loop keeps ticking and launches again each second while the window
                // stays expired and this scope is active.
                viewModel.viewModelScope.launch {
                    viewModel.resetTimerFeeAndTransfer()
                    viewModel.calcCommission()
                    viewModel.startTimer()
                }
            }
            delay(1_000L)
        } while (isActive)
    }
}
