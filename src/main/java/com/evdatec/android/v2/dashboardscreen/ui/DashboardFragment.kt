/*
 * Hosts the Compose dashboard in a fragment. onCreate injects the view-model factory through the
 * dashboard subcomponent. onCreateView inflates a layout holding a ComposeView and renders
 * DashboardView in the app theme, showing any requested bottom sheets on the child fragment
 * manager. onViewCreated collects the view model's errors into snackbars.
 */
package com.evdatec.android.v2.dashboardscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdatec.android.R
import com.evdatec.android.databinding.ComposeLayoutBinding
import com.evdatec.android.v2.dashboardscreen.ui.view.DashboardView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DashboardFragment : Fragment() {
    companion object {

        fun newInstance(): DashboardFragment = DashboardFragment()
    }

    private var _binding: ComposeLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory and scoped to this fragment, so it
     * survives configuration changes.
     */
    internal val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is touched, because the delegate reads the lateinit factory,
        // which throws if not yet injected.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ComposeLayoutBinding.inflate(inflater, container, false)
        _binding?.composeView?.apply {
            // Disposes the composition with the view's lifecycle, in step with onDestroyView,
            // rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DashboardView(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        onDialog = { modalBottomSheetFragment ->
                            modalBottomSheetFragment.show(childFragmentManager, null) }
                    )
                }
            }
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed; null values
        // are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onError
                .filterNotNull()
                .collect {
                    view.showCustomSnackbar(
                        it, R.drawable.ic_error
                    )
                }
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy isn't held while the fragment lives
        // on.
        _binding = null
        super.onDestroyView()

    }

    private fun injectComponent() {
        this.requireContext().getAppComponent().dashboardComponentBuilder().build().inject(this)
    }
}
