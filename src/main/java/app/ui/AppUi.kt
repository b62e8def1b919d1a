package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors

/** The app palette (app.theme.AppColors) as the deposit screens read it from the composition. */
val LocalAppColors = staticCompositionLocalOf { AppColors }

/** Material Text with the parameters the deposit screens set. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)

/** A tinted icon for a toolbar's navigation slot; the slot handles the tap. */
@Composable
fun AppIconButton(icon: Painter, contentDescription: String?, tint: Color) =
    Icon(painter = icon, contentDescription = contentDescription, tint = tint)
