/*
 * Hosts a Compose staking screen inside a view-binding layout for one currency. newInstance sets
 * the currency code through the argument() delegate. onCreate injects the view model factory, and
 * onViewCreated seeds the view model with that currency and mounts StakingView. Its callbacks
 * route back navigation, errors, currency selection and external links to the activity or the view
 * model. The binding lives only between onCreateView and onDestroyView.
 */
package com.evdatec.android.v2.velvirex.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.databinding.StakingFragmentBinding
import com.evdatec.android.v2.velvirex.ui.stakingview.StakingView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent
import ru.zentano.android.view.base.ui.extension.argument
import javax.inject.Inject

class StakingFragment : Fragment() {

    companion object {
        fun newInstance(currencyCode: String): StakingFragment =
            StakingFragment().apply {
                this.currencyCode = currencyCode
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: StakingFragmentBinding? = null
    private var currencyCode: String by argument()
    /**
     * The factory lambda reads the lateinit viewModelFactory when viewModel is first used, so any
     * access before injectComponent throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<StakingViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, because the factory it fills is what
        // viewModels uses to build StakingViewModel.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = StakingFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives view recreation, so seeding only while Uninitialized keeps a
        // recreated view from resetting state the view model already holds.
        if (viewModel.state is StakingViewModel.State.Uninitialized) {
            viewModel.updateSelectedCurrency(currencyCode)
        }
        _binding?.composeView?.apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detachment, so content is torn down together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // An error shows its message as a long toast and then navigates back, so the
                    // screen never stays open in a failed state.
                    StakingView(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        moveBack = {
                            activity?.onBackPressed()
                        },
                        onError = { error ->
                            Toast.makeText(
                                requireContext(),
                                error.message,
                                Toast.LENGTH_LONG
                            ).show()
                            activity?.onBackPressed()
                        },
                        onCurrencyTapped = { viewModel.openCurrencySelectScreen() },
                        onLinkTapped = { url ->
                            // Started from the ComposeView's context
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack, so dropping
        // the binding stops it from holding a destroyed view tree.
        _binding = null
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .stakingComponentBuilder()
            .build()
            .inject(this)
    }
}
