/*
 * Shows an order book depth chart for one trading pair on a line chart. onCreate builds the view
 * model factory and restores the pair. onCreateView inflates the layout and binding, and
 * onViewCreated styles the axes and marker once per view. Each onStart asks the view model to
 * reload when its selected pair differs, then collects the state flow and redraws two stepped data
 * sets with a recomputed x range. onStop cancels that collection and clears the selected pair, so
 * the next start reloads.
 */
package app.depth

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ui.binding.ComposeRootBinding
import app.zaldabex.ui.BurningViewModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.evdatec.android.R
import app.di.AppComponent2
import factory.ServiceFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.TradingPair
import theme.isDarkTheme
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import x70.t1_2
import kotlin.math.abs
import kotlin.math.min
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class DepthFragment : Fragment() {

    /**
     * Read in onCreate from saved state or arguments and written back in onSaveInstanceState, so
     * it survives recreation.
     */
    lateinit var tradePair: TradingPair
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must be set in onCreate first; onStart
     * is the first reader.
     */
    private val viewModel by viewModels<DepthViewModel> { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; every chart access goes through
     * binding?. and does nothing outside that window.
     */
    private var binding: ComposeRootBinding? = null

    /**
     * Holds the state collection started in onStart so that onStop can cancel it.
     */
    private var stateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = (requireContext().getAppComponent() as AppComponent2).self

        val walletProvider = app.walletProvider
        val depthViewModelProvider = ServiceFactory(2, walletProvider)

        // Maps each view model class to what the factory uses to create it; DepthViewModel comes
        // from the ServiceFactory built just above.
        viewModelFactory = ViewModelFactory(
            buildMap<Class<out ViewModel>, Any>(2) {
                put(BurningViewModel::class.java, app.imageLoader)
                put(DepthViewModel::class.java, depthViewModelProvider)
            } as Map<Class<out ViewModel>, Provider<ViewModel>>
        )

        // A non-null savedInstanceState wins even when it lacks the key, in which case a default
        // TradingPair is used and arguments are ignored; otherwise arguments are read, then the
        // default is used.
        tradePair = when {
            savedInstanceState != null -> savedInstanceState.getParcelable<TradingPair>(TRADE_PAIR_KEY) ?: TradingPair()
            arguments != null -> arguments?.getParcelable<TradingPair>(TRADE_PAIR_KEY) ?: TradingPair()
            else -> TradingPair()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_depth, container, false)
        // Fails immediately, naming the resource, if the layout has no chart view, instead of
        // building a binding around a missing view.
        val chart = ViewBindings.findChildViewById<LineChart>(view, R.id.chart)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.chart))
            )
        binding = ComposeRootBinding(view as FrameLayout, chart, 2)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, state emissions that arrive before onStop reach no chart.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(TRADE_PAIR_KEY, tradePair)
    }

    override fun onStart() {
        super.onStart()

        // check if trading pair has changed
        val currentPair = tradePair

        // onStop resets selectedPair to null and tradePair is never null, so every onStart takes
        // this branch unless other code sets selectedPair in between.
        if (viewModel.selectedPair != currentPair) {
            viewModel.selectedPair = currentPair
            // Launched in viewModelScope, so the load is not tied to the view and is not cancelled
            // by stateJob.cancel() in onStop.
            viewModel.viewModelScope.launch {
                viewModel.updateDepth(currentPair)
            }
        }

        // onEach runs for the current StateFlow value right away and again for each new
        // DepthChartValues.
        stateJob = viewModel.state
            .onEach {
                // Only 55% of each side is drawn: the head of the right graph and the tail of the left graph.
                val sellEntries = it.rightGraph.take(
                    (it.rightGraph.size * 0.55f).toInt()
                )
                // Example for the take above: 20 right-graph entries give (20 * 0.55f).toInt() =
                // 11 kept, while one entry gives 0 and leaves sellEntries empty. The large flags
                // are set only by values strictly above 1,000,000.
                val sellHasLargeX = sellEntries.any { it.b() > 1000000 }
                val sellHasLargeY = sellEntries.any { it.a() > 1000000 }
                val sellColor = "#F83E4B".toColorInt()
                // When the fragment is detached, context is null and the text color falls back to
                // black.
                val textColor = if (context?.let { ctx -> isDarkTheme(ctx) } == true) Color.WHITE else Color.BLACK
                // The buy set below repeats this configuration with only the color changed, so an
                // edit here must be made there too.
                val leftSet = LineDataSet(sellEntries).apply {
                    l0(sellColor)
                    C = com.github.mikephil.charting.data.LineDataSet.Mode.STEPPED
                    r0()
                    B = true
                    x = sellColor
                    y = null
                    z = 30
                    j = false
                    J = false
                    t = textColor
                    w = o8.f_2.c(1f)
                    m0(textColor)
                }
                // takeLast keeps the entries at the end of the left graph: 10 entries give (10 *
                // 0.55f).toInt() = 5, indexes 5 to 9.
                val buyEntries = it.leftGraph.takeLast(
                    (it.leftGraph.size * 0.55f).toInt()
                )
                val buyHasLargeX = buyEntries.any { it.b() > 1000000 }
                val buyHasLargeY = buyEntries.any { it.a() > 1000000 }
                val buyColor = "#0CC466".toColorInt()
                val rightDataSet = LineDataSet(buyEntries).apply {
                    l0(buyColor)
                    C = com.github.mikephil.charting.data.LineDataSet.Mode.STEPPED
                    r0()
                    B = true
                    x = buyColor
                    y = null
                    z = 30
                    j = false
                    J = false
                    t = textColor
                    w = o8.f_2.c(1f)
                    m0(textColor)
                }

                // The buy set is passed first and the sell set second, and LineData keeps them in
                // that order.
                val data = LineData(rightDataSet, leftSet)

                // rMax is the largest b() among the kept sell entries and lMax the smallest among
                // the kept buy entries; either is 0f when its list is empty.
                val rMax = sellEntries.maxOfOrNull{ it.b() } ?: 0f

                val lMax = buyEntries.minOfOrNull{ it.b() } ?: 0f

                // The reference price is the b() of the first kept sell entry, or 0f when none
                // were kept.
                val price = sellEntries.firstOrNull()?.b() ?: 0f

                // x range is symmetric around the first price
                val farthestDistance = min(
                    abs((price - rMax)),
                    abs((price - lMax))
                )
                // Taking the smaller distance keeps the range symmetric but can cut off one side:
                // price 100, rMax 110 and lMax 95 give distances 10 and 5, so the axis spans 95 to
                // 105.
                val min = price - farthestDistance
                val max = price + farthestDistance

                (binding?.container as LineChart?)?.xAxis?.g(min)
                (binding?.container as LineChart?)?.xAxis?.apply {
                    setAxisMaximum(max)
                }

                // a value formatter is only used once a value exceeds one million
                (binding?.container as LineChart?)?.axisRight?.h(
                    if (buyHasLargeY || sellHasLargeY)
                        h8.c_2()
                    else null
                )
                (binding?.container as LineChart?)?.axisLeft?.h(
                    if (buyHasLargeY || sellHasLargeY)
                        h8.c_2()
                    else null
                )

                (binding?.container as LineChart?)?.xAxis?.h(
                    if (buyHasLargeX || sellHasLargeX)
                        h8.c_2()
                    else null
                )
                (binding?.container as LineChart?)?.data = data
                (binding?.container as LineChart?)?.j()
                (binding?.container as LineChart?)?.invalidate()
            }
            .catch {
                // catch sits after onEach, so an exception thrown while drawing is printed and
                // ends the collection; the chart stops updating until the next onStart launches a
                // new one.
                it.printStackTrace()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStop() {
        super.onStop()
        // launchIn used the view lifecycle scope, which cancels only when the view is destroyed,
        // so the collection is cancelled here to stop redraws while stopped.
        stateJob?.cancel()
        stateJob = null
        // Clearing the pair makes the next onStart request fresh depth data.
        viewModel.selectedPair = null
        t1_2.d(viewModel.viewModelScope.coroutineContext)
    }

    /**
     * Runs after onCreateView, so binding is set, and before onStart's first draw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding?.container as LineChart?)?.apply {

            description = null

            // An empty string keeps the chart blank until the first data arrives.
            setNoDataText("")

            // Axis labels take this fixed color, unlike the data set text colors, which onStart
            // picks from the dark-theme check.
            val textColorPrimary = ContextCompat.getColor(context, R.color.color_on_surface_emphasis_light)
            val gilroyMediumFont = ResourcesCompat.getFont(context, R.font.gilroy_medium)

            // The right axis below repeats this setup, so both stay matched.
            axisLeft?.apply {
                f = textColorPrimary
                d = gilroyMediumFont
                a(10f)

                g(0f)

                F = true
                u = true
                r = false
                w = false

                L = com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART
                s = false
            }

            axisRight?.apply {
                f = textColorPrimary
                d = gilroyMediumFont
                a(10f)

                g(0f)

                F = true
                u = true
                r = false
                w = false

                L = com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART
                s = false
            }

            xAxis?.apply {
                f = textColorPrimary
                d = gilroyMediumFont
                a(12f)
                p = 5
                q = false
                G = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                t = true
                r = false
                w = false
                s = false
            }

            legend?.a = false

            setTouchEnabled(true)
            // requireContext() throws when the fragment is not attached, which cannot happen
            // during onViewCreated.
            marker = DepthMarkerView(requireContext())

            w0 = true
            post(e8.b_2(this, 0f, 64f))
        }
    }

    /**
     * A marker whose text is blanked on each refresh and whose offset is minus its own width and
     * height.
     */
    @SuppressLint("ViewConstructor")
    private class DepthMarkerView(context: Context) : f8.h_2(context) {

        /**
         * The lookup is nullable, so a layout without tv_content turns the text reset into a
         * no-op.
         */
        private val contentText = findViewById<TextView?>(R.id.tv_content)

        /**
         * With offsetX and offsetY at -1 this returns (-width, -height); for example, a 200 by 80
         * marker gives (-200, -80).
         */
        override fun getOffset(): o8.c_2 {
            return o8.c_2(offsetX.toFloat() * width, offsetY.toFloat() * height)
        }

        /**
         * Clears the text before the superclass handles the entry.
         */
        override fun b(e: Entry?, highlight: Highlight?) {
            contentText?.text = ""
            super.b(e, highlight)
        }

        private val offsetX = -1
        private val offsetY = -1
    }

    private companion object {
        /**
         * One key serves both the arguments bundle and the saved instance state.
         */
        private const val TRADE_PAIR_KEY = "TRADE_PAIR_KEY"
    }
}
