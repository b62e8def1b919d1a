/*
 * Shows a bottom sheet whose Compose content offers sign-in and sign-up and forwards both clicks
 * to SignInViewModel. onCreate wires a view-model factory from the app component. The lazily
 * created view model is first read when the composable binds its method references.
 */
package app.signin3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth3.UnauthorizedScreen
import app.auth3.WindowSize
import app.bridge.CaptchaDataStore
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.theme.AppTheme
import app.ui.util.getAppComponent
import javax.inject.Provider
import ui.bottomsheet.ThemedBottomSheetDialogFragment
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class SignInSheet : ThemedBottomSheetDialogFragment() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SignInViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponent
        // Provider that builds the SignInViewModel
        val signInViewModel = CaptchaDataStore(appComponent.eventBus, 5)
        // The factory maps each view-model class to its provider; SignInViewModel requests are
        // served by signInViewModel.
        viewModelFactory = ViewModelFactory(
            mapOf(
                BurningViewModel::class.java to appComponent.imageLoader,
                SignInViewModel::class.java to signInViewModel,
            ) as Map<Class<out ViewModel>, Provider<ViewModel>>
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the sheet's view lifecycle instead of living as
            // long as the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The bound references read viewModel during composition, which is after
                    // onCreate has assigned the factory.
                    UnauthorizedScreen(
                        onSignIn = viewModel::onSignIn,
                        onSignUp = viewModel::onSignUp,
                        windowSize = WindowSize.EXPANDED
                    )
                }
            }
        }
    }
}
