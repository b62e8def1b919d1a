package app.alerts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element between two references, aligned to the start, at the parent's top
internal fun TopLabelLayout(
    leading: ConstrainedLayoutReference,
    trailing: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    linkTo(
        start = leading.end,
        end = trailing.start,
        startMargin = 20.dp,
        endMargin = 20.dp,
        bias = 0f
    )
    top.linkTo(parent.top)
}
