/*
 * Draws a full-width button, 60 dp tall, with a fixed background colour and white content. Its
 * label row shows an optional 18 dp icon followed by the title text. The caller supplies the click
 * handler, the title and the icon painter. A null painter leaves out both the icon and its gap, so
 * the title starts the row.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.evdatec.android.v2.theme.xFF0CC466
import com.evdatec.android.v2.theme.gilroyFamily

@Composable
fun DashboardWelcomeBonusActionButton(
    onClick: () -> Unit,
    title: String,
    painter: Painter?
) {
    // Clipping to a 2 dp rounded shape cuts the button's drawing to that outline. No shape
    // argument is passed to Button itself.
    Button(
        onClick = onClick,
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxWidth()
            .height(60.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.xFF0CC466, contentColor = Color.White)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            painter?.let {
                Image(
                    painter = painter,
                    modifier = Modifier.size(18.dp),
                    contentDescription = ""
                )

                // The spacer sits inside the let block, so the 18 dp icon plus the 8 dp gap adds
                // 26 dp before the title only when a painter is given.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // No colour is set here, so the text takes the White contentColor that the Button
            // provides.
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gilroyFamily,
            )
        }
    }
}
