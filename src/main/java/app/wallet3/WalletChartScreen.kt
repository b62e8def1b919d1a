/*
 * Shows a wallet price card: a header with currency name, rate and percent change read from the
 * view model's uiState, a LineChart drawn from its chartState, and a thin divider band. A
 * DisposableEffect keyed on the lifecycle owner adds a WalletChartObserver built from the view
 * model and removes it through ChartDisposable when the key changes or the composable leaves. The
 * chart view is styled once in AndroidView's factory, which also stores the theme's primary colour
 * and a gradient in remembered state; update then builds fresh line data from chartState using
 * those values.
 */
package app.wallet3

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.dashboard.ui.PercentChangeLabel
import app.theme.AppFonts
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.evdatec.android.R
import ui.util.ThemeAttrUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

object WalletChartScreen {

    // Price labels on the Y axis, hour labels (from epoch seconds) on the X axis
    val xAxisFormatter = object : ValueFormatter() {
        // No Locale is given, so the default locale and time zone apply; the pattern fixes minutes
        // at 00, so 14:37 local time prints as 14:00.
        private val hourFormat = SimpleDateFormat("HH:00")

        // Branches on the axis's runtime type: YAxis values become dollar prices, XAxis values
        // clock hours, and any other axis gets an empty string.
        override fun a(value: Float, axis: AxisBase): String {
            return when (axis) {
                is YAxis -> {
                    // US symbols with '.' as decimal separator, together with the grouping
                    // settings below, give labels like 12,345.5 whatever the device locale.
                    val symbols = DecimalFormatSymbols(Locale.US).apply {
                        decimalSeparator = '.'
                    }
                    // The "0" pattern gives at least one integer digit, so 0.25 prints as 0.25
                    // rather than .25; the fraction limits set next allow up to two decimals.
                    val numberFormat = DecimalFormat("0")
                    numberFormat.run {
                        isGroupingUsed = true
                        groupingSize = 3
                        decimalFormatSymbols = symbols
                        maximumFractionDigits = 2
                        minimumFractionDigits = 0
                        // DOWN truncates rather than rounds, so 1234.5678 prints as 1,234.56, and
                        // with a minimum of zero fraction digits a whole 100 prints as 100.
                        roundingMode = RoundingMode.DOWN
                    }

                    // The dollar sign is prepended to the formatted number, so 1234.5 becomes
                    // $1,234.5.
                    return "$" + numberFormat.format(value)
                }
                is XAxis -> {
                    // Entry x values are read as epoch seconds; toLong drops any fraction and the
                    // product is milliseconds, which DateFormat.format accepts as a Number, so
                    // 7200 prints 02:00 under a UTC default zone.
                    hourFormat.format(value.toLong() * 1000)
                }
                else -> ""
            }
        }
    }

