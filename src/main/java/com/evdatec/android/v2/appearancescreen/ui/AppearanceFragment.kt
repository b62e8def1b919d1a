/*
 * Hosts the appearance settings screen, in which a ComposeView from the view-binding layout
 * renders AppearanceView inside AppTheme, backed by AppearanceViewModel. onCreate injects from the
 * app component before anything reads the factory or the demo flag, and then restores that flag
 * from saved state. onSaveInstanceState writes the flag back under the same key. On each view
 * creation, the view model reloads the stored appearance before the content is set.
 */
package com.evdatec.android.v2.appearancescreen.ui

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
import com.evdatec.android.databinding.AppearanceFragmentBinding
import com.evdatec.android.v2.appearancescreen.ui.appearanceview.AppearanceView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.injection.qualifiers.DemoBus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class AppearanceFragment : Fragment() {
    companion object {
        private const val IS_DEMO_KEY = "IS_DEMO_KEY"

        fun newInstance(): AppearanceFragment =
            AppearanceFragment()
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * a destroyed view hierarchy.
     */
    private var _binding: AppearanceFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @DemoBus
    @Inject
    lateinit var demoBus: MutableStateFlow<Boolean>

    /**
     * Created lazily, and its first access needs viewModelFactory, so it must not be touched
     * before injectComponent runs.
     */
    internal val viewModel: AppearanceViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()

        // Runs only on recreation, and a missing key gives false, which resets the shared flag.
        savedInstanceState?.getBoolean(IS_DEMO_KEY, false)?.let {
            demoBus.value = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_DEMO_KEY, demoBus.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        AppearanceFragmentBinding.inflate(inflater, container, false)
            .also {
                _binding = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads the saved choice so the selection shown matches preferences, for example after
        // the activity is recreated.
        viewModel.updateSelectedTheme()

        _binding?.composeView?.apply {
            // Disposes the composition when the fragment's view lifecycle ends, not when the view
            // is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    AppearanceView(
                        modifier = Modifier.fillMaxSize(),
                        moveBack = { activity?.onBackPressed() },
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .appearanceComponentBuilder()
            .build()
            .inject(this)
    }

}
