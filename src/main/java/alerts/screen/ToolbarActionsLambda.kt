/*
 * Builds toolbar action buttons from three inputs: the selection mode flag, the shared selectedIds
 * state and the alert list. Editing needs both selectionMode and a non-null selectedIds. Only
 * while editing does a red-tinted delete button appear. In selection mode with a non-empty list,
 * an edit toggle appears, and its label follows the same editing flag.
 */
package alerts.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.pricealerts.PriceAlertsViewModel
import app.theme.AppColors

internal fun ToolbarActionsLambda(
    selectionMode: Boolean,
    viewModel: PriceAlertsViewModel,
    selectedIds: MutableState<Set<Long>?>,
    alerts: State<List<PriceAlertsViewModel.ListItem>?>
): @Composable RowScope.() -> Unit = {
    val editing = selectionMode && selectedIds.value != null
    if (editing) {
        Button(
            onClick = DeleteSelectedAlertsRef(viewModel),
            modifier = Modifier.padding(horizontal = 5.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = AppColors.colorError()
            )
        ) {
            Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
        }
    }
    if (selectionMode) {
        val items = alerts.value
        // Null and empty lists both hide the toggle, even though the delete button above may still
        // show.
        if (!items.isNullOrEmpty()) {
            // Clicking switches the view model's selectedIds between null and an empty set.
            Button(
                onClick = ToggleEditStateRef(viewModel),
                modifier = Modifier.padding(horizontal = 5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = AppColors.colorSecondary()
                ),
                content = EditButtonTextLambda(editing)
            )
        }
    }
}
