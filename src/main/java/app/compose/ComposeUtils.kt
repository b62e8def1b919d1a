package app.compose

import androidx.compose.runtime.Composer
import z0.a_2
import z0.b_2

/**
 * The composable-lambda helpers under the names the view-side screens call them by; both build the
 * restartable lambda of z0.
 */
object ComposeUtils {
    /** A lambda kept outside the composition (not remembered). */
    fun composableLambdaNoCache(key: Int, block: Function<*>, tracked: Boolean): a_2 = b_2.c(key, block, tracked)

    /** A lambda remembered in the composition under key. */
    fun rememberComposableLambda(composer: Composer?, key: Int, block: Function<*>): a_2 = b_2.b(composer!!, key, block)
}
