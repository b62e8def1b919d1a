// Stand-in name for the minified kotlinx.coroutines BuildersKt of package concurrent (coroutines is
// served): launch of a compiled coroutine body, as x70.g_2.b.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        x70.g_2.b(scope, context, start, block, mask)
}
