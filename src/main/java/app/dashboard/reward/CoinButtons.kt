/*
 * Draws a full-width, 60 dp tall button in the accent colour with white content. Its label is a
 * bold title, optionally preceded by a small icon. The caller supplies the click handler, the text
 * and an optional painter, and the function keeps no state of its own between recompositions.
 */
package app.dashboard.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.ui.theme.accentColor
import com.evdatec.android.ui.theme.gilroyFontFamily

/**
 * The clip comes first in the modifier chain, so the 2 dp rounded corners follow the final bounds
 * set by fillMaxWidth and the fixed 60 dp height.
 */
@Composable
fun CoinButton(
    onClick: () -> Unit,
    title: String,
    icon: Painter?,
) {
    Button(
        onClick = onClick,
        modifier =
            Modifier
                .clip(RoundedCornerShape(2.dp))
                .fillMaxWidth()
                .height(60.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = accentColor,
                contentColor = Color.White,
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its gap are only shown when a painter is given
            if (icon != null) {
                // The icon is forced to 18 dp whatever the painter's intrinsic size, so large
                // drawables still fit inside the 60 dp button.
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The title is 18 sp bold in the Gilroy family, which roughly matches the 18 dp icon,
            // so the two line up in the vertically centred row.
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = gilroyFontFamily,
            )
        }
    }
}
