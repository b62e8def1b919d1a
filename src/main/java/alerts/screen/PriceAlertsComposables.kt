/*
 * Holds fixed composable slot contents for the price alerts screen: the title, the back arrow, the
 * delete and create button labels, a swipe-refresh indicator and a bottom spacer. Each is stored
 * once as a lambda value whose receiver or parameters match the slot it fills, so callers can pass
 * it directly without wrapping.
 */
package alerts.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.AppTextStyles
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.evdatec.android.R

object PriceAlertsComposables {

    /**
     * The title text is centered and takes its style from AppTextStyles.displayLarge.
     */
    val titleContent: @Composable () -> Unit = {
        val style = AppTextStyles.displayLarge

        val title = stringResource(id = R.string.priceAlerts_title)
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = style
        )
    }
    /**
     * contentDescription is null, so accessibility services read no label for this arrow.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.surface
        )
    }

    /**
     * The RowScope receiver lets this fill a button's content slot; the delete label uses the
     * smallest size here, 12sp.
     */
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        val buttonText = stringResource(id = R.string.delete)

        Text(
            text = buttonText,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.gilroyFontFamily
        )
    }
    /**
     * Takes the refresh state and trigger distance from the caller and forwards both to the
     * indicator, tinted with the surface color.
     */
    val photoContent: @Composable (SwipeRefreshState, Dp) -> Unit = { state, refreshTrigger ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = refreshTrigger,
            contentColor = AppColors.colorSurface()
        )
    }
    /**
     * Adds 100dp of empty height as a lazy list item.
     */
    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }
    val createButtonContent: @Composable RowScope.() -> Unit = {
        val buttonText = stringResource(id = R.string.priceAlerts_create)

        Text(
            text = buttonText,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.gilroyFontFamily
        )
    }
    /**
     * Same shape as createButtonContent, but with its own string and 14sp instead of 18sp.
     */
    val createNowButtonContent: @Composable RowScope.() -> Unit = {
        val buttonText = stringResource(id = R.string.priceAlerts_createNow)

        Text(
            text = buttonText,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.gilroyFontFamily
        )
    }
}
