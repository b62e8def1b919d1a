/*
 * Draws a live order-book style depth chart for one trade pair with MPAndroidChart. The pair comes
 * from saved state or fragment arguments and is handed to the view model in onStart. The fragment
 * then collects the view model's depth flow until onStop, which cancels the collection and stops
 * updates. Each emission trims both sides to 55% of their points, builds two stepped, filled line
 * sets and centres the x range around the first right-side price. Chart styling is applied once
 * per view in onViewCreated; because the binding is cleared in onDestroyView, every chart access
 * goes through nullable calls.
 */
package com.evdatec.android.v2.depthscreen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentDepthBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.extension.getAppComponent
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zentano.android.view.base.ui.extension.isNightModeEnabled

class DepthFragment : Fragment() {

    companion object {
        private const val TRADE_PAIR_KEY = "TRADE_PAIR_KEY"

        /**
         * Stores the pair under TRADE_PAIR_KEY, and a null pair is replaced with a default
         * TradePair() so the argument is never absent.
         */
        fun newInstance(tradePair: TradePair?): DepthFragment {
            val fragment = DepthFragment()
            val arguments = Bundle()
            arguments.putParcelable(TRADE_PAIR_KEY, tradePair ?: TradePair())
            fragment.arguments = arguments
            return fragment
        }

        /**
         * The pair is built with quoteCurrency first and baseCurrency second; a null object falls
         * through to the other overload and becomes the default pair.
         */
        fun newInstance(currencyPair: CurrencyPairObject?) =
            newInstance(
                currencyPair?.let { TradePair(it.quoteCurrency, it.baseCurrency) }
            )
    }

    /**
     * Set by injectComponent in onCreate, and it must be set before viewModel is first read,
     * because the viewModels delegate uses it lazily.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DepthViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentDepthBinding? = null

    /**
     * Holds the collection launched in onStart so that onStop can cancel it.
     */
    private var depthJob: Job? = null

    private lateinit var tradePair: TradePair

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectComponent()

        // Saved state wins over arguments so the pair survives recreation, and each branch falls
        // back to TradePair() if the key is missing.
        tradePair = when {
            savedInstanceState != null -> savedInstanceState.getParcelable<TradePair>(TRADE_PAIR_KEY) ?: TradePair()
            arguments != null -> arguments?.getParcelable<TradePair>(TRADE_PAIR_KEY) ?: TradePair()
            else -> TradePair()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDepthBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //custom settings
        binding?.chart?.let { chart ->
            chart.description = null
            // An empty string hides the chart's placeholder text before the first emission
            // arrives.
            chart.setNoDataText("")

            val onSurfaceColor = ContextCompat.getColor(chart.context, R.color.color_on_surface_emphasis_light)
            val typeface = ResourcesCompat.getFont(chart.context, R.font.gilroy_medium)

            chart.axisLeft?.apply {
                textColor = onSurfaceColor
                this.typeface = typeface
                textSize = 10f
                axisMinimum = 0f
                setDrawTopYLabelEntry(true)
                setCenterAxisLabels(true)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                setDrawAxisLine(false)
            }

            chart.axisRight?.apply {
                textColor = onSurfaceColor
                this.typeface = typeface
                textSize = 10f
                axisMinimum = 0f
                setDrawTopYLabelEntry(true)
                setCenterAxisLabels(true)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                setDrawAxisLine(false)
            }

            chart.xAxis?.apply {
                textColor = onSurfaceColor
                this.typeface = typeface
                textSize = 12f
                setLabelCount(5)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
                setDrawAxisLine(false)
            }

            chart.legend?.isEnabled = false
            chart.setTouchEnabled(true)//allow click
            chart.marker = CustomMarkerView(requireContext(), R.layout.chart_marker)
            // Only the bottom offset is non-zero (64), which leaves room for the x labels drawn at
            // BOTTOM while the plot stays flush with the other edges.
            chart.setViewPortOffsets(0f, 0f, 0f, 64f)
        }
    }

