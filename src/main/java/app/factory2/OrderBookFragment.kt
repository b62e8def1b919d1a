/*
 * Shows the order book in a Compose view, with the full-screen or section layout chosen by a
 * launch argument. newInstance stores the pair, scales, depth and mode, and the view model
 * receives them with a saved state handle. The UI collects viewStateFlow, and the two update loops
 * run only between onStart and onStop.
 */
package app.factory2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.theme.AppTheme
import ru.zentano.android.view.base.ui.extension.argument
import app.di.AppComponent2
import model.TradingPair
import app.ui.util.getAppComponent
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Order book fragment with two view types - simple OrderBookSection and fullscreen OrderBookScreen
 */
class OrderBookFragment : Fragment() {

    /**
     * Read by the view model factory below; newInstance sets all five, and OrderBookContent also
     * reads _isFullScreen.
     */
    private var _tradePair by argument<TradingPair>()

    private var _priceScale by argument<Int>()

    private var _amountScale by argument<Int>()

    private var _bookDepth by argument<Int>()

    var _isFullScreen by argument<Boolean>()

    /**
     * Created lazily on first access and kept across configuration changes; the factory passes the
     * saved state handle followed by the pair, the scales and the depth.
     */
    val viewModel: BookViewModel by viewModels {
        viewModelFactory {
            initializer {
                val appComponent = requireContext().getAppComponent() as AppComponent2
                (appComponent.loginPresenter.get() as BookViewModel.ViewModelFactory).create(createSavedStateHandle(), _tradePair, _priceScale,
                    _amountScale, _bookDepth)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = requireContext().getAppComponent() as AppComponent2
        // Reads the component's self reference; the result is not used
        appComponent.self
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val composeView = ComposeView(requireContext())

        composeView.setContent {
            val bookState = viewModel.viewStateFlow.collectAsState()
            AppTheme {
                OrderBookContent(this@OrderBookFragment, bookState)
            }
        }
        return composeView
    }

    override fun onStart() {
        super.onStart()
        // Each start launches both loops again in the view model's scope.
        with(viewModel) {
            viewModelScope.launch { orderBookSubscriptions() }
            viewModelScope.launch { updateListJobs() }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels every child job of viewModelScope, which stops both loops but leaves the scope
        // usable for the next onStart.
        viewModel.viewModelScope.coroutineContext.cancelChildren()
    }

    companion object {

        /**
         * Create a new fragment instance
         */
        fun newInstance(
            tradingPair: TradingPair?,
            priceScale: Int?,
            amountScale: Int?,
            bookDepth: Int,
            isFullScreen: Boolean
        ) = OrderBookFragment().apply {
            // Null inputs fall back to defaults; for example, newInstance(null, null, 4, 20,
            // false) gives an empty TradingPair() and scales of 6 and 4.
            this._tradePair = tradingPair ?: TradingPair()
            this._priceScale = priceScale ?: 6
            this._amountScale = amountScale ?: 6
            this._bookDepth = bookDepth
            this._isFullScreen = isFullScreen
        }
    }
}
