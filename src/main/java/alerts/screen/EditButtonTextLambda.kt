/*
 * Builds the content slot of a Button, which is why it has a RowScope receiver. The slot is a 12sp
 * bold label reading the done string when selectionMode is true and the edit string otherwise.
 */
package alerts.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.evdatec.android.R

fun EditButtonTextLambda(selectionMode: Boolean): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(if (selectionMode) R.string.done else R.string.edit),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.gilroyFontFamily
    )
}
