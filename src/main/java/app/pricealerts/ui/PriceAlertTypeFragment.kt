/*
 * Hosts the alert-type selection sheet in a fragment. onCreateView inflates a compose root binding
 * and stores it, then onViewCreated puts the themed sheet into that binding's container. The
 * preselected type is read from a fragment argument. Choices go back to the caller as a fragment
 * result, and the fragment then pops itself through the back dispatcher.
 */
package app.pricealerts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.zentano.android.view.base.ui.extension.argument
import ui.binding.ComposeRootBinding
import app.theme.AppThemeContent
import alerts.PriceAlert

class PriceAlertTypeFragment: Fragment() {

    /**
     * This stays null until onCreateView runs; onViewCreated returns without setting content if it
     * is still null.
     */
    var binding: ComposeRootBinding? = null
    /**
     * Read through the argument() delegate; AlertTypeSheetContent reads it to mark the current
     * choice.
     */
    var selectedAlertType: PriceAlert.AlertType by argument()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeRootBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ((binding ?: return).container as ComposeView?)
            ?.apply { setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed) }
            ?.setContent {
                AppThemeContent {
                    AlertTypeSheetContent(this@PriceAlertTypeFragment)
                }
            }
    }

    companion object
}
