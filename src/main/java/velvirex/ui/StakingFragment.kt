/*
 * Hosts the staking screen for one currency. onCreate builds a view-model factory from the app
 * component. onCreateView inflates the layout and takes its ComposeView. onViewCreated starts a
 * reward load if nothing has loaded yet, then shows StakingScreen in Compose. Its callbacks close
 * the page, show errors, open links and build a currency picker from the view model's cached
 * lists. The factory must be set in onCreate before the lazily created view model is first read in
 * onViewCreated.
 */
package velvirex.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.l_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import ru.zentano.android.view.base.ui.extension.argument
import app.zaldabex.ui.BurningViewModel
import app.coin.Coin
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import app.di.AppComponent2
import providers.StakingViewModelProvider
import app.currency.select.SelectCurrencyFragmentFactory
import app.currency.select.SelectCurrencyItem
import app.staking2.StakingScreen
import app.theme.AppTheme
import util.coinIconUrl
import util.formatCompactDefault
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class StakingFragment : Fragment() {

	private var binding: l_2? = null

	/**
	 * Assigned in onCreate. The viewModels delegate reads it through factoryProducer only on first
	 * access, so touching viewModel before onCreate would throw
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var viewModelFactory: ViewModelProvider.Factory

	private val viewModel by viewModels<StakingViewModel>(
		factoryProducer = { viewModelFactory }
	)

	/**
	 * Currency whose rewards are loaded when the view is first created.
	 */
	private val currencyCode: String by argument()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast assumes the app component is an AppComponent2; any other type throws
		// ClassCastException here.
		with((requireContext().getAppComponent() as AppComponent2).self) {
			val stakingViewModelProvider = StakingViewModelProvider(
				eventBus,
				geoCoder,
				addressProvider,
				locationProvider,
				clock,
				analyticsTracker,
				promoManager,
				1
			)
			// Two view-model classes are registered, each with its own provider, and what b()
			// builds from them is handed to the factory.
			val providers = c3_2(2)
			providers.d(BurningViewModel::class.java, imageLoader)
			providers.d(StakingViewModel::class.java, stakingViewModelProvider)
			viewModelFactory = ViewModelFactory(providers.b())
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.staking_fragment, container, false)
		// Fails fast, naming the missing resource, if the layout has no compose_view child.
		val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
			?: throw NullPointerException(
				"Missing required view with ID: ".plus(view.resources.getResourceName(R.id.compose_view))
			)
		// The cast assumes the layout's root is a FrameLayout.
		val layout = view as FrameLayout
		binding = l_2(layout, composeView)
		return layout
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The view model outlives view recreation, so a load starts only while it is idle.
		// Returning to an existing fragment keeps its Data or Error state instead of refetching.
		if (viewModel.uiState.value is StakingViewModel.UiState.IdleState)
			viewModel.loadRewards(currencyCode)

		(binding?.b as ComposeView?)?.apply {
			// Dispose of the Composition when the view's LifecycleOwner is destroyed
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				AppTheme {
					// Closing and errors both pop through the back dispatcher; errors show the
					// exception message in a long toast first.
					StakingScreen(
						Modifier.fillMaxSize(),
						viewModel,
						onClosePage = { requireActivity().onBackPressedDispatcher.onBackPressed() },
						onAuthOrOperationError = {
							Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
							requireActivity().onBackPressedDispatcher.onBackPressed()
						},
						onSelectCurrency = {
							val vm = viewModel
							val baseCurrencies = vm.rewards.map { currency ->
								val fractionDigits = Coin.fractionDigitsOf(currency.code)
								// Rows come from the view model's cached rewards and balances,
								// which a load fills. Before any load finishes, the picker is
								// empty.
								val baseCurrency = currency.code
								// A missing balance entry or a null available amount shows "0".
								// For example, code ETH with no entry becomes "0 ETH".
								val balanceText = vm.balances.find { it.code == baseCurrency }
									?.available
									?.formatCompactDefault(fractionDigits, fractionDigits)
									?: "0"
								val balance = "$balanceText $baseCurrency"
								val icon = baseCurrency.coinIconUrl()
								// The selection is matched back by name, so if two currencies
								// share a name, either row loads the first one's code.
								SelectCurrencyItem(
									name = currency.name,
									balance = balance,
									icon = icon
								)
							}

							// The row shows the name; the load takes the code of the currency of that name.
							val screen = SelectCurrencyFragmentFactory(baseCurrencies) { item ->
								vm.rewards.find { it.name == item.name }?.let { vm.loadRewards(it.code) }
							}
							vm.router.emit(screen)
						},
						openLink = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
					)
				}
			}
		}
	}

	companion object
}
