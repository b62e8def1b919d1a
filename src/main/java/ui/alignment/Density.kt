/*
 * Lets a font scale be looked up in a coroutine context through Key.
 */
package ui.alignment

import kotlin.coroutines.CoroutineContext

interface Density : CoroutineContext.Element {

    val fontScale: Float

    companion object Key : CoroutineContext.Key<Density>
}
