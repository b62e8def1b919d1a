/*
 * Holds a reusable composable lambda that draws the left-arrow drawable as an icon tinted with the
 * theme's surface colour and no content description.
 */
package app.orderbook.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

@Suppress("FunctionNaming")
object BackArrowIcons {
    val BackArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.surface
        )
    }
}
