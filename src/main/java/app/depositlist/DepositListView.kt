/*
 * Contract for rendering deposit list states: Initial, Loading, an Error with a message, or Data
 * holding a query with all and filtered assets.
 */
package app.depositlist

import asset.Asset

interface DepositListView {
    fun showState(state: State)

    abstract class State {
        data class Data(
            val query: String,
            val data: List<Asset>,
            val filteredData: List<Asset>
        ) : State()

        data class Error(val message: String) : State()

        object Initial : State()

        object Loading : State()
    }
}
