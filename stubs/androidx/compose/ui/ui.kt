// Stand-in for the minified Compose ui names in package androidx.compose.ui of the re-typed build:
// Modifier.a_2.c is the Modifier companion, a(other) is Modifier.then. Hands on to the
// served androidx.compose.ui 1.7.x. Callers import the extensions they use.
package androidx.compose.ui

/** Modifier's companion names: c = the empty Modifier. */
object ModifierCompanionNames {
    @JvmField val c: Modifier = Modifier
}
val Modifier.Companion.a_2: ModifierCompanionNames get() = ModifierCompanionNames

/** Modifier.then. */
fun Modifier.a(other: Modifier): Modifier = then(other)
