/*
 * Draws one price-alert row. It has an optional round selection mark, a circular remote icon, the
 * title and price on the first line, and the creation date and alert state on the second. When
 * selected is null, the mark and its spacer are left out. True or false shows the mark checked or
 * unchecked. The wording and colour of the state text come from the alert.state subtype.
 */
package alerts.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import app.image.RemoteImage
import app.pricealerts.PriceAlertsViewModel
import app.theme.AppColors
import app.theme.AppFonts
import com.evdatec.android.R

@Composable
internal fun AlertCard(
    modifier: Modifier = Modifier,
    selected: Boolean? = null,
    alert: PriceAlertsViewModel.ListItem.Alert
) {
    // The caller's modifier comes first in the chain, so anything it adds, such as a click or
    // background, spans the padded area as well.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null selection skips this whole block, so rows outside selection mode start directly
        // with the icon and get no 20dp gap.
        selected?.let { checked ->
            // First color draws the border, second one fills the mark
            val (borderColor, fillColor) = if (checked) {
                // Border and fill use the same secondary colour, so a checked mark reads as a
                // solid dot.
                AppColors.colorSecondary() to AppColors.colorSecondary()
            } else {
                // Unchecked shows only a faint ring: onSurface at 15% alpha, with a transparent
                // centre.
                MaterialTheme.colors.onSurface.copy(alpha = 0.15f) to Color.Transparent
            }
            // Clipping to the circle before background keeps the fill inside the round shape.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(width = 1.dp, color = borderColor, shape = CircleShape)
                    .background(fillColor),
                contentAlignment = Alignment.Center
            ) {
                if (checked) {
                    // fillMaxSize then padding(4.dp) inside the 16dp box leaves an 8dp check
                    // glyph. It is decorative, so it has no content description.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(4.dp),
                        tint = Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
        // The icon is cropped to fill a 40dp circle. Its surface-coloured background sits behind
        // it, and the placeholder drawable is handed to RemoteImage.
        RemoteImage(
            alert.iconUrl,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface),
            options = ImageOptions(contentScale = ContentScale.Crop),
            placeholder = R.drawable.ic_moon
        )
        Column {
            Row {
                // One shared style keeps the title and price identical in colour, size and weight.
                val titleStyle = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.gilroyFontFamily
                )
                Text(text = alert.title, style = titleStyle)
                // The weighted spacer takes all leftover width, pushing the price to the right
                // edge whatever the title length.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = alert.price, style = titleStyle)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.priceAlerts_createdAt, alert.createdAt),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.gilroyFontFamily
                )
                Spacer(modifier = Modifier.weight(1f))
                // Because this when is an expression with no else branch, it must cover every
                // AlertState subtype. Adding a subtype means adding a branch here. Active pairs
                // the current price with onBackground. Activated pairs the performed-at date with
                // the success colour.
                val (stateText, stateColor) = when (val state = alert.state) {
                    is PriceAlertsViewModel.AlertState.Active -> {
                        stringResource(R.string.priceAlerts_priceNow, state.currentPrice) to MaterialTheme.colors.onBackground
                    }

                    is PriceAlertsViewModel.AlertState.Activated -> {
                        stringResource(R.string.priceAlerts_performedAt, state.date) to AppColors.colorSuccess()
                    }
                }
                // State text is 12sp bold, slightly stronger than the 11sp medium date beside it.
                Text(
                    text = stateText,
                    color = stateColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.gilroyFontFamily
                )
            }
        }
    }
}
