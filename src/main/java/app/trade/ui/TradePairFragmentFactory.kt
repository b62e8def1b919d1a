package app.trade.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import chartview.ChartViewFragment
import model.TradingPair
import navigation.Screen

/**
 * Screen that opens a [ChartViewFragment] in fullscreen mode.
 *
 * @param tradePair the [TradingPair] passed to the chart; a default pair is used when null
 */
class TradePairFragmentFactory(val tradePair: TradingPair?) : Screen() {
    /**
     * This is always true, so the chart always opens fullscreen.
     */
    val fullscreen: Boolean = true

    override fun createFragment(): Fragment {
        // A null pair falls back to TradingPair(0), so the fragment always gets a pair argument.
        val usedTradePair = tradePair ?: TradingPair(0)
        val fragment = ChartViewFragment()
        val args = Bundle()
        args.putParcelable("TRADE_PAIR_KEY", usedTradePair)
        args.putBoolean("IS_FULLSCREEN_KEY", fullscreen)
        fragment.arguments = args
        return fragment
    }
}
