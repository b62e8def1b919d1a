/*
 * Lays out one IconLabelButton per item in a horizontal row on a rounded surface, and each button
 * takes an equal share of the width through weight(1f). The item equal to selected is drawn
 * enabled, and a click reports its item back through onClicked.
 */
package app.ui.weightedrow

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun <T> weightedRow(
    modifier: Modifier = Modifier,

    items: Iterable<T>,
    selected: T?,

    selectedColor: Color,

    label: @Composable (item: T) -> String,

    onClicked: (item: T) -> Unit,
) {

    // selectedColor fills the whole surface, so it shows behind the transparent unselected
    // buttons.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        color = selectedColor,
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            verticalAlignment = Alignment.Top,
        ) {

            // Matching uses ==. A null selected marks no button, and duplicate equal items all
            // appear enabled.
            items
                .forEach { item ->
                    IconLabelButton.render(
                        modifier = Modifier.weight(1f),
                        text = label.invoke(item),
                        enabled = item == selected,
                        onClicked = { onClicked.invoke(item) },
                    )
                }
        }
    }
}
