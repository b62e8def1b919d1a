/*
 * Draws a bold section heading that spans the full width, with 16dp side insets and 21dp of space
 * above it. The dashboard places one before each list section.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts

@Composable
internal fun SectionTitle(title: String) {
  // The heading has no bottom padding, so the next section sits directly under the text.
  Text(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, top = 21.dp, end = 16.dp),
    text = title,
    textAlign = TextAlign.Start,
    color = MaterialTheme.colors.onBackground,
    style = TextStyle(
      fontWeight = FontWeight.Bold,
      fontFamily = AppFonts.gilroyFontFamily,
      fontSize = 20.sp
    )
  )
}
