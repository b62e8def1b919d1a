package app.alerts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element right below the anchor, between its start and the trailing reference's start
internal fun BottomLabelLayout(
    anchor: ConstrainedLayoutReference,
    trailing: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    linkTo(start = anchor.start, end = trailing.start, bias = 0f)
    top.linkTo(anchor.bottom, margin = 3.dp)
}
