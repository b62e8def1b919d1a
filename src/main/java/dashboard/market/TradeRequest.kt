/*
 * No-argument action that makes the view model's navigator navigate to the Tab.TRADE fragment tab.
 */
package dashboard.market

import app.tabs.FragmentTab
import app.tabs.Tab

import kotlin.jvm.internal.Lambda

class TradeRequest(val viewModel: MarketViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        viewModel.navigator.navigate(FragmentTab(Tab.TRADE))
        return Unit
    }
}
