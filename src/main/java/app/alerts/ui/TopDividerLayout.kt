package app.alerts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element below the anchor, spanning from its start to the trailing reference's end
internal fun TopDividerLayout(
    anchor: ConstrainedLayoutReference,
    trailing: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    linkTo(start = anchor.start, end = trailing.end, bias = 0f)
    top.linkTo(anchor.bottom, margin = 20.dp)
}
