/*
 * Provides a null-default composition local and a null-safe tariff key check.
 */
package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val emptyCache: ProvidableCompositionLocal<*> = staticCompositionLocalOf { null }

fun ClientTariff?.hasEntry(key: Long): Boolean {
    val tariffEntries = this?.entries()
    // A null receiver or null entries both yield false.
    return tariffEntries?.containsKey(key) == true
}
