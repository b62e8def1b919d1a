/*
 * A bottom-sheet dialog that shows MarketOrderWarning inside a ComposeView, driven by a
 * MarketOrderWarningViewModel. The view model is declared lazily in init and resolved only when
 * viewModel is first read, inside onCreateView's content. By then onCreate has built
 * viewModelFactory from a two-entry provider map. Checkbox changes go straight to the view model,
 * and OK sets continueClicked before dismissing.
 */
package norvinex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ui.bottomsheet.ThemedBottomSheetDialogFragment
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import app.di.AppComponent2
import app.di.IndexedProvider
import app.shared.SharedViewModel
import app.theme.AppTheme
import app.ui.util.getAppComponent
import androidx.compose.runtime.collectAsState
import com.google.android.gms.measurement.internal.c3_2
import n4.q0_2
import javax.inject.Provider

class CheckboxDialogFragment : ThemedBottomSheetDialogFragment() {
  /**
   * This stays null until onCreate runs; the factory producer reads it when the lazy resolves, not
   * when init runs.
   */
  var viewModelFactory: ViewModelProvider.Factory? = null

  val viewModelLazy: ViewModelLazy<MarketOrderWarningViewModel>

  private val viewModel: MarketOrderWarningViewModel
    get() = viewModelLazy.value

  init {
    val factoryProducer = { viewModelFactory }
    val ownerProducer: () -> Fragment = { this }
    // LazyThreadSafetyMode.NONE does no locking, and the owner is the fragment itself.
    val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
    // The store, extras and factory lambdas run only on first access to viewModelLazy, so they see
    // the fragment's state at that moment.
    viewModelLazy = q0_2.c(
      this,
      MarketOrderWarningViewModel::class,
      { q0_2.a(owner).viewModelStore },
      {
        val storeOwner = q0_2.a(owner)
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        // It falls back to CreationExtras.Empty when the owner offers no default creation extras.
        if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
      },
      factoryProducer
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val component = (getAppComponent(requireContext()) as AppComponent2).component
    val warningFlagProvider = component.boolProvider
    // MarketOrderWarningViewModel comes from the component's boolProvider wrapped with 2, while
    // SharedViewModel gets a new instance on each request.
    val viewModelProvider = IndexedProvider(warningFlagProvider, 2)
    val providers = c3_2(2)
    providers.d(SharedViewModel::class.java, Provider { SharedViewModel() })
    providers.d(MarketOrderWarningViewModel::class.java, viewModelProvider)
    // Both entries are keyed by their view-model Class.
    val map = providers.b()
    viewModelFactory = ViewModelFactory(map)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = ComposeView(requireContext())
    view.setContent {
      // collectAsState makes the content recompose whenever state emits a new value.
      val state = viewModel.state.collectAsState()
      AppTheme {
        // The checkbox callbacks are bound references to the view model; OK writes true to
        // continueClicked and then calls dismiss().
        MarketOrderWarning(
          viewState = state.value,
          onCheckbox1Changed = viewModel::onCheckbox1Checked,
          onCheckbox2Changed = viewModel::onCheckbox2Checked,
          onCheckbox3Changed = viewModel::onCheckbox3Checked,
          onCheckbox4Changed = viewModel::onCheckbox4Checked,
          onOkClick = {
            viewModel.continueClicked.value = true
            dismiss()
          }
        )
      }
    }
    return view
  }
}
