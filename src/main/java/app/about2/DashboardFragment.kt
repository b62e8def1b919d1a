/*
 * Hosts the About screen as a Compose view inside a fragment. onCreate builds the ViewModel
 * factory from the app component, and onCreateView then renders AboutScreen inside AppTheme. The
 * viewModel delegate resolves lazily through that factory the first time the composition reads it
 * for onTry, so onCreate must finish before any composition happens. Back taps are handed to the
 * activity's back dispatcher.
 */
package app.about2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.bridge.CaptchaDataStore
import app.connectivity.ConnectivityMonitor
import app.db.DatabaseAdapter
import app.di.AppComponent2
import app.persistence.Persistence
import app.providers.base.SwitchProvider
import app.theme.AppTheme
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import com.google.android.gms.measurement.internal.c3_2

class DashboardFragment : Fragment() {

    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the app component is not an AppComponent2.
        val component = (getAppComponent(requireContext()) as AppComponent2).self
        // Built from the inside out, starting with the component's database and wrapping it layer
        // by layer.
        val connectivityMonitor = ConnectivityMonitor.create(
            CaptchaDataStore.create(
                Persistence.create(
                    DatabaseAdapter.create(component.appDatabase)
                )
            )
        )
        val coroutineScopeHolderProvider = component.coroutineScopeHolderProvider
        val aboutViewModelProvider = SwitchProvider(coroutineScopeHolderProvider, connectivityMonitor, 1)

        // Maps each ViewModel class to its provider
        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, component.burningViewModelProvider)
        mapBuilder.d(AboutViewModel::class.java, aboutViewModelProvider)
        val map = mapBuilder.b()
        // Installed here so the lazy viewModel delegate finds a factory on its first access.
        viewModelFactory = ViewModelFactory(map)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it is released with
        // the fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                AboutScreen(
                    modifier = Modifier.fillMaxSize(),
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onTry = viewModel::openTrade
                )
            }
        }
    }
}
