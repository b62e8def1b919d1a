package app.alerts.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top-end corner
internal val BottomDividerLayout: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
