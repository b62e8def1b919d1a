/*
 * Binds a wallet header item to its views: total, available and reserved balances, a signed and
 * colour-tinted percentage change, the deposit and withdraw buttons, and a line chart of balance
 * over time. setData fills the text fields and then has setupChart rebuild the chart from the
 * history plus the current point. While drawing, the chart calls the axis formatter, which also
 * writes the minimum, middle and maximum prices into three text views. minChartValue is shared
 * state: setupChart lowers it and the formatter reads it.
 */
package com.evdatec.android.view.wallet.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemWalletHeaderBinding
import com.evdatec.android.domain.wallet.model.WalletData
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.setBackgroundTintListRes
import com.evdatec.android.view.base.extension.toCurrency
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class WalletHeaderAdapterDelegate(
    private val binding: ItemWalletHeaderBinding,
    private val onDeposit: () -> Unit,
    private val onWithdraw: () -> Unit,
) {

    private val chartBg =
        AppCompatResources.getDrawable(binding.root.context, R.drawable.wallet_chart_gradient)
    private val chartColor =
        binding.root.context.resolveColorAttribute(R.attr.colorPrimary)

    /**
     * Lowest chart balance recorded across setData calls, where -1f means nothing is recorded yet.
     * It is never reset, so a later, higher history does not raise it.
     */
    private var minChartValue = -1f

    private val axisValueFormatter: ValueFormatter =
        object : ValueFormatter() {
            // Uses the device's default locale and time zone, so the labels show local time.
            private val formatter = SimpleDateFormat("HH:00")

            override fun getAxisLabel(value: Float, axisBase: AxisBase): String {
                return if (axisBase is YAxis) {
                    // When the auto-scaled left axis goes below zero, the lowest recorded balance
                    // is shown as the minimum instead. For example, axisMinimum -5 with
                    // minChartValue 10 shows 10, and with a maximum of 110 the middle reads 60.
                    val minLeftAxis = if (binding.walletChart.axisLeft.axisMinimum < 0) {
                        minChartValue
                    } else {
                        binding.walletChart.axisLeft.axisMinimum
                    }

                    binding.tvMinPrice.text = minLeftAxis.toDouble().toCurrency(maxFractionDigits = 2)

                    val maxLeftAxis = binding.walletChart.axisLeft.axisMaximum
                    binding.tvMaxPrice.text = maxLeftAxis.toDouble().toCurrency(maxFractionDigits = 2)
                    val middleAxis = (maxLeftAxis + minLeftAxis) / 2
                    binding.tvMiddlePrice.text = middleAxis.toDouble().toCurrency(maxFractionDigits = 2)
                    "$value"
                } else if (axisBase is XAxis) {
                    // The axis value is in epoch milliseconds. The pattern shows only the hour,
                    // with minutes fixed to 00.
                    formatter.format(value.toLong())
                } else ""
            }
        }

    fun setData(data: WalletItem?) {
        if (data == null) {
            binding.root.visibility = View.GONE
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        // Any non-null item that is not a Header makes this cast throw ClassCastException.
        data as WalletItem.Header
        binding.tvBalance.text = data.total.toCurrency(maxFractionDigits = 2)
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, 3.456 becomes "3.46"
        // and then "+3.46%" below. A value of -1.2 keeps its own sign as "-1.20%", and zero shows
        // "0.00%" on gray.
        val variation = String.format(Locale.ENGLISH, "%.02f", data.fundsTotalChange)
        val variationValue = if (data.fundsTotalChange > BigDecimal.ZERO) "+$variation" else variation
        val variationColor = when {
            data.fundsTotalChange > BigDecimal.ZERO -> R.color.color_overlay_green
            data.fundsTotalChange < BigDecimal.ZERO -> R.color.color_overlay_red
            else -> R.color.color_overlay_gray
        }
        binding.tvBalanceVariation.setBackgroundTintListRes(variationColor)
        binding.tvBalanceVariation.text = "$variationValue%"
        binding.tvAvailableBalance.text = data.available.toCurrency(maxFractionDigits = 2)
        binding.tvReservedBalance.text = data.reserved.toCurrency(maxFractionDigits = 2)

        // Each bind sets the listeners again, replacing the earlier ones.
        binding.actionDeposit.setOnClickListener { onDeposit() }

        binding.actionWithdraw.setOnClickListener { onWithdraw() }

        setupChart(data.chartData)
        // Tells the chart its data changed so it recalculates its ranges, then requests a redraw.
        binding.walletChart.notifyDataSetChanged()
        binding.walletChart.invalidate()

        binding.actionDeposit.isEnabled = data.canDeposit
        binding.actionWithdraw.isEnabled = data.canWithdraw

        // The change badge hides only when both the change and the total are within 1e-10 of zero.
        // A zero change on a non-zero balance still shows a gray "0.00%".
        val hideVariations = zeroValue(data.fundsTotalChange.toDouble()) && zeroValue(data.total.toDouble())
        binding.tvBalanceVariation.visibility = if (hideVariations) View.GONE else View.VISIBLE
    }

    private fun zeroValue(value: Double): Boolean {
        val zeroDelta = 1e-10
        return kotlin.math.abs(value) < zeroDelta
    }

    private fun setupChart(data: WalletData.ChartData) {
        binding.walletChart.apply {
            // general
            setScaleEnabled(false)
            description.isEnabled = false
            legend.isEnabled = false
            legend.form = Legend.LegendForm.NONE
            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(false)
            setMinOffset(0f)
            isDragDecelerationEnabled = false
            setNoDataText("")
            setExtraTopOffset(16f)
            setExtraBottomOffset(43f)
            // right axis
            axisRight.isEnabled = false
            // left axis
            axisLeft.apply {
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                setDrawGridLines(false)
                // Forces exactly three evenly spaced labels to match the min, middle and max price
                // views that the formatter fills. The labels themselves are drawn transparent.
                setLabelCount(3, true)
                setTextColor(Color.TRANSPARENT)
                valueFormatter = axisValueFormatter
            }
            isAutoScaleMinMaxEnabled = true
            xAxis.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                typeface = binding.tvMinPrice.typeface
                textColor = binding.tvMinPrice.currentTextColor
                valueFormatter = axisValueFormatter
                yOffset = 13f
                setAvoidFirstLastClipping(true)
            }
        }

        // The current point goes last, after the history. Each entry takes the point's time in
        // epoch milliseconds as x and its balance as y.
        val chartPoints = data.history + data.current

        val entries = chartPoints.map {
            Entry(
                it.date.time.toFloat(),
                it.balance.toFloat(),
            )
        }

        val chartDataSet = LineDataSet(entries, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(true)
            setDrawCircles(false)
            setDrawHighlightIndicators(false)
            setDrawValues(false)
            color = chartColor
            lineWidth = 2f
            fillDrawable = chartBg
        }

        val lineData = LineData(chartDataSet)
        binding.walletChart.data = lineData

        chartPoints.minOfOrNull { it.balance.toFloat() }?.let {
            binding.walletChart.axisRight.axisMinimum = it
        }

        chartPoints.maxOfOrNull { it.balance.toFloat() }?.let {
            binding.walletChart.axisRight.axisMaximum = it
        }

        // An empty point list yields 0f here.
        val minimum = chartPoints.minOfOrNull { it.balance.toFloat() } ?: 0f

        // For example, a first call with minimum 120 stores 120. A later call with minimum 150
        // keeps 120, and one with 90 stores 90.
        minChartValue = if (minChartValue == -1f)
            minimum
        else minOf(minChartValue, minimum)
    }
}