    override fun onStart() {
        super.onStart()
        // Updates start before collection begins, and onStop undoes both steps in reverse order.
        viewModel.startDepthUpdate(tradePair)
        depthJob = viewModel.depthDataFlow
            .onEach { depth ->
                val rightDataSet = depth.rightGraph.take((depth.rightGraph.size * 0.55f).toInt())
                // Any point above one million switches the matching axis to LargeValueFormatter
                // further down.
                val needsRightYValueFormatter = rightDataSet.any { it.y > 1e6f }
                val needsRightXValueFormatter = rightDataSet.any { it.x > 1e6f }
                val colorRight = Color.parseColor("#F83E4B")
                val colorLeft = Color.parseColor("#0CC466")
                val isNight = context?.isNightModeEnabled() == true
                val highLightColor = if (isNight) Color.WHITE else Color.BLACK

                val rightChartDataSet = LineDataSet(rightDataSet, "").apply {
                    color = colorRight
                    mode = LineDataSet.Mode.STEPPED
                    lineWidth = 2f
                    setDrawFilled(true)
                    fillColor = colorRight
                    fillAlpha = 30
                    setDrawValues(false)
                    setDrawCircles(false)
                    setHighLightColor(highLightColor)
                    highlightLineWidth = 1f
                    valueTextColor = highLightColor
                }

                // takeLast keeps the 55% at the end of the left list, mirroring the take on the
                // right side.
                val leftDataSet = depth.leftGraph.takeLast((depth.leftGraph.size * 0.55f).toInt())
                val needsLeftYValueFormatter = leftDataSet.any { it.y > 1e6f }
                val needsLeftXValueFormatter = leftDataSet.any { it.x > 1e6f }
                val leftChartDataSet = LineDataSet(leftDataSet, "").apply {
                    color = colorLeft
                    mode = LineDataSet.Mode.STEPPED
                    lineWidth = 2f
                    setDrawFilled(true)
                    fillColor = colorLeft
                    fillAlpha = 30
                    setDrawValues(false)
                    setDrawCircles(false)
                    setHighLightColor(highLightColor)
                    highlightLineWidth = 1f
                    valueTextColor = highLightColor
                }

                val lineData = LineData(leftChartDataSet, rightChartDataSet)

                val rightMax = rightDataSet.maxOfOrNull { it.x } ?: 0f
                val leftMin = leftDataSet.minOfOrNull { it.x } ?: 0f
                val startPrice = rightDataSet.firstOrNull()?.x ?: 0f
                // The smaller of the two distances sets a symmetric window. For example, with
                // startPrice 100, rightMax 130 and leftMin 80, minDelta is 20 and the x axis runs
                // from 80 to 120. With an empty right list, startPrice and rightMax are 0, so
                // minDelta is 0 and the window collapses to 0..0.
                val minDelta = min(abs(startPrice - rightMax), abs(startPrice - leftMin))
                val leftBorder = startPrice - minDelta
                val rightBorder = startPrice + minDelta

                val chart = binding?.chart

                chart?.xAxis?.axisMinimum = leftBorder
                chart?.xAxis?.axisMaximum = rightBorder

                // Formatters are reset to null when no value exceeds the threshold, so a
                // large-value formatter from an earlier emission does not carry over.
                when {
                    needsLeftYValueFormatter || needsRightYValueFormatter -> {
                        chart?.axisRight?.valueFormatter = LargeValueFormatter()
                        chart?.axisLeft?.valueFormatter = LargeValueFormatter()
                    }
                    else -> {
                        chart?.axisRight?.valueFormatter = null
                        chart?.axisLeft?.valueFormatter = null
                    }
                }

                when {
                    needsLeftXValueFormatter || needsRightXValueFormatter -> {
                        chart?.xAxis?.valueFormatter = LargeValueFormatter()
                    }
                    else -> {
                        chart?.xAxis?.valueFormatter = null
                    }
                }

                // notifyDataSetChanged recomputes the chart's ranges for the new data before
                // invalidate schedules the redraw.
                chart?.data = lineData
                chart?.notifyDataSetChanged()
                chart?.invalidate()
            }
            .catch { e -> e.printStackTrace() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStop() {
        super.onStop()
        depthJob?.cancel()
        viewModel.stopDepthUpdate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the current pair, which takes priority over arguments when onCreate runs again.
        outState.putParcelable(TRADE_PAIR_KEY, tradePair)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so that later emissions reach a null chart and do nothing.
        binding = null
    }

    /**
     * Must run before viewModel is accessed, because it is what fills viewModelFactory.
     */
    private fun injectComponent() {
        requireContext().getAppComponent()
            .depthComponentBuilder()
            .build()
            .inject(this)
    }

    /**
     * Marker that MPAndroidChart draws at a highlighted entry, since touch is enabled on the
     * chart.
     */
    class CustomMarkerView(context: Context, layout: Int) : MarkerView(context, layout) {
        /**
         * Looked up once at construction, and it stays null if the layout has no tv_content view.
         */
        private var txtViewData: TextView? = findViewById(R.id.tv_content)

        /**
         * The -1 multipliers shift the marker left by its width and up by its height, which places
         * its bottom-right corner at the touched point.
         */
        private var xLeftRight = -1
        private var yLeftRight = -1

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The text is cleared on every highlight before the base refresh runs.
            txtViewData?.text = ""
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(xLeftRight * width.toFloat(), yLeftRight * height.toFloat())
        }
    }
}
