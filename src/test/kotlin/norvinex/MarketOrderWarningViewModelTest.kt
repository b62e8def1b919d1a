/*
 * Checks that the market order warning's OK button is enabled only while all four checkboxes are
 * ticked, including after one is cleared again. Each change is followed by idling the main looper,
 * because the state is read only after the queued work runs. The view model is built with a
 * MutableStateFlow holding false.
 */
package norvinex

import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketOrderWarningViewModelTest {

    @Test
    fun okIsEnabledOnlyWhileAllFourWarningsAreTicked() {
        val viewModel = MarketOrderWarningViewModel(MutableStateFlow(false))
        viewModel.onCheckbox1Checked(true)
        viewModel.onCheckbox2Checked(true)
        viewModel.onCheckbox3Checked(true)
        idle()
        // Three of the four boxes are ticked, so OK stays disabled.
        assertEquals(MarketOrderWarningViewState(true, true, true, false, okButtonEnabled = false), viewModel.state.value)

        viewModel.onCheckbox4Checked(true)
        idle()
        // The fourth tick enables OK.
        assertEquals(MarketOrderWarningViewState(true, true, true, true, okButtonEnabled = true), viewModel.state.value)

        viewModel.onCheckbox2Checked(false)
        idle()
        // Clearing box 2 disables OK again.
        assertEquals(MarketOrderWarningViewState(true, false, true, true, okButtonEnabled = false), viewModel.state.value)
    }

    /**
     * Runs everything queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
