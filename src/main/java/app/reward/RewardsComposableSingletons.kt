/*
 * Holds the composable slot lambdas that the rewards panel hands to its top bar and buttons. Each
 * is a property of a singleton object, so every call site shares one instance. Each lambda reads
 * its text or icon from app resources when it composes. The RowScope receiver lets all but the
 * title be passed directly as a Button's content.
 */
package app.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTextStyles
import com.evdatec.android.R

/**
 * Composable content shared by the rewards panel: the top bar title, the back button icon
 * and the contents of the reward overview buttons.
 */
object RewardsComposableSingletons {
    //<editor-fold desc="Lambdas">
    val titleTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.reward_overview_title), style = AppTextStyles.displayMedium
        )
    }
    /**
     * The white tint is fixed here, so the contentColor that the back button sets has no effect on
     * this image. The null contentDescription leaves the icon unannounced by accessibility
     * services.
     */
    val backIconLambda: @Composable RowScope.() -> Unit = {
        val painter = painterResource(R.drawable.ic_arrow_left)
        Image(
            painter = painter, contentDescription = null, colorFilter = ColorFilter.tint(Color.White)
        )
    }

    /**
     * The explicit AppColors.colorSurface() color overrides the button's content color, so this
     * label and the referral label keep that color whatever colors their button is given.
     */
    val welcomeBonusLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.reward_overview_welcomeBonus), color = AppColors.colorSurface()
        )
    }

    val referralLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.reward_overview_referral), color = AppColors.colorSurface()
        )
    }

    /**
     * Nests a Row in the button's own row to center the icon and label vertically, 8 dp apart. The
     * Icon, unlike the back arrow, is tinted with the button's content color.
     */
    val depositButtonLambda: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(R.drawable.ic_deposit), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.reward_overview_action), style = AppTextStyles.labelLarge
            )
        }
    }
    //</editor-fold>
}
