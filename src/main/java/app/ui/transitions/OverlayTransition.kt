package app.ui.transitions

import androidx.transition.Fade

/** The face scan's overlay fades between its phases. */
class OverlayTransition : Fade()
