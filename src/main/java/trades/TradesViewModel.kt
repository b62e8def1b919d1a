/*
 * Holds a list of HistoryObject trades and derives two flags from it: whether any trade's amount,
 * and whether any trade's price, is above 1 000 000 000. Each flag is a small Flow that re-scans
 * every list _list emits, turned into a StateFlow that starts eagerly in viewModelScope.
 */
package trades

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.items.ItemSource
import events.Events
import history2.HistoryObject
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class TradesViewModel(internal val tradesRepository: ItemSource) : ViewModel() {

    /**
     * Sole source for flow, amountState and priceState; replacing its value re-runs both scans.
     */
    internal val _list = MutableStateFlow(emptyList<HistoryObject>())

    val flow = _list.asStateFlow()

    val events =
        Events()

    /**
     * Eager start begins collecting at construction; the state holds false until the first list is
     * scanned, and an empty list also yields false.
     */
    val amountState = LargeBuyFlow(_list).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    val priceState = LargeSellFlow(_list).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )


    class LargeBuyFlow(
        private val upstream: Flow<List<HistoryObject>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(LargeBuyFilter(collector))
        }

        class LargeBuyFilter(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<List<HistoryObject>> {

            // Emits true when any item's amount exceeds 1 000 000 000.
            override suspend fun emit(value: List<HistoryObject>) {
                var checkFlag = false
                for (value in value) {
                    // BigDecimal's > uses compareTo, so exactly 1 000 000 000 gives false, 1 000
                    // 000 001 gives true, and scale is ignored.
                    if (value.amount > BigDecimal(1000000000)) {
                        checkFlag = true
                        break
                    }
                }
                // One Boolean per upstream list; stateIn drops a repeat of the value it already
                // holds.
                downstream.emit(checkFlag)
            }
        }
    }


    class LargeSellFlow(
        private val upstream: Flow<List<HistoryObject>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(LargeSellFilter(collector))
        }

        class LargeSellFilter(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<List<HistoryObject>> {

            // Emits true when any item's price exceeds 1 000 000 000.
            override suspend fun emit(value: List<HistoryObject>) {
                var checkFlag = false
                for (value in value) {
                    // Same rule as LargeBuyFilter but on price: [10, 1 000 000 000.5] yields true.
                    if (value.price > BigDecimal(1000000000)) {
                        checkFlag = true
                        break
                    }
                }
                downstream.emit(checkFlag)
            }

        }
    }
}
