/*
 * Shows the chart parameters for one chart setting, which is read from the fragment argument, and
 * lets the user pick one. onCreate builds the view-model factory, gets the router, dispatches an
 * Init event and wires the list adapter. After that, Data states from the view model are submitted
 * to that adapter. Picking an item goes through ChartTypeSelectedHandler, which dispatches the
 * change and calls close() on the router. Views are bound by hand in onCreateView, styled in
 * onViewCreated and released in onDestroyView, so binding can only be used between those
 * callbacks.
 */
package obdebex

import adapters.ListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.zaldabex.ui.BurningViewModel
import app.chart.adapter.HeaderAdapter
import app.chart.adapter.ItemAdapter
import app.chart.store.ChartEffect
import app.chart.store.ChartEvent
import app.chart.store.ChartState
import app.chart.store.ModuleProvider
import app.chart.store.RepositoryProvider
import app.di.AppComponent2
import app.markets.chart.ChartSetting
import app.sessions.SessionFactory
import app.ui.util.getAppComponent
import chart.items.ChartItem
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import compat.ResourceCompat
import connectivity.ConnectivityMonitor
import ru.terrakok.cicerone.Router
import databinding.IncludedLayoutBinding
import ru.zentano.android.view.base.ui.extension.argument
import listeners.ToolbarNavigationListener
import modules.ModuleBinding
import observers.Observer
import providers.SessionFactoryProvider
import ui.viewmodel.ViewModelDelegate
import viewmodels.ViewModelFactory as MapViewModelFactory

class MarketsPairChartParamsFragment : Fragment() {
    val paramsTypeDelegate = argument<ChartSetting>()
    val chartViewModel = ViewModelDelegate(
        lifecycle,
        object : Observer<ChartState, ChartEffect> {
            override fun onState(state: ChartState) {
                // Only Data states update the list; any other state leaves the current items
                // showing.
                if (state is ChartState.Data) {
                    chartAdapter.submitList(state.items)
                }
            }

            override fun onEffect(effect: ChartEffect) {
                // Effects are ignored on this screen.
            }
        },
        SessionFactory::class,
        this,
        { viewModelFactory }
    )
    val chartAdapter = ListAdapter<ChartItem>(0)
    val paramsType: ChartSetting by paramsTypeDelegate
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var binding: IncludedLayoutBinding? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the context's component is not an AppComponent2, this cast throws ClassCastException.
        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponent
        val moduleBinding = ModuleBinding(ModuleProvider.instance, 2)
        val connectivityMonitor = ConnectivityMonitor(appComponent.sharedPreferencesProvider, 3)
        val repositoryProvider = RepositoryProvider(appComponent.dataSourceProvider, connectivityMonitor)
        // The module binding and the repository provider, which in turn wraps the connectivity
        // monitor, are combined into the provider that is registered for SessionFactory below.
        val sessionFactoryProvider = SessionFactoryProvider(moduleBinding, repositoryProvider)
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, appComponent.burningViewModelProvider)
        mapBuilder.d(SessionFactory::class.java, sessionFactoryProvider)
        // This must be assigned before chartViewModel.value is first read. The lambda passed to
        // chartViewModel reads this lateinit field and would throw if the field were still unset.
        viewModelFactory = MapViewModelFactory(mapBuilder.b())
        // ChartTypeSelectedHandler calls close() on this router whenever a chart parameter is picked.
        router = appComponent.coroutineScopeHolderProvider.get()
        // This is the first read of chartViewModel.value, which is why it comes after the factory
        // assignment. The Init event carries the setting from the fragment argument.
        chartViewModel.value.dispatch(ChartEvent.Init(paramsType))
        chartAdapter.delegate(HeaderAdapter())
        // Taps on list items reach ChartTypeSelectedHandler, which needs both chartViewModel and
        // router to be ready at this point.
        chartAdapter.delegate(ItemAdapter(ChartTypeSelectedHandler(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_markets_pair_chart_params, container, false)
        // Holds the ID of the view being looked up at each step, so the exception names the first
        // view that is missing. For example, if chart_type_list is found but the toolbar is not,
        // it names chart_type_toolbar.
        var missingId = R.id.chart_type_list
        val chartTypeList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.chart_type_list)
        if (chartTypeList != null) {
            missingId = R.id.chart_type_toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.chart_type_toolbar)
            if (toolbar != null) {
                missingId = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                if (divider != null) {
                    // Assumes the root of the inflated layout is a LinearLayout; any other root
                    // throws ClassCastException.
                    val layout = view as LinearLayout
                    binding = IncludedLayoutBinding(layout, chartTypeList, toolbar, divider)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed views; any binding!!
        // access after this point would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on onCreateView having set binding.
        binding!!.toolbar.apply {
            setNavigationOnClickListener(ToolbarNavigationListener(7, this@MarketsPairChartParamsFragment))
            // The setting's value is used as a string resource ID for the title.
            title = getString(paramsType.value)
            // Only the INDICATOR setting gets the dark overlay background.
            if (paramsType == ChartSetting.INDICATOR) {
                setBackgroundColor(
                    ResourceCompat.getColorStateList(
                        context,
                        R.color.color_overlay_dark_bg
                    ).defaultColor
                )
            }
            // If the toolbar has no navigation icon, the tint step is skipped.
            navigationIcon?.setTintList(
                ResourceCompat.getColorStateList(
                    requireContext(),
                    R.color.color_on_background
                )
            )
        }
        binding!!.chartTypeList.apply {
            adapter = chartAdapter
            // Removing the item animator turns off change animations when a new list is submitted.
            itemAnimator = null
        }
        // The divider is visible only for the SELECT_CANDLE setting.
        binding!!.divider.isVisible = paramsType == ChartSetting.SELECT_CANDLE
    }

    companion object
}
