/*
 * Wraps AlertTypeContent in a full-width, content-height surface with 20dp padding in the theme's
 * primary color, and supplies the ConstraintLayout that AlertTypeContent requires.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.deposit5.DepositSourceListItem

@Composable
fun AlertTypeScreen(modifier: Modifier = Modifier, uiState: DepositSourceListItem) {
    Surface(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(20.dp),
        color = MaterialTheme.colors.primary
    ) {
        ConstraintLayout {
            // AlertTypeContent is an extension on ConstraintLayoutScope, so it can only be called
            // from inside this lambda.
            AlertTypeContent(uiState)
        }
    }
}
