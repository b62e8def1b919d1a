/*
 * Shows one trading pair's chart by hosting Compose content in an inflated layout. onCreate has to
 * run first: it builds the view-model factory from app component dependencies and restores
 * tradePair and isFullscreen from saved state, else from arguments. onCreateView renders AppTheme
 * around ChartScreen, which reads those fields, and onViewCreated subscribes to the view model's
 * data stream to feed mutableCandles. onDestroyView undoes the view-bound parts.
 */
package chartview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import app.compose.ComposeUtils
import databinding.ChartBinding
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.theme.AppTheme
import model.TradingPair
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class ChartViewFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: ChartBinding? = null
        private set
    var subscription: Disposable? = null
    lateinit var tradePair: TradingPair
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Chooses both forced landscape and which composable ChartContent shows; survives recreation
     * via onSaveInstanceState.
     */
    var isFullscreen: Boolean = false
    /**
     * Fragment-scoped and created lazily through viewModelFactory, so reading it before onCreate
     * assigns the factory throws on the lateinit access.
     */
    val viewModel: ChartViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = (getAppComponent(
            requireContext()
        ) as AppComponent2).self
        val chartViewModelProvider = ChartViewModelProvider(
            provider.rewardProvider,
            provider.clock,
            provider.eventBus,
            provider.sharedPreferences,
            SchedulerProvider.InstanceHolder.INSTANCE,
            DispatcherProvider.InstanceHolder.INSTANCE,
            0
        )

        // Registers the image loader under BurningViewModel and chartViewModelProvider under
        // ChartViewModel, then passes the result of b() to the factory.
        val viewModelMap = c3_2(2)
        viewModelMap.d(BurningViewModel::class.java, provider.imageLoader)
        viewModelMap.d(ChartViewModel::class.java, chartViewModelProvider)
        this.viewModelFactory = ViewModelFactory(viewModelMap.b())
        // Saved state wins over arguments; if neither holds a pair, TradingPair(0) is used.
        tradePair = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<TradingPair>("TRADE_PAIR_KEY")
        } else {
            arguments?.getParcelable<TradingPair>("TRADE_PAIR_KEY")
        } ?: TradingPair(0)
        // When saved state exists its flag is used, false if absent; otherwise the argument, or
        // false without arguments.
        this.isFullscreen =
            savedInstanceState?.getBoolean("IS_FULLSCREEN_KEY") ?: (arguments?.getBoolean(
                IS_FULLSCREEN_KEY
            ) ?: false)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        if (this.isFullscreen) {
            // 0 is SCREEN_ORIENTATION_LANDSCAPE; onDestroyView requests portrait again.
            activity?.requestedOrientation = 0
        }
        val rootView =
            layoutInflater.inflate(R.layout.fragment_chart_view, viewGroup, false)
        val composeView = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.compose_view)
        // The layout must contain compose_view, or view creation fails naming that resource.
        if (composeView == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    rootView.resources.getResourceName(
                        R.id.compose_view
                    )
            )
        } else {
            // The cast needs the layout's root to be a FrameLayout.
            this.binding = ChartBinding(rootView as FrameLayout, composeView)
            // Ties disposal of the composition to the view tree's lifecycle being destroyed rather
            // than to detaching.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent(ComposeUtils.composableLambdaNoCache(
                -96385257,
                { composer: Composer?, changed: Int ->
                    if ((changed and 11) == 2 && composer!!.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        AppTheme.AppThemeContent(
                            false,
                            ComposeUtils.rememberComposableLambda(
                                composer,
                                -274345715,
                                ChartScreen(this)
                            ),
                            composer,
                            48,
                            1
                        )
                    }
                },
                true
            ))
            return this.binding!!.root
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        subscription?.dispose()
        // The view model outlives the view, so the flag is reset for the next view to start
        // unloaded.
        viewModel.mutableResolutionsLoaded.value = false
        // Portrait is requested whether or not the fragment was full-screen.
        activity?.requestedOrientation = 1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("TRADE_PAIR_KEY", tradePair)
        outState.putBoolean("IS_FULLSCREEN_KEY", isFullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on subscribeScheduler and delivers on observeScheduler; each value replaces the
        // candles state and errors only print their stack trace.
        subscription = viewModel.apiClient.data.a().subscribeOn(viewModel.subscribeScheduler)
            .observeOn(viewModel.observeScheduler).subscribeBy(
                onError = PrintStackTraceHandler,
                onNext = ChartStateUpdater(viewModel)
            )
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val TRADE_PAIR_KEY = "TRADE_PAIR_KEY"
        const val IS_FULLSCREEN_KEY = "IS_FULLSCREEN_KEY"
    }
}
