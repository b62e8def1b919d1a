/*
 * Hosts a Compose screen inside a fragment. onCreate builds the view model factory, onCreateView
 * renders BurningScreen from the view model's uiState, and onStart asks the view model to refresh.
 * The viewModel delegate is lazy and reads viewModelFactory on first access, so the factory must
 * be assigned in onCreate before onCreateView or onStart touch viewModel.
 */
package app.zaldabex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.theme.AppTheme
import app.ui.util.getAppComponent
import javax.inject.Provider
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class ChartFragment : Fragment() {

    private val viewModel: BurningViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map is built with Any values and then cast as a whole to the Provider map type the
        // factory takes. Its single entry maps BurningViewModel's class to the component's
        // imageLoader.
        viewModelFactory = ViewModelFactory(
            mapOf<Class<out ViewModel>, Any>(
                BurningViewModel::class.java to (requireContext().getAppComponent() as AppComponent2).imageLoader
            ) as Map<Class<out ViewModel>, Provider<ViewModel>>
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view is destroyed, and the fragment
        // itself can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state = viewModel.uiState.collectAsState()

            AppTheme.AppThemeContent {
                BurningScreen(
                    state = state.value,
                    onClick = viewModel::goBack,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the fragment reloads the data.
        viewModel.updateData()
    }
}
