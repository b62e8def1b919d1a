/*
 * Maps each bottom tab to the navigation screen it opens, with DASHBOARD as the tab used when none
 * is chosen.
 */
package com.evdatec.android.view.main.navigation.screen

import com.evdatec.android.v2.dashboardscreen.navigation.DashboardScreen
import com.evdatec.android.v2.walletdemoscreen.navigation.WalletDemoScreen
import com.evdatec.android.view.markets.navigation.MarketsScreen
import com.evdatec.android.view.trade.navigation.TradeScreen
import com.evdatec.android.view.wallet.navigation.WalletScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

enum class MainScreenTab(val screen: SupportAppScreen) {
    DASHBOARD(DashboardScreen),
    WALLET(WalletScreen),
    DEMO(WalletDemoScreen),
    MARKETS(MarketsScreen()),
    TRADE(TradeScreen()),
    /**
     * SUPPORT reuses DashboardScreen, so a lookup by screen key that takes the first match
     * resolves to DASHBOARD instead.
     */
    SUPPORT(DashboardScreen),
    ;

    companion object {
        val DEFAULT_SCREEN: MainScreenTab = DASHBOARD
    }
}
