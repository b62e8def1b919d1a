/*
 * Click handler for one category button: it marks the view model busy, then publishes its category
 * as the selected tab.
 */
package dashboard.market

import dashboard.market.DashboardMarketViewModel.MarketCategory

class CategoryClickAction(
    private val viewModel: DashboardMarketViewModel,
    private val item: MarketCategory
): (() -> Unit) {
    override fun invoke() {
        viewModel.isBusy = true
        viewModel.mutableSelectedTab.value = item
    }
}
