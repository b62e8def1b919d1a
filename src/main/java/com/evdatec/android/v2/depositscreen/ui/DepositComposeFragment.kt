/*
 * Hosts the Compose deposit screen inside a view-binding layout. In onCreate the fragment injects
 * itself, which supplies the factory that the lazy view model needs. onCreateView inflates the
 * binding, and onViewCreated places DepositScreen in its compose view. Back, item and limit
 * callbacks from that screen go to the activity or the view model. Each onStart rechecks card
 * availability, and onDestroyView clears the binding.
 */
package com.evdatec.android.v2.depositscreen.ui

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
import com.evdatec.android.databinding.DepositComposeFragmentBinding
import com.evdatec.android.v2.depositscreen.ui.depositscreen.DepositScreen
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent
import javax.inject.Inject

class DepositComposeFragment : Fragment() {

    companion object {
        fun newInstance(): DepositComposeFragment = DepositComposeFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold a
     * destroyed view.
     */
    private var _binding: DepositComposeFragmentBinding? = null

    /**
     * The lazy delegate reads viewModelFactory on first access. It throws if injection has not run
     * yet.
     */
    private val viewModel: DepositComposeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before anything touches viewModel, including onStart and the compose
        // callbacks.
        injectComponent()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DepositComposeFragmentBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.composeView?.let { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            composeView.setContent {
                AppTheme {
                    DepositScreen(
                        modifier = Modifier.fillMaxSize(),
                        moveBack = {
                            activity?.onBackPressed()
                        },
                        itemPicked = { item ->
                            viewModel.itemPicked(item, requireActivity(), fragment = this)
                        },
                        viewModel = viewModel,
                        removeLimitsAction = {
                            viewModel.initKyc(requireActivity(), this)
                        }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so availability is checked again when the user returns to this
        // screen.
        viewModel.checkCardsAvailable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun injectComponent() =
        requireContext().getAppComponent().depositComposeComponentBuilder().build().inject(this)
}
