/*
 * Holds reusable composable lambdas. One renders the close label as bold 18sp text in the
 * gilroyFontFamily inside a row. The other two render the welcome bonus section with click and
 * dismiss callbacks that do nothing.
 */
package dashboard.reward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.evdatec.android.R

internal object OverlayComposables {

    /**
     * The RowScope receiver lets this lambda fill a row-scoped content slot.
     */
    val overlayComposable: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.chart_overlay_close),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gilroyFontFamily
        )
    }

    val clickableComposable: @Composable () -> Unit = {
        WelcomeBonusSection.showWelcomeBonus(
            onClick = {},
            onDismiss = {}
        )
    }

    /**
     * Same content as clickableComposable: clicks and dismissals are ignored.
     */
    val dismissComposable: @Composable () -> Unit = {
        WelcomeBonusSection.showWelcomeBonus(
            onClick = {},
            onDismiss = {}
        )
    }
}
