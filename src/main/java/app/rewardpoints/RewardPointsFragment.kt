/*
 * Shows a rewards panel with a points balance and a dollar balance, both read from
 * RewardPointsViewModel and drawn with Compose inside an inflated FrameLayout. onCreate builds the
 * view-model factory from the app component, and it has to run before viewModel is first read.
 * onCreateView inflates the layout and keeps the binding. onViewCreated tints the status bar and
 * sets the Compose content, and onStart asks the view model to refresh the balance each time the
 * fragment starts. onDestroyView drops the binding and restores the theme's status bar colour.
 */
package app.rewardpoints

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.zaldabex.ui.BurningViewModel
import app.coin.Coin
import app.di.AppComponent2
import app.reward.RewardsPanel
import app.theme.AppColors
import app.theme.AppTheme
import app.transaction.factory.TransactionFragmentFactory
import app.ui.util.formatCompactDefault
import app.ui.util.formatCurrencyDouble
import app.ui.util.getAppComponent
import com.evdatec.android.R
import kotlinx.coroutines.launch
import ui.binding.ComposeOverlayBinding
import ui.util.getThemeAttrData
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import java.util.Locale

class RewardPointsFragment : Fragment() {

    /**
     * Assigned in onCreate; the viewModels delegate reads it only when viewModel is first
     * accessed, so any access before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RewardPointsViewModel by viewModels { viewModelFactory }
    /**
     * Non-null only from onCreateView to onDestroyView, so the fragment does not keep the view
     * tree after its view is destroyed.
     */
    private var binding: ComposeOverlayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponent
        val viewModelProvider = RewardPointsViewModelProvider(
            appComponent.eventBus,
            appComponent.geoCoder,
            appComponent.addressProvider,
            appComponent.promoManager,
            appComponent.clock,
            appComponent.analyticsTracker
        )
        // The map is keyed by view-model class; RewardPointsViewModel is paired with the provider
        // built above.
        viewModelFactory = ViewModelFactory(
            mapOf(
                BurningViewModel::class.java to appComponent.imageLoader,
                RewardPointsViewModel::class.java to viewModelProvider
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.reward_points_fragment, container, false)
        val screenView = ViewBindings.findChildViewById<ComposeView>(view, R.id.screen_view)
        // Fails at once with the missing view's resource name, rather than with a bare null
        // dereference later.
        if (screenView == null) {
            val resourceName = view.resources.getResourceName(R.id.screen_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException here.
        val layout = view as FrameLayout
        binding = ComposeOverlayBinding(layout, screenView)
        return layout
    }

    override fun onDestroyView() {
        binding = null
        // Reverses the status bar tint applied in onViewCreated, taking the colour from the
        // current theme's statusBarColor attribute.
        requireActivity().window.statusBarColor =
            requireContext().getThemeAttrData(android.R.attr.statusBarColor)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Runs in viewModelScope, not the fragment's scope, so a refresh started here is not
        // cancelled by onStop; it ends only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.updateBalance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.statusBarColor = AppColors.colorDisabled().toArgb()

        // Disposes the composition when the ComposeView detaches from the window, which happens
        // together with onDestroyView nulling the binding.
        binding?.compose?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        binding?.compose?.setContent {
            // collectAsState recomposes the panel each time either flow emits a new balance.
            val balance by viewModel.balance.collectAsState()
            val usdtBalance by viewModel.usdtBalance.collectAsState()

            AppTheme {
                // The subtitle is prefixed with a dollar sign and uses the dollar coin's fraction
                // digits. The primary action opens a bonus page whose path includes the device
                // language code, such as "en" for an English locale.
                RewardsPanel(
                    title = "${balance.formatCompactDefault()} RP",
                    subtitle = "\$${
                        usdtBalance.toDouble().formatCurrencyDouble(
                            showFull = true,
                            fractionDigits = Coin.DOLLAR.fractionDigits,
                            groupDigits = 4
                        )
                    }",
                    onClick = { this.requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onTertiaryClick = { viewModel.router.navigateTo(TransactionFragmentFactory) },
                    onPrimaryClick = {
                        val language = Locale.getDefault().language
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://exchange.example/$language/bonus"))
                        this@RewardPointsFragment.requireActivity().startActivity(intent)
                    },
                    onSecondaryClick = {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://ref.exchange.example"))
                        this@RewardPointsFragment.requireActivity().startActivity(intent)
                    },
                )
            }
        }
    }
}
