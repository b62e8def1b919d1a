package dashboard.reward

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * showWelcomeBonus under the name and parameter names its sheet callers use: onClick is the about
 * link's handler, onDismiss the deposit button's.
 */
object WelcomeBonusSection {
    @Composable
    fun showWelcomeBonus(modifier: Modifier = Modifier, onClick: () -> Unit, onDismiss: () -> Unit) =
        dashboard.reward.showWelcomeBonus(modifier, onAboutClick = onClick, onDepositClick = onDismiss)
}
