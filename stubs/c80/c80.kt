// Stand-in for the minified kotlinx.coroutines MainDispatcherLoader name (coroutines 1.8.1 is served).
package c80

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object u_2 {
    /** The main dispatcher. */
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
