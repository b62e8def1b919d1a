/*
 * Groups composable lambdas: two that draw the copy icon tinted with the app surface color, and
 * three preview lambdas that render payment details for a fixed view state with placeholder
 * callbacks.
 */
package app.deposit4

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.deposit3.EvdaTecViewState
import app.theme.AppColors
import com.evdatec.android.R

/**
 * Preview composables. All three call renderPaymentDetails with the plain Modifier first;
 * ItemsPreview uses BLOCKED_BTC where the others use BTC.
 */
internal object PreviewComposables {

    /**
     * A null content description marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    val copyIconComposable: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.ic_copy)
        Icon(painter, contentDescription = null, tint = AppColors.colorSurface())
    }

    /**
     * Draws the same drawable and tint as copyIconComposable; changing one does not change the
     * other.
     */
    val copyIconAltComposable: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.ic_copy)
        Icon(painter, contentDescription = null, tint = AppColors.colorSurface())
    }

    /**
     * Every callback passed here is an object from this package whose invoke does nothing, so
     * interactions in the preview have no effect.
     */
    val TopBarPreview: @Composable () -> Unit = {
        renderPaymentDetails(
            Modifier,
            EvdaTecViewState.BTC,
            NoOpAction4,
            IgnoreString1,
            IgnoreItem1,
            NoOpAction8,
            NoOpAction9,
        )
    }

    val TitlePreview: @Composable () -> Unit = {
        renderPaymentDetails(
            Modifier,
            EvdaTecViewState.BTC,
            NoOpAction11,
            IgnoreString4,
            IgnoreItem4,
            NoOpActionA,
            NoOpActionD,
        )
    }

    val ItemsPreview: @Composable () -> Unit = {
        renderPaymentDetails(
            Modifier,
            EvdaTecViewState.BLOCKED_BTC,
            NoOpActionF,
            ConsumeTextA,
            ConsumeFieldA,
            NoOpActionI,
            NoOpActionK,
        )
    }
}
