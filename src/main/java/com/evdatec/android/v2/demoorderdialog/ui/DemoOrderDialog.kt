/*
 * Shows a rounded bottom sheet whose Compose content is the expanded HelloThereView, with its
 * sign-up and sign-in callbacks sent to DemoOrderDialogViewModel. In onCreate the dialog builds
 * its Dagger subcomponent from the app component and injects the ViewModel factory. Only after
 * that may the lazily created ViewModel be read.
 */
package com.evdatec.android.v2.demoorderdialog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.v2.startscreen.ui.HelloThereView
import com.evdatec.android.v2.startscreen.ui.HelloThereViewStyle
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.appComponent
import javax.inject.Inject
import ru.zentano.android.view.base.ui.dialog.RoundedBottomSheetDialogFragment

class DemoOrderDialog : RoundedBottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so that access
     * must come after injection, or the lateinit property throws.
     */
    private val _viewModel: DemoOrderDialogViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, which comes before onCreateView, so the factory is set
        // before the composition first reads _viewModel.
        injectComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition tied to the fragment's view lifecycle, so it is disposed when
            // the view is destroyed and not merely when it is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    HelloThereView(
                        onSignUp = _viewModel::onSignUp,
                        onSignIn = _viewModel::onSignIn,
                        style = HelloThereViewStyle.EXPANDED,
                    )
                }
            }
        }
    }
    /**
     * Each call builds a new subcomponent, so the scoping of the injected factory depends on the
     * parent app component.
     */
    private fun injectComponent() {
        requireContext()
            .appComponent
            .demoOrderDialogComponentBuilder()
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(): DemoOrderDialog {
            return DemoOrderDialog()
        }
    }
}
