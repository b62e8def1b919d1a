/*
 * Hosts the appearance settings screen. onCreate builds a view-model factory from app-component
 * dependencies and reads a demo-mode flag. onCreateView inflates a layout that holds a
 * ComposeView. onViewCreated loads the stored appearance and renders the Compose settings UI. The
 * viewModel delegate is lazy, so viewModelFactory must be assigned in onCreate before
 * onViewCreated first reads viewModel. The demo flag passes through the saved-instance bundle
 * under IS_DEMO_KEY, and binding is held only between onCreateView and onDestroyView.
 */
package app.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.appearance.AppearanceViewModel.Appearance
import ui.binding.ComposeHost
import app.zaldabex.ui.BurningViewModel
import com.evdatec.android.R
import com.google.android.gms.measurement.internal.c3_2
import app.bridge.CaptchaDataStore
import app.di.AppComponent2
import app.settings.appearance.AppearanceSettings
import app.theme.AppTheme
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.Modifier

private const val IS_DEMO_KEY = "IS_DEMO_KEY"

class AppearanceFragment : Fragment() {

    /**
     * Lateinit: reading viewModel before onCreate assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: AppearanceViewModel by viewModels {
        viewModelFactory
    }

    lateinit var demoMode: MutableStateFlow<Boolean>

    var binding: ComposeHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val itemSet = (requireContext().getAppComponent() as AppComponent2).self
        // Provider of the appearance view model, built from the shared preferences provider
        val appearanceProvider = CaptchaDataStore(itemSet.sharedPreferences, 4)
        val builder = c3_2(2)
        builder.d(BurningViewModel::class.java, itemSet.imageLoader)
        builder.d(AppearanceViewModel::class.java, appearanceProvider)
        val map = builder.b()
        // This is assigned in onCreate because the viewModels delegate above reads this property
        // when viewModel is first accessed, which happens in onViewCreated.
        viewModelFactory = ViewModelFactory(map)
        demoMode = itemSet.configProvider.get()
        // Runs only on recreation, and the saved flag overwrites whatever value the flow from
        // configProvider held. A missing key yields false.
        savedInstanceState?.let { state ->
            val hasExtra = state.getBoolean(IS_DEMO_KEY, false)
            demoMode.value = hasExtra
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(
            R.layout.appearance_fragment,
            container,
            false
        )
        val viewSet = ViewBindings.findChildViewById<ComposeView>(root, R.id.compose_view)
        // A layout without compose_view fails at once, with its full resource name in the message,
        // instead of failing later when the view is used.
        if (viewSet == null) {
            val name = root.resources.getResourceName(R.id.compose_view)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout. After it,
        // root is smart-cast to the type ComposeHost takes.
        root as FrameLayout
        binding = ComposeHost(root = root, thread = viewSet)
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_DEMO_KEY, demoMode.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a stored 2 selects DARK, and with no stored key the default 0 selects SYSTEM.
        // first throws NoSuchElementException for any other stored number.
        val appearanceIndex = viewModel.preferences.getInt(
            "PREFERRED_APPEARANCE",
            Appearance.SYSTEM.value,
        )
        val appearance = Appearance.values().first { appearance ->
            appearance.value == appearanceIndex
        }
        // Only the displayed selection is set here. setAppearance is not called, so
        // AppCompatDelegate's night mode is left unchanged by this step.
        viewModel.selectedAppearance.value = appearance
        // Does nothing when binding is null. The strategy disposes the composition when the view
        // tree's lifecycle owner is destroyed, so the UI does not outlive the fragment's view.
        binding?.thread?.let { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                AppTheme.AppThemeContent(
                    content = {
                        AppearanceSettings(
                            viewModel = viewModel,
                            modifier = Modifier.fillMaxSize(),
                            onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        )
                    },
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, so later binding?.thread accesses
        // yield null.
        binding = null
    }
}
