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
import app.di.AppComponentImpl
import app.di.IndexedProvider
import app.shared.SharedViewModel
import app.theme.AppTheme
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import n4.q0_2
import s0.k3_2
import s0.*

class CheckboxDialogFragment : ThemedBottomSheetDialogFragment() {
  /**
   * This stays null until onCreate assigns it, and viewModelLazy reads it only on first access.
   */
  var viewModelFactory: ViewModelProvider.Factory? = null

  val viewModelLazy: ViewModelLazy<MarketOrderWarningViewModel>

  private val viewModel: MarketOrderWarningViewModel
    get() = viewModelLazy.value

  init {
    // The closure reads the field when invoked rather than now, so the later onCreate assignment
    // is seen.
    val factoryProducer = { viewModelFactory }
    val ownerProducer: () -> Fragment = { this }
    // The fragment itself is the store owner, resolved once on first use.
    val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
    viewModelLazy = q0_2.c(
      this,
      MarketOrderWarningViewModel::class,
      { q0_2.a(owner).viewModelStore },
      {
        val storeOwner = q0_2.a(owner)
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        // It falls back to r4.a_2.a_3.b when the owner offers no default creation extras.
        if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
      },
      factoryProducer
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val component = (getAppComponent(requireContext()) as AppComponentImpl).component
    val warningFlagProvider = component.warningFlagProvider
    val viewModelProvider = IndexedProvider(warningFlagProvider, 2)
    val providers = c3_2(2)
    providers.d(SharedViewModel::class.java, component.sharedViewModelProvider)
    // Only these two view model classes are registered in the map handed to ViewModelFactory.
    providers.d(MarketOrderWarningViewModel::class.java, viewModelProvider)
    val map = providers.b()
    viewModelFactory = ViewModelFactory(map)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // onCreateView runs after onCreate, so the content's viewModel access finds the factory
    // already set.
    val view = ComposeView(requireContext())
    view.setContent(z0.b_2.c(748571051, { composer: s0.j_2, changed: Int ->
      if ((changed and 0xb) == 2 && composer.w()) {
        composer.z()
      } else {
        val state = k3_2.a(viewModel.state, composer)
        AppTheme(false, z0.b_2.b(composer, 569125493, { contentComposer: s0.j_2, contentChanged: Int ->
          if ((contentChanged and 0xb) == 2 && contentComposer.w()) {
            contentComposer.z()
          } else {
            MarketOrderWarning(
              null,
              state.value,
              viewModel::onCheckbox1Checked,
              viewModel::onCheckbox2Checked,
              viewModel::onCheckbox3Checked,
              viewModel::onCheckbox4Checked,
              {
                // The flag is set before dismiss(), so continueClicked reads true by the time the
                // sheet closes.
                viewModel.continueClicked.value = true
                dismiss()
              },
              contentComposer,
              0,
              1
            )
          }
        }), composer, 48, 1)
      }
    }, true))
    return view
  }
}
