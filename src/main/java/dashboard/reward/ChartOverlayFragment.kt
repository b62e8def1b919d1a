/*
 * Builds the sheet's whole content in Compose. onCreateView returns a ComposeView that renders the
 * welcome bonus section inside the app theme. Clicking the section opens a bonus web page through
 * an ACTION_VIEW intent, and dismissing it closes the sheet.
 */
package dashboard.reward

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.AppTheme
import ui.bottomsheet.ThemedBottomSheetDialogFragment

/**
 * Bottom sheet that shows the welcome bonus section in a [ComposeView].
 */
class ChartOverlayFragment : ThemedBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which for
        // a fragment follows its view, not window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme.AppThemeContent {
                // On click, the bonus URL is built from a lowercased path segment, and the
                // activity is started from the ComposeView's own context.
                WelcomeBonusSection.showWelcomeBonus(
                    modifier = Modifier.fillMaxSize(),
                    onClick = {
                        val url = "https://exchange.example/${m2.h_2.a.a().b().a.b().lowercase()}/bonus"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        composeView.context.startActivity(intent)
                    },
                    onDismiss = { dismiss() }
                )
            }
        }
        return composeView
    }
}
