/*
 * Builds and fills the coin detail header row for WalletState.Header items. It shows the total
 * balance, a colored 24h price change, available and reserved amounts, the coin's price, a title,
 * deposit and withdraw buttons, and a line chart of price over time. createViewHolder collects the
 * required child views into a CoinHeaderBinding. The holder styles the chart once in init, using
 * one TimeAxisFormatter for both axes. On each bind it rewrites every text, tint and visibility
 * and replaces the chart data from the item. TimeAxisFormatter turns an axis value into currency
 * text or an hour of the day, depending on the axis type.
 */
package app.coin.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.coin.Coin
import app.format.format
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.ui.util.formatCurrencyDouble
import app.ui.util.parseOrZero
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.evdatec.android.R
import f8.a_2
import f8.e_2
import f8.i_2
import f8.j_2
import h8.d_2
import ui.binding.CoinHeaderBinding
import ui.util.getThemeAttrData
import ui.util.setBackgroundTintFromAttr
import wallet.WalletState
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

class CoinHeaderAdapter(private val clickListener: View.OnClickListener) :
    ViewHolderFactory<WalletState, ItemViewHolder<WalletState>>() {

    override fun matches(item: Any?): Boolean = item is WalletState.Header

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<WalletState> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coin_header, parent, false)
        // Looks the views up in turn; the id of the first missing one goes into the error
        var missingId = R.id.action_deposit
        // Each return@run leaves this inline block for the throw below, with missingId naming the
        // first absent view; the return at the end leaves createViewHolder with the holder.
        run {
            val actionDeposit = ViewBindings.findChildViewById<Button>(view, R.id.action_deposit)
                ?: return@run
            missingId = R.id.action_withdraw
            val actionWithdraw = ViewBindings.findChildViewById<Button>(view, R.id.action_withdraw)
                ?: return@run
            missingId = R.id.coin_chart
            val coinChart = ViewBindings.findChildViewById<LineChart>(view, R.id.coin_chart)
                ?: return@run
            missingId = R.id.coin_chart_progress
            val coinChartProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.coin_chart_progress)
                ?: return@run
            missingId = R.id.tv_available_balance
            val tvAvailableBalance = ViewBindings.findChildViewById<TextView>(view, R.id.tv_available_balance)
                ?: return@run
            missingId = R.id.tv_balance
            val tvBalance = ViewBindings.findChildViewById<TextView>(view, R.id.tv_balance)
                ?: return@run
            missingId = R.id.tv_balance_currency
            val tvBalanceCurrency = ViewBindings.findChildViewById<TextView>(view, R.id.tv_balance_currency)
                ?: return@run
            missingId = R.id.tv_balance_variation
            val tvBalanceVariation = ViewBindings.findChildViewById<TextView>(view, R.id.tv_balance_variation)
                ?: return@run
            missingId = R.id.tv_reserved_balance
            val tvReservedBalance = ViewBindings.findChildViewById<TextView>(view, R.id.tv_reserved_balance)
                ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                ?: return@run
            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException here.
            val binding = CoinHeaderBinding(
                view as LinearLayout,
                actionDeposit,
                actionWithdraw,
                coinChart,
                coinChartProgress,
                tvAvailableBalance,
                tvBalance,
                tvBalanceCurrency,
                tvBalanceVariation,
                tvReservedBalance,
                tvTitle
            )
            return CoinHeaderViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class CoinHeaderViewHolder(val binding: CoinHeaderBinding) :
        ItemViewHolder<WalletState>(binding.root) {

        /**
         * Resolved once per holder from the theme and reused as the line color on every bind.
         */
        private val primaryColor: Int = getContext().getThemeAttrData(R.attr.colorPrimary)

        /**
         * Loaded once per holder and assigned to each new data set in bind; the getter's result is
         * nullable, so this may be null.
         */
        private val gradientBackground: Drawable? =
            AppCompatResources.getDrawable(getContext(), R.drawable.wallet_chart_gradient)

        init {
            val mediumFont = ResourcesCompat.getFont(getContext(), R.font.gilroy_medium)
            val colorAxis = getContext().getThemeAttrData(R.attr.colorOnSecondary)
            // One formatter instance serves both axes; it picks its output from the type of the
            // axis it is called with.
            val chartDateFormatter = TimeAxisFormatter()
            with(binding) {
                actionDeposit.setOnClickListener(clickListener)
                actionWithdraw.setOnClickListener(clickListener)

                coinChart.run {
                    // Zooming and highlighting by tap or drag are turned off, so touches do not
                    // change what the chart shows; the extra top and bottom offsets are given in
                    // dp.
                    setScaleEnabled(false)
                    description.a = false
                    legend.a = false
                    legend.l = com.github.mikephil.charting.components.Legend.LegendForm.NONE
                    setNoDataText("")
                    axisLeft.a = false
                    setHighlightPerTapEnabled(false)
                    setHighlightPerDragEnabled(false)
                    setMinOffset(0f)
                    setExtraTopOffset(16f)
                    setExtraBottomOffset(56f)
                    with(axisRight) {
                        L = com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART
                        r = false
                        G = false
                        p = 3
                        q = true
                        d = mediumFont
                        f = colorAxis
                        K = 5f
                        h(chartDateFormatter)
                    }
                    with(xAxis) {
                        r = false
                        s = false
                        G = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                        d = mediumFont
                        f = colorAxis
                        h(chartDateFormatter)
                        c = o8.f_2.c(10f)
                    }
                }
            }
        }

        override fun bind(item: WalletState) {
            val actions = item as WalletState.Header
            val balanceItem = actions.balanceItem
            with(binding) {
                // The total is shown with 0 to 6 fraction digits, followed by the coin code.
                tvBalance.text = "${
                    formatCurrencyDouble(
                        balanceItem.total.toDouble(),
                        true,
                        minimumFraction = 0,
                        maximumFraction = 6
                    )
                } ${balanceItem.code}"
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale,
                // and %.02f on a BigDecimal rounds half up to two digits. Example: 2.345 gives
                // "2.35".
                val variation = String.format(Locale.ENGLISH, "%.02f", actions.price24hChange)
                // The comparisons go through compareTo, so a zero of any scale, such as 0.00,
                // takes the gray branch. Example: 1.5 shows "+1.50%" on green, -0.4 shows "-0.40%"
                // on red with the minus coming from the format, and 0 shows "0.00%" on gray. The
                // pair's first value is the text, not a color.
                val (textColor, backgroundColor) = when {
                    actions.price24hChange > BigDecimal.ZERO -> {
                        "+$variation" to R.color.color_overlay_green
                    }
                    actions.price24hChange < BigDecimal.ZERO -> {
                        variation to R.color.color_overlay_red
                    }
                    else -> {
                        variation to R.color.color_overlay_gray
                    }
                }
                tvBalanceVariation.setBackgroundTintFromAttr(backgroundColor)
                tvBalanceVariation.text = "$textColor%"

                val baseCoin: Coin = Coin.DOLLAR
                val targetCoin: Coin? = Coin.CoinLookup.fromCode(balanceItem.code)
                val isUSDT = balanceItem.code == "USDT"

                // USDT takes its available and reserved amounts from the Header itself and formats
                // them as plain doubles. Other coins take them from balanceItem, pass their string
                // form through parseOrZero and format them with targetCoin, which is nullable.
                if (isUSDT) {
                    tvAvailableBalance.text = actions.available.toDouble().format()
                    tvReservedBalance.text = actions.reserved.toDouble().format()
                } else {
                    tvAvailableBalance.text = parseOrZero(balanceItem.available.toString())
                        .format(targetCoin)

                    tvReservedBalance.text = parseOrZero(balanceItem.reserved.toString())
                        .format(targetCoin)
                }
                tvBalanceCurrency.text = actions.currencyPrice.toDouble().format()

                coinChartProgress.visibility =
                    if (balanceItem.code == "USDT")
                        View.GONE
                    else
                        View.VISIBLE

                // USDT hides the variation badge; every other coin shows it.
                tvBalanceVariation.visibility =
                    if (balanceItem.code == "USDT")
                        View.GONE
                    else
                        View.VISIBLE
                tvTitle.text = getContext().getString(R.string.coin_total_title, actions.coinName)

                // A null chartData gives no points. Each point's x is the date in epoch
                // milliseconds as a float and its y is the price; TimeAxisFormatter later reads
                // these back as a time and a currency amount.
                val chartPoints = actions.chartData.orEmpty().map {
                    Entry(it.date.time.toFloat(), it.price.toFloat())
                }

                // KEX always gets an empty series, whatever chartData holds.
                val dataList = if (targetCoin == Coin.KEX) {
                    emptyList()
                } else {
                    chartPoints
                }

                // A new data set is built on every bind; its line color and fill drawable are the
                // values cached once on the holder.
                val dataSet = LineDataSet(dataList).apply {
                    C = com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
                    B = true
                    J = false
                    u = false
                    v = false
                    j = false
                    l0(primaryColor)
                    r0()
                    y = gradientBackground
                }

                // Assigning new data replaces any series left by the previous item in a recycled
                // holder.
                binding.coinChart.data = LineData(dataSet)

                coinChartProgress.visibility = View.GONE

                // Both buttons share the adapter's clickListener, set once in init; here they are
                // only enabled or disabled.
                actionDeposit.isEnabled = actions.actionEnabled
                actionWithdraw.isEnabled = actions.actionEnabled
            }
        }
    }

    /**
     * Axis label formatter shared by both chart axes of the header.
     */
    class TimeAxisFormatter : d_2() {

        /**
         * The pattern prints the hour followed by a literal ":00", so every label reads as a whole
         * hour in the default time zone; the suppression covers the lint warning about the
         * implicit default locale.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("HH:00")

        /**
         * For a j_2 axis, the value is shown as currency with Coin.DOLLAR's fraction digits as the
         * minimum and 5 as the maximum. For an i_2 axis, DateFormat.format takes the Long as epoch
         * milliseconds, matching the x values set in bind. Any other axis gets an empty label.
         * Example: 3600000 on an i_2 axis prints "01:00" when the default time zone is UTC.
         */
        override fun a(value: Float, axis: a_2): String {
            return when (axis) {
                is j_2 -> formatCurrencyDouble(
                    value.toDouble(),
                    false,
                    minimumFraction = Coin.DOLLAR.fractionDigits,
                    maximumFraction = 5
                )

                is i_2 -> dateFormat
                    .format(value.toLong())
                else -> ""
            }
        }
    }
}
