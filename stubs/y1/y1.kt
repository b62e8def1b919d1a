// Stand-in for the minified ViewCompositionStrategy (package y1) of the re-typed build: a3_2.a_2.a =
// DisposeOnViewTreeLifecycleDestroyed of the served androidx.compose.ui 1.7.x.
package y1

import androidx.compose.ui.platform.ViewCompositionStrategy

object a3_2 {
    object a_2 {
        @JvmField val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}
