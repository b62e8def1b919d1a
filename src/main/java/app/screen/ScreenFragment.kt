package app.screen

import androidx.fragment.app.Fragment
import app.screen.viewmodel.ScreenViewModel

/** A screen whose view model holds its [ScreenContract.State]. */
abstract class ScreenFragment : Fragment() {
    abstract val viewModel: ScreenViewModel
}

interface ScreenContract {
    /** The screen's content, and whether its message and its progress are shown. */
    data class State(val content: Any? = null, val messageShown: Boolean = false, val loading: Boolean = false)
}
