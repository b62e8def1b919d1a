/*
 * Loads burn records from StakingRepository and turns them into the BurningScreenViewState that
 * the screen collects through uiState. updateData runs one coroutine in viewModelScope that
 * fetches the records, then writes the total, the history rows and the chart data into the shared
 * flow in turn, ending with isLoading = false. Until then collectors see
 * BurningScreenViewState.EMPTY. goBack passes navigation to the router.
 */
package app.zaldabex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coin.Coin
import app.staking.StakingRepository
import app.ui.util.formatCurrency
import burning.BarsChartViewState
import burning.BurningHistoryEntryViewState
import burning.BurningHistoryViewState
import burning.BurningScreenViewState
import java.math.RoundingMode
import java.text.DateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router

class BurningViewModel(
    val router: Router,
    val repository: StakingRepository
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<BurningScreenViewState> =
        MutableStateFlow(BurningScreenViewState.EMPTY)
    val uiState: StateFlow<BurningScreenViewState> = mutableUiState.asStateFlow()

    fun goBack() = router.exit()

    fun updateData() {
        viewModelScope.launch {
            // Any exception becomes null, so a failed load still completes with an empty total, an
            // empty history and an empty chart, and isLoading is still cleared.
            val burnings = try {
                repository.getBurnings()
            } catch (e: Exception) {
                null
            }
            // Each term is floored to KICK's display digits before adding, so the total is the sum
            // of the shown values: with 2 digits, 1.239 and 2.005 give 1.23 + 2.00 = 3.23, not the
            // 3.24 from flooring the exact sum. An empty list gives null and thus an empty total.
            val allBurned = burnings?.map { it.burned }?.reduceOrNull { acc, burned ->
                acc.setScale(Coin.KICK.fractionDigitsToDisplay, RoundingMode.FLOOR)
                    .add(
                        burned.setScale(
                            Coin.KICK.fractionDigitsToDisplay,
                            RoundingMode.FLOOR
                        )
                    )
            }?.setScale(Coin.KICK.fractionDigitsToDisplay, RoundingMode.FLOOR)?.formatCurrency()

            // Each write copies the current uiState value, so fields set by earlier steps are
            // kept; collectors may see the intermediate states.
            mutableUiState.value = uiState.value.copy(
                allBurned = allBurned?.let { "${it} ${Coin.KICK.code}" }.orEmpty()
            )
            // Newest period first
            val sortedBurnings =
                burnings?.sortedWith { lhs, rhs -> compareValues(rhs.startDate, lhs.startDate) }
            val historyItems = sortedBurnings?.map { burnings ->
                val startSeconds = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    .format(burnings.startDate)
                val endSeconds = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    .format(burnings.endDate)
                // stripTrailingZeros drops zeros left by setScale, so 5.10 becomes 5.1 before
                // formatting.
                val totalBurned = burnings.burned
                    .setScale(Coin.KICK.fractionDigitsToDisplay, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .formatCurrency()
                BurningHistoryEntryViewState(
                    "${startSeconds} - $endSeconds",
                    "${totalBurned} ${Coin.KICK.code}"
                )
            }.orEmpty()
            mutableUiState.value = uiState.value.copy(
                historyViewState = BurningHistoryViewState(historyItems)
            )

            // The newest-first list is reversed to oldest first and its first element is dropped,
            // so the oldest period is not charted; xLabels, yLabels and entries all use this
            // sequence, so index i refers to the same record in each.
            mutableUiState.value = uiState.value.copy(
                chartViewState = BarsChartViewState(
                    xLabels = sortedBurnings?.reversed()?.drop(1)?.map {
                        val startSeconds = DateFormat.getDateInstance(DateFormat.MEDIUM)
                            .format(it.startDate)
                        val endSeconds = DateFormat.getDateInstance(DateFormat.MEDIUM)
                            .format(it.endDate)
                        "${startSeconds} - $endSeconds"
                    }.orEmpty(),
                    yLabels = sortedBurnings?.reversed()?.drop(1).orEmpty().map {
                        // Unlike the total and the history, this label formats the raw burned
                        // value without flooring.
                        it.burned to "${it.burned.formatCurrency()} ${Coin.KICK.code}"
                    },
                    entries = sortedBurnings?.reversed()?.drop(1).orEmpty().mapIndexed { index, burnings ->
                        val startSeconds = DateFormat.getDateInstance(DateFormat.MEDIUM)
                            .format(burnings.startDate)
                        val endSeconds = DateFormat.getDateInstance(DateFormat.MEDIUM)
                            .format(burnings.endDate)
                        // index is the record's position in the oldest-first list; value converts
                        // the BigDecimal to Float, which can lose precision.
                        DashboardUiState(
                            index = index.toFloat(),
                            value = burnings.burned.toFloat(),
                            label = "${startSeconds} - $endSeconds"
                        )
                    }
                )
            )
            // Set last, so the blur and splash stay until every content field has been written.
            mutableUiState.value = uiState.value.copy(isLoading = false)
        }
    }
}
