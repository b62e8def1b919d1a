/*
 * Hosts the wallet screen in a fragment: onCreate builds a view model factory from the app
 * component, and onCreateView renders the scaffold in a ComposeView, wiring its three callbacks to
 * the view model.
 */
package app.wallet6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.captcha3.CaptchaApi
import app.di.AppComponent2
import app.theme.AppTheme
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class WalletFragment : Fragment() {

  /**
   * Must be set in onCreate before viewModel is first read, or the lazy delegate below throws on
   * the uninitialised field.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: WalletViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast fails with ClassCastException if the app component is not an AppComponent2.
    val component = (getAppComponent(requireContext()) as AppComponent2).appComponent
    val eventBus = CaptchaApi(component.eventBus, 3)
    // Providers keyed by view model class
    val providers = c3_2(2)
    providers.d(BurningViewModel::class.java, component.imageLoader)
    providers.d(WalletViewModel::class.java, eventBus)
    // The local value shadows the field, so it is stored through this explicitly.
    val viewModelFactory = ViewModelFactory(providers.b())
    this.viewModelFactory = viewModelFactory
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        AppTheme {
          WalletScaffold(
            onSettings = viewModel::onSettings,
            onSignUp = viewModel::onSignUp,
            onSignIn = viewModel::onSignIn
          )
        }
      }
    }
  }
}
