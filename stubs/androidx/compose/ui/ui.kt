// Stand-in for the minified Compose ui names in package androidx.compose.ui of the re-typed build:
// e_2 is Modifier (e_2.a_2.c = the Modifier companion), a(other) is Modifier.then. Hands on to the
// served androidx.compose.ui 1.7.x. Callers import the extensions they use.
package androidx.compose.ui

/** Modifier. */
typealias e_2 = Modifier

/** Modifier's companion names: c = the empty Modifier. */
object ModifierCompanionNames {
    @JvmField val c: Modifier = Modifier
}
val Modifier.Companion.a_2: ModifierCompanionNames get() = ModifierCompanionNames

/** Modifier.then. */
fun Modifier.a(other: Modifier): Modifier = then(other)
