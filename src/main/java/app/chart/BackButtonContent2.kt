/*
 * Supplies a composable lambda that draws a left-arrow icon in the theme's surface color.
 */
package app.chart

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

object BackButtonContent2 {

    /**
     * With a null contentDescription, accessibility services treat the icon as decorative.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.surface
        )
    }
}
