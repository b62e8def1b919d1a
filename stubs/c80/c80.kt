// Stand-in for the minified kotlinx.coroutines MainDispatcherLoader name (coroutines 1.8.1 is served).
package c80

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object u_2 {
    /** The main dispatcher. */
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}

/** A string-building outline R8 placed here: c = append the text and the suffix, then build the string. */
object g_2 {
    @JvmStatic fun c(builder: StringBuilder, text: String?, suffix: String): String = builder.append(text).append(suffix).toString()
}
