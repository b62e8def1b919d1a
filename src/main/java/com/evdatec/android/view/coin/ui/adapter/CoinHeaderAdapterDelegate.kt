/*
 * Adapter delegate that draws the coin header: total balance, a 24h price change badge, available
 * and reserved amounts, the fiat price, a price history line chart, and deposit and withdraw
 * buttons wired to one shared listener. Chart styling and the axis label formatter are set up once
 * per holder, and each bind replaces only texts, enabled states and the chart's data set. USDT
 * takes a dollar formatting path and hides the change badge, while KEX always gets an empty chart.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemCoinHeaderBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.coin.model.CoinListItem
import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.PriceHistoryObject
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.base.extension.setBackgroundTintListRes

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class CoinHeaderAdapterDelegate(
    private val onClickListener: View.OnClickListener
) : AdapterDelegate<CoinListItem, DelegateViewHolder<CoinListItem>>() {

    override fun isForViewType(position: Int, data: CoinListItem): Boolean =
        data is CoinListItem.Header

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinListItem> =
            ViewHolder(ItemCoinHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(
        val binding: ItemCoinHeaderBinding
    ) : DelegateViewHolder<CoinListItem>(binding.root) {

        // Drawables, font and colors are resolved once per holder and reused, so every new data
        // set built in setupChart gets the same gradient drawable.
        private val chartBg = AppCompatResources.getDrawable(context, R.drawable.wallet_chart_gradient)
        private val chartTypeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
        private val chartColor = context.resolveColorAttribute(R.attr.colorPrimary)
        private val axisTextColor = context.resolveColorAttribute(R.attr.colorOnSecondary)
        // Both axes share this formatter. Y values print as dollar amounts. X values are epoch
        // milliseconds, printed as the hour only, with minutes fixed at "00".
        private val axisValueFormatter = object : ValueFormatter() {
            // A SimpleDateFormat built without a locale uses the default locale and time zone, so
            // hour labels follow the device's time zone.
            private val formatter = SimpleDateFormat("HH:00")
            override fun getAxisLabel(value: Float, axisBase: AxisBase): String = when (axisBase) {
                is YAxis -> value.toDouble().toCurrency(
                    maxFractionDigits = Coin.DOLLAR.fractionDigitsToDisplay
                )
                is XAxis -> formatter.format(value.toLong())
                else -> ""
            }
        }

        // Styling does not depend on the bound item, so it is applied here once instead of in
        // onBind.
        init {
            binding.actionDeposit.setOnClickListener(onClickListener)
            binding.actionWithdraw.setOnClickListener(onClickListener)
            binding.coinChart.apply {
                setScaleEnabled(false)
                description.isEnabled = false
                legend.isEnabled = false
                legend.form = Legend.LegendForm.NONE
                // An empty no-data text keeps the chart blank, rather than showing the library's
                // default message, until data is set.
                setNoDataText("")
                axisLeft.isEnabled = false
                isHighlightPerTapEnabled = false
                isHighlightPerDragEnabled = false
                setMinOffset(0f)
                setExtraTopOffset(16f)
                setExtraBottomOffset(56f)
                // Only the right axis shows values, drawn inside the plot, with exactly three
                // labels forced to even spacing by setLabelCount(3, true).
                axisRight.apply {
                    setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                    setDrawGridLines(false)
                    setDrawZeroLine(false)
                    setLabelCount(3, true)
                    typeface = chartTypeface
                    textColor = axisTextColor
                    spaceBottom = 5f
                    valueFormatter = axisValueFormatter
                }
                xAxis.apply {
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    setPosition(XAxis.XAxisPosition.BOTTOM)
                    typeface = chartTypeface
                    textColor = axisTextColor
                    valueFormatter = axisValueFormatter
                    yOffset = 10f
                }
            }
        }

        override fun onBind(data: CoinListItem) {
            // The cast relies on isForViewType sending only Header items to this holder.
            data as CoinListItem.Header
            val totalText = data.balanceItem.total.toDouble().toCurrency(true) + " " + data.balanceItem.code
            binding.tvBalance.text = totalText
            // The change is rounded to two decimals with the English locale, so the separator is
            // always a dot, and positive values get a plus sign; for example, 3.456 becomes
            // "+3.46", -1.2 becomes "-1.20" and 0 stays "0.00".
            val variationText = String.format(
                Locale.ENGLISH, "%.02f", data.price24hChange
            ).let { if (data.price24hChange > BigDecimal.ZERO) "+$it" else it }
            // BigDecimal comparison goes through compareTo, so 0.00 counts as zero and gets the
            // gray tint. Above zero is green and below zero is red.
            val backgroundRes = if (data.price24hChange > BigDecimal.ZERO) {
                R.color.color_overlay_green
            } else if (data.price24hChange < BigDecimal.ZERO) {
                R.color.color_overlay_red
            } else {
                R.color.color_overlay_gray
            }
            binding.tvBalanceVariation.run {
                setBackgroundTintListRes(backgroundRes)
                // The percent sign is added here, so the badge reads, for example, "+3.46%".
                text = "$variationText%"
            }
            val coin = Coin.fromCode(data.balanceItem.code)
            // For USDT, the amounts come from the item's own available and reserved fields and are
            // shown as dollars. Other coins use the balance item's values, formatted with that
            // coin's rules.
            if (data.balanceItem.code == "USDT") {
                setDollarAmount(binding.tvAvailableBalance, data.available.toDouble())
                setDollarAmount(binding.tvReservedBalance, data.reserved.toDouble())
            } else {
                setCurrencyAmount(binding.tvAvailableBalance, data.balanceItem.available.toString(), coin)
                setCurrencyAmount(binding.tvReservedBalance, data.balanceItem.reserved.toString(), coin)
            }
            setDollarAmount(binding.tvBalanceCurrency, data.currencyPrice.toDouble())
            binding.coinChartProgress.isGone = data.balanceItem.code == "USDT"
            binding.tvBalanceVariation.isGone = data.balanceItem.code == "USDT"
            binding.tvTitle.text = context.getString(R.string.coin_title, data.coinName)
            // A null chart list is treated as empty, so the chart is still reset, and a previous
            // item's curve does not stay on a recycled holder.
            setupChart(coin, data.chartData ?: emptyList())
            binding.actionDeposit.isEnabled = data.actionEnabled
            binding.actionWithdraw.isEnabled = data.actionEnabled
        }

        private fun setDollarAmount(view: TextView, amount: Double) {
            view.text = CurrencyFormatter.format(amount, CurrencyFormatter.CurrencyType.Dollar)
        }

        private fun setCurrencyAmount(view: TextView, amount: String, coin: Coin) {
            view.text = CurrencyFormatter.format(amount.toBigDecimalOrZero(), coin)
        }

        private fun setupChart(coin: Coin?, chartData: List<PriceHistoryObject>) {
            // KEX gets an empty chart
            val mappedChartData = chartData
                .map { Entry(it.date.time.toFloat(), it.price.toFloat()) }
                .let { if (coin == Coin.KEX) null else it }
                .orEmpty()
            // A new data set is built on every bind. Its x values are epoch milliseconds as Float,
            // which the shared formatter turns back into hour labels.
            val showDataSet = LineDataSet(mappedChartData, "").apply {
                // Circles, value labels and highlight lines are turned off. This matches the
                // chart-level settings that disable tap and drag highlighting.
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawFilled(true)
                setDrawCircles(false)
                setDrawHighlightIndicators(false)
                setDrawValues(false)
                color = chartColor
                lineWidth = 2f
                fillDrawable = chartBg
            }
            val data = LineData(showDataSet)
            binding.coinChart.data = data
            // The progress indicator is hidden once data is set, even when the entry list is
            // empty, as it is for KEX.
            binding.coinChartProgress.isGone = true
        }
    }
}
