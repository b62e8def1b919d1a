/*
 * Draws the left-arrow drawable tinted with the theme's secondary colour; the null content
 * description marks it as decorative for accessibility services.
 */
package app.alerts

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

object ArrowLeftIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.secondary
        )
    }
}