    /**
     * viewModel feeds both the header and the chart; modifier only reaches the outer Surface,
     * whose height is then fixed.
     */
    @Composable
    fun WalletChart(
        modifier: Modifier = Modifier,
        viewModel: WalletViewModel,
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner: if it changes, the previous ChartDisposable runs first and removes
        // the old observer, then a new WalletChartObserver is added, so this call keeps at most
        // one of its observers registered.
        DisposableEffect(
            key1 = lifecycleOwner,
            effect = {
                val observer = WalletChartObserver(viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                ChartDisposable(lifecycleOwner, observer)
            }
        )

        // The fixed height matches the parts below at default font scale: 30dp header padding +
        // 25sp line height + 225dp chart box + 12dp band = 292.
        Surface(
            modifier = modifier.height(292.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Reading value during composition subscribes this content to uiState, so each new
                // State from the view model redraws the header.
                val uiState =
                    viewModel.uiState.run { value }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 30.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = uiState.currencyName,
                        color = MaterialTheme.colors.surface,
                        style = TextStyle(
                            fontFamily = AppFonts.gilroyFontFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp,
                            lineHeight = 25.sp
                        )
                    )
                    // The weighted Spacer takes the free width, pushing the rate and percent label
                    // to the end of the row.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    Text(
                        modifier = Modifier
                            .padding(horizontal = 10.dp),
                        text = uiState.rate,
                        color = MaterialTheme.colors.surface.copy(alpha = 0.4F),
                        style = TextStyle(
                            fontFamily = AppFonts.gilroyFontFamily,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 20.sp,
                            lineHeight = 25.sp
                        )
                    )
                    PercentChangeLabel(
                        amount = uiState.rateChange,
                        fontSize = 14.sp
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(225.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // colorPrimary and gradientDrawable are written by factory and read in update;
                    // remember keeps them across recompositions, and because they are state, a new
                    // value also reruns update.
                    var colorPrimary by remember {
                        mutableStateOf(0)
                    }

                    var gradientDrawable by remember {
                        mutableStateOf<Drawable?>(null)
                    }

                    AndroidView(
                        modifier = Modifier
                            .zIndex(1F)
                            .fillMaxSize(),
                        factory = { context ->
                            LineChart(context).apply {
                                // With scaling off here and tap, drag highlighting and drag
                                // deceleration off below, touches neither zoom the chart nor
                                // highlight points.
                                setScaleEnabled(false)

                                description.a = false
                                axisLeft.a = false
                                legend.a = false

                                isHighlightPerTapEnabled = false
                                isHighlightPerDragEnabled = false
                                isDragDecelerationEnabled = false

                                legend.l = Legend.LegendForm.NONE
                                minOffset = 0f
                                extraTopOffset = 25f
                                extraBottomOffset = 15f
                                // No placeholder text is drawn when the chart has no data.
                                setNoDataText("")

                                // Font and label colour are resolved once from this view's context
                                // when it is created and passed to both axes.
                                val gilroyMedium = ResourcesCompat.getFont(
                                    context,
                                    R.font.gilroy_medium
                                )
                                val labelTextColor = ThemeAttrUtils.getThemeAttrData(
                                    context, R.attr.colorOnSecondary
                                )

                                axisRight.apply {
                                    L = YAxis.YAxisLabelPosition.INSIDE_CHART
                                    r = false
                                    G = false
                                    p = 3
                                    q = true

                                    c = Utils.convertDpToPixel(-5f)
                                    b = Utils.convertDpToPixel(10f)
                                    d = gilroyMedium
                                    f = labelTextColor
                                    // Both axes receive this same formatter object, which is why
                                    // its a method branches on the axis type.
                                    h(xAxisFormatter)
                                }

                                xAxis.apply {
                                    r = false
                                    s = false
                                    G = XAxis.XAxisPosition.BOTTOM
                                    d = gilroyMedium
                                    f = labelTextColor
                                    h(xAxisFormatter)
                                    c = Utils.convertDpToPixel(13f)
                                    F = true
                                }

                                // Written into remembered state from inside factory; AndroidView
                                // runs update after factory, so the first data set already sees
                                // the theme's primary colour and the gradient.
                                colorPrimary = ThemeAttrUtils.getThemeAttrData(
                                    context, R.attr.colorPrimary
                                )

                                gradientDrawable = ContextCompat.getDrawable(
                                    context, R.drawable.wallet_chart_gradient
                                )
                            }
                        },
                        update = { chart ->
                            chart.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            chart.data = LineData(
                                LineDataSet(
                                    viewModel.chartState.run { this.value }
                                ).apply {
                                    // Each update run builds a new LineDataSet and LineData from
                                    // the current chartState list, and reading chartState's value
                                    // there reruns update whenever the view model posts a new
                                    // list; an empty list yields an empty set.
                                    C =
                                        LineDataSet.Mode.HORIZONTAL_BEZIER
                                    B = true
                                    J = false
                                    u = false
                                    v = false
                                    j = false
                                    l0(colorPrimary)
                                    r0()
                                    y = gradientDrawable
                                }
                            )
                        }
                    )
                }

                // A 12dp band in the theme's onSecondary colour below the chart, with a 1dp
                // divider at its top and another pushed to its bottom by the weighted Spacer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(MaterialTheme.colors.onSecondary)
                ) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                }
            }
        }
    }
}
