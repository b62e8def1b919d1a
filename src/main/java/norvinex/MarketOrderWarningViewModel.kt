/*
 * Keeps the four warning checkbox flags and exposes them, together with an OK-enabled flag, as one
 * read-only view state. Each onCheckboxNChecked call writes a per-checkbox flow. Coroutines
 * started in init copy each flow into the state and recompute okButtonEnabled, so the state
 * changes asynchronously in viewModelScope and not inside the setter call.
 */
package norvinex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketOrderWarningViewModel(
    val continueClicked: MutableStateFlow<Boolean>,
) : ViewModel() {

    internal val mutableState = MutableStateFlow(MarketOrderWarningViewState.EMPTY)

    val state = mutableState.asStateFlow()

    /**
     * Each flag starts from EMPTY's value, so the flags and the state agree before any collector
     * runs.
     */
    internal val warning1Checked = MutableStateFlow(mutableState.value.isCheckboxChecked1)
    internal val warning2Checked = MutableStateFlow(mutableState.value.isCheckboxChecked2)
    internal val warning3Checked = MutableStateFlow(mutableState.value.isCheckboxChecked3)
    internal val warning4Checked = MutableStateFlow(mutableState.value.isCheckboxChecked4)

    /**
     * StateFlows always hold a value, so combine emits at once. For example, true, true, false,
     * true yields false.
     */
    val okButtonEnabled = combine(
        warning1Checked,
        warning2Checked,
        warning3Checked,
        warning4Checked,
    ) { w1, w2, w3, w4 -> w1 && w2 && w3 && w4 }

    init {
        viewModelScope.launch {
            // update applies each copy atomically, so collectors writing different fields at the
            // same time keep each other's changes.
            warning1Checked.collect { checked ->
                mutableState.update { state -> state.copy(isCheckboxChecked1 = checked) }
            }
        }

        viewModelScope.launch {
            warning2Checked.collect { checked ->
                mutableState.update { state -> state.copy(isCheckboxChecked2 = checked) }
            }
        }

        viewModelScope.launch {
            warning3Checked.collect { checked ->
                mutableState.update { state -> state.copy(isCheckboxChecked3 = checked) }
            }
        }

        viewModelScope.launch {
            warning4Checked.collect { checked ->
                mutableState.update { state -> state.copy(isCheckboxChecked4 = checked) }
            }
        }

        // state.okButtonEnabled follows the combined flag above.
        viewModelScope.launch {
            okButtonEnabled.collect { checked ->
                mutableState.update { state -> state.copy(okButtonEnabled = checked) }
            }
        }
    }

    /**
     * Writing the value the flow already holds is ignored by StateFlow, so no state update
     * follows.
     */
    fun onCheckbox1Checked(checked: Boolean) {
        warning1Checked.value = checked
    }

    fun onCheckbox2Checked(checked: Boolean) {
        warning2Checked.value = checked
    }

    fun onCheckbox3Checked(checked: Boolean) {
        warning3Checked.value = checked
    }

    fun onCheckbox4Checked(checked: Boolean) {
        warning4Checked.value = checked
    }
}
