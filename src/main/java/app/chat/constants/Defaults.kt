/*
 * Holds a zero default constant and a mutable, insertion-ordered set of ints that starts empty.
 */
package app.chat.constants

import java.util.LinkedHashSet

object Defaults {
    const val DEFAULT = 0
    val defaultSet = LinkedHashSet<Int>()
}
