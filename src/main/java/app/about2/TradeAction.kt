/*
 * When invoked, sends a FragmentTab for Tab.TRADE through the view model's router.
 */
package app.about2

import app.tabs.FragmentTab
import app.tabs.Tab

class TradeAction(private val viewModel: AboutViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.router.send(FragmentTab(Tab.TRADE))
    }
}
