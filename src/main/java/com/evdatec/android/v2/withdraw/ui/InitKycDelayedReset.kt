package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState

import kotlinx.coroutines.delay

internal suspend fun resetViewStateAfterDelay(model: WithdrawCoinViewModel) {
    // Suspends for 2000 ms; cancelling the calling coroutine here skips the reset.
    delay(2000)
    // The state is read after the delay, so changes made meanwhile are kept.
    val state: WithdrawViewState = model.viewState.value
    // Keeps the first thirteen fields, clears the fourteenth and leaves the rest at their defaults
    model._viewState.value = state.copy(
        state.component1(),
        state.component2(),
        state.component3(),
        state.component4(),
        state.component5(),
        state.component6(),
        state.component7(),
        state.component8(),
        state.component9(),
        state.component10(),
        state.component11(),
        state.component12(),
        state.component13(),
        null
    )
}
