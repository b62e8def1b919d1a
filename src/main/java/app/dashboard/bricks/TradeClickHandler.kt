/*
 * A completion callback that sends the router to the tab built from Tab.TRADE.
 */
package app.dashboard.bricks

import sa0.CoroutineScopeHolder
import app.tabs.FragmentTab
import app.tabs.Tab

internal class TradeClickHandler(private val router: CoroutineScopeHolder) : () -> Unit {
    override fun invoke(): Unit {
        router.navigate(FragmentTab(Tab.TRADE))
    }
}
