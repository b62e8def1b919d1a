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
import androidx.lifecycle.ViewModelProvider
import app.theme.AppTheme
import app.ui.util.getAppComponent

class ChartFragment : Fragment() {

    /**
     * The factory is read only when viewModel is first used, inside setContent, after onCreate has
     * assigned it.
     */
    private val viewModel: ZaldaBexViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel; reading the lateinit earlier throws.
        viewModelFactory = requireContext().getAppComponent()
            .chartViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view, not the fragment, so it is disposed when
        // the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state = viewModel.uiState.collectAsState()

            AppTheme.AppThemeContent {
                ZaldaBexScreen(
                    state = state.value,
                    onClick = viewModel::goBack,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes on every start, including a return from the background.
        viewModel.updateData()
    }
}
