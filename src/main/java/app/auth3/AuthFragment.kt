/*
 * Hosts the unauthorized screen inside a fragment. onCreate takes dependencies from the app
 * component, builds the view-model factory from them and sets the shared loading flag to false;
 * onCreateView renders UnauthorizedRoute in a ComposeView wired to the view model's handlers; and
 * onResume empties a private preferences file. The factory has to be assigned before viewModel is
 * first read.
 */
package app.auth3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.measurement.internal.c3_2
import app.di.AppComponent2
import inject.SwitchingProvider
import kotlinx.coroutines.flow.MutableStateFlow
import shared.SharedViewModel
import app.theme.AppTheme
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class AuthFragment : Fragment() {

    /**
     * Assigned in onCreate from configProvider; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingFlag: MutableStateFlow<Boolean>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy and runs its factory lambda on first access. The view model
     * is therefore usable only after onCreate has assigned viewModelFactory, and the Compose
     * content created in onCreateView meets that order.
     */
    val viewModel: UnauthorizedViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (requireContext().getAppComponent() as AppComponent2).component
        val eventBus = component.eventBus
        val userStore = component.settingsProvider
        val loadingState = component.configProvider
        val viewModelProvider = SwitchingProvider(eventBus, userStore, loadingState, 5)
        loadingFlag = loadingState.get()
        val builder = c3_2(2)
        builder.d(SharedViewModel::class.java, component.sharedViewModelProvider)
        builder.d(UnauthorizedViewModel::class.java, viewModelProvider)
        val map = builder.b()
        viewModelFactory = ViewModelFactory(map)
        // Sets the loading state shared through the component to false each time this fragment is
        // created.
        loadingFlag.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    UnauthorizedRoute(
                        onSignUp = viewModel::onSignUp,
                        onSignIn = viewModel::onSignIn,
                        onTryDemo = viewModel::onTryDemo
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so entries stored under this preferences name are dropped whenever
        // the screen returns to the foreground. apply() writes asynchronously, so the clear is not
        // yet on disk when this method returns.
        requireContext()
            .getSharedPreferences("EMAIL_REQUEST_KEY", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

}
