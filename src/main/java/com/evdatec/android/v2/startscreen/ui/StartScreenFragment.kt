/*
 * Hosts the start screen as a Compose view inside a fragment and forwards its three actions to
 * StartScreenViewModel. onCreate injects dependencies from the app component before anything reads
 * them, then clears the shared demo flag. The view model is created lazily through the injected
 * factory when the view first binds its callbacks.
 */
package com.evdatec.android.v2.startscreen.ui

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
import com.evdatec.android.view.injection.qualifiers.DemoBus

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class StartScreenFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): StartScreenFragment =
            StartScreenFragment()
    }

    @Inject
    @DemoBus
    lateinit var demoBus: MutableStateFlow<Boolean>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the factory lambda runs on first access, which happens in onCreateView, after onCreate
     * has set viewModelFactory.
     */
    private val viewModel: StartScreenViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before demoBus is touched; reading an unset lateinit property throws
        // UninitializedPropertyAccessException.
        injectComponent()
        // Opening the start screen leaves demo mode, undoing the true value set by
        // StartScreenViewModel.onTryDemo.
        demoBus.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    StartScreenView(
                        onSignIn = viewModel::onSignIn,
                        onSighUp = viewModel::onSignUp,
                        onTryDemo = viewModel::onTryDemo
                    )
                }
            }
        }

    private fun injectComponent() =
        requireContext().appComponent
            .startScreenComponentBuilder()
            .build()
            .inject(this)
}
