/*
 * Fragment that hosts the wallet demo Compose screen and forwards its settings, sign-up and
 * sign-in clicks to WalletDemoViewModel. onCreate first injects viewModelFactory through a
 * subcomponent from the app component. The view model is then created lazily from that factory, so
 * it must not be read before injection runs.
 */
package com.evdatec.android.v2.walletdemoscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.appComponent
import javax.inject.Inject

class WalletDemoScreenFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): WalletDemoScreenFragment =
            WalletDemoScreenFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first access, when setContent builds the method references after onCreate has
     * set viewModelFactory; reading it earlier throws UninitializedPropertyAccessException.
     */
    private val _viewModel by viewModels<WalletDemoViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    WalletDemoScreenView(
                        onSettings = _viewModel::onSettings,
                        onSignUp = _viewModel::onSignUp,
                        onSignIn = _viewModel::onSignIn
                    )
                }
            }
        }

    /**
     * Builds a fresh subcomponent on each call; appComponent is reached through the fragment's
     * context.
     */
    private fun injectComponent() {
        requireContext().appComponent
            .walletDemoScreenComponentBuilder()
            .build()
            .inject(this)
    }
}
