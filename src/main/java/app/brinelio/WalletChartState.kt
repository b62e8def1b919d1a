/*
 * Holds the chart screen binding, timeframe and reset callbacks, gradient drawable, theme primary
 * line colour and a shared ChartAxisFormatter. That formatter reads this state's binding and
 * defaultMax back while labelling.
 */
package app.brinelio

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import ui.util.ThemeAttrUtils
import com.evdatec.android.R
import ui.binding.ScreenLayoutBinding

class WalletChartState(
    val binding: ScreenLayoutBinding,
    val onTimeframeSelected: () -> Unit,
    val onChartReset: () -> Unit
) {
    val gradient: Drawable? =
        AppCompatResources.getDrawable(binding.root.context, R.drawable.wallet_chart_gradient)
    val lineColor =
        ThemeAttrUtils.getThemeAttrData(
            binding.root.context,
            R.attr.colorPrimary
        )

    // Used as the axis maximum label while the chart reports a negative maximum
    var defaultMax = -1.0f
    val formatter = ChartAxisFormatter(this)
}
