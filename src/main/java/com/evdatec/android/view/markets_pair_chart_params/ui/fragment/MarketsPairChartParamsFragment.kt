/*
 * Shows the chart parameters of one ChartParamType and passes the user's pick to a redux view
 * model. In onCreate it injects dependencies, sends Init with the type, then registers the header
 * and item delegates. States come back through reduxViewDelegate, and render copies the rows of a
 * Data state into the adapter. Tapping a row sends ChartParamChanged and leaves the screen through
 * the router.
 */
package com.evdatec.android.view.markets_pair_chart_params.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsPairChartParamsBinding
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature.Action
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature.Message
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature.State
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair_chart_params.delegate.ChartParamHeaderAdapterDelegate
import com.evdatec.android.view.markets_pair_chart_params.delegate.ChartParamItemAdapterDelegate
import com.evdatec.android.view.markets_pair_chart_params.model.ChartParamsItem
import com.evdatec.android.view.markets_pair_chart_params.viewmodel.MarketsPairChartParamsViewModel
import javax.inject.Inject
import ru.zentano.android.presentation.redux.container.ReduxView
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.redux.ui.extension.ReduxViewModelLazy
import ru.terrakok.cicerone.Router

class MarketsPairChartParamsFragment : Fragment() {
    companion object {
        fun newInstance(param: ChartParamType): Fragment =
            MarketsPairChartParamsFragment().apply {
                paramsType = param
            }
    }

    /**
     * Read in onCreate and onViewCreated, so it must be set in newInstance right after
     * construction.
     */
    private var paramsType by argument<ChartParamType>()

    private var _binding: FragmentMarketsPairChartParamsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding
        get() = _binding!!

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val reduxViewDelegate = object : ReduxView<State, Action> {
        override fun render(state: State) {
            this@MarketsPairChartParamsFragment.render(state)
        }

        // Actions from the view model are ignored; only rendered state is used.
        override fun onAction(action: Action) {}
    }

    /**
     * Its factory lambda returns the lateinit viewModelFactory, so the view model must not be read
     * before injectComponent has run.
     */
    private val viewModel: MarketsPairChartParamsViewModel
        by ReduxViewModelLazy(
            lifecycle,
            reduxViewDelegate,
            MarketsPairChartParamsViewModel::class,
            this
        ) { viewModelFactory }

    private val adapter = DefaultDelegateAdapter<ChartParamsItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // First read of viewModel, placed after injection so that viewModelFactory is set; Init
        // passes this screen's type.
        viewModel.onNewMessage(Message.Init(paramsType))
        initAdapter()
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .marketsPairChartTypeComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMarketsPairChartParamsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chartTypeToolbar.apply {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            // The type's value is used as a string resource id for the title.
            title = getString(paramsType.value)

            // Only the INDICATOR list gets the dark overlay background; other types keep the
            // toolbar's own background.
            if (paramsType == ChartParamType.INDICATOR) {
                setBackgroundColor(
                    AppCompatResources
                        .getColorStateList(context, R.color.color_overlay_dark_bg)
                        .defaultColor
                )
            }

            navigationIcon?.setTintList(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.color_on_background
                )
            )
        }

        binding.chartTypeList.adapter = adapter
        // With no item animator, replacing the item list updates rows without change animations.
        binding.chartTypeList.itemAnimator = null

        // The divider is shown only for SELECT_CANDLE.
        binding.divider.visibility = if (paramsType == ChartParamType.SELECT_CANDLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        adapter += ChartParamHeaderAdapterDelegate()
        // The change message is sent before router.exit, so the view model receives the pick
        // before the screen closes.
        adapter += ChartParamItemAdapterDelegate {
            viewModel.onNewMessage(Message.ChartParamChanged(it))
            router.exit()
        }
    }

    private fun render(state: State) {
        // Other states leave the current rows unchanged.
        if (state is State.Data) {
            adapter.items = state.items
        }
    }
}
