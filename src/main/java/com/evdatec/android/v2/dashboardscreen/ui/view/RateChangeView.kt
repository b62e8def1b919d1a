/*
 * Renders a rate change as a small badge of white semibold text on a rounded colored background,
 * choosing the label and color from the change's subtype. The preview shows an upward change
 * inside the app theme.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF0CC466
import com.evdatec.android.v2.theme.xFF79787E
import com.evdatec.android.v2.theme.xFFF83E4B
import com.evdatec.android.v2.theme.gilroyFamily

@Composable
fun RateChangeView(modifier: Modifier = Modifier, change: RateChange?, textSize: TextUnit) {

    // Up and Down show their value string unchanged, each with its own color; null, or any other
    // RateChange subtype, falls to the fixed "0.0%" label with a third color.
    val (value, color) = when (change) {
        is RateChange.Up -> change.value to Color.xFF0CC466
        is RateChange.Down -> change.value to Color.xFFF83E4B
        else -> "0.0%" to Color.xFF79787E
    }
    // Clipping before background keeps the fill inside the 2.dp rounded corners, and padding
    // applied last adds space inside the colored area around the text.
    Text(
        text = value,
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(color)
            .padding(horizontal = 5.dp, vertical = 5.dp),
        color = Color.White,
        style = TextStyle(fontSize = textSize, fontWeight = FontWeight.SemiBold, fontFamily = gilroyFamily)
    )
}


@Preview
@Composable
private fun Preview() {
    AppTheme {
        RateChangeView(change = RateChange.Up("1.5$"), textSize = 10.sp)
    }
}
