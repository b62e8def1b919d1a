/*
 * Checks that WithdrawViewState survives being written to and read back from an Android Parcel. It
 * covers the initial state and a state with every optional section filled, and compares the
 * results by equality.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.app.Application
import android.os.Parcel
import app.viewstate.ErrorState
import app.viewstate.LimitsViewState
import app.viewstate.MessageState
import app.viewstate.StackingViewState
import app.viewstate.TagInputViewState
import com.evdatec.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawViewStateTest {

    /**
     * Writes into a fresh parcel and rewinds it to position zero so that CREATOR reads from the
     * start; the parcel is recycled after reading.
     */
    private fun roundTrip(state: WithdrawViewState): WithdrawViewState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return WithdrawViewState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun initialStateSurvivesParcel() {
        assertEquals(WithdrawViewState.initialState, roundTrip(WithdrawViewState.initialState))
    }

    @Test
    fun everyOptionalSectionKeepsItsPlaceInParcel() {
        // Each optional section gets a value, so a field read out of order would shift the ones
        // after it and break equality.
        val state = WithdrawViewState.initialState.copy(
            limitsViewState = LimitsViewState(R.string.withdraw_limit_description, 1, 2, "100", "20", "80", 100, 20, false),
            stackingViewState = StackingViewState(R.string.staking_coin_warning_kick),
            tagInputViewState = TagInputViewState("memo"),
            errorState = ErrorState(message = "failed", stringRes = R.string.network_error),
            messageState = MessageState("0.5"),
            isWithdrawing = true,
            isLoading = false
        )
        assertEquals(state, roundTrip(state))
    }
}
