/*
 * Shows the about screen as a Compose UI inside a view-binding layout. onCreate injects the
 * view-model factory from the app component. onCreateView inflates the binding and keeps it.
 * onViewCreated then puts AboutScreen into the binding's compose view, passing the view model and
 * a back callback. onDestroyView drops the binding again.
 */
package com.evdatec.android.v2.aboutusscreen.ui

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
import com.evdatec.android.databinding.AboutFragmentBinding
import com.evdatec.android.v2.aboutusscreen.ui.aboutscreen.AboutScreen
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.appComponent
import javax.inject.Inject

class AboutFragment: Fragment() {

    /**
     * Null until onCreateView assigns it, and again after onDestroyView.
     */
    private var _binding: AboutFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read, which happens inside setContent after onCreate has injected
     * viewModelFactory; reading it before injection would fail because the lateinit factory is
     * still unset.
     */
    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before anything reads viewModel, since the delegate takes its factory from
        // the field set here.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attach, because the fragment manager adds the returned root to the
        // container itself.
        return AboutFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply { _binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.composeView?.apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle, so it lives exactly as long as the view and the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme(false) {
                    // The back callback goes through the host activity and does nothing while the
                    // fragment has no activity.
                    AboutScreen(modifier = Modifier.fillMaxSize(), model = viewModel, moveBack = { activity?.onBackPressed() } )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view tree is not kept alive; _binding stays null
        // until the next onCreateView.
        _binding = null
    }

    companion object {
        fun newInstance(): AboutFragment = AboutFragment()
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .aboutComponentBuilder()
            .build()
            .inject(this)
    }
}
