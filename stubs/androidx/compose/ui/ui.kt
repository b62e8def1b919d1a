// Stand-in for the minified Compose ui names in package androidx.compose.ui of the re-typed build:
// a(other) is Modifier.then. Hands on to the served androidx.compose.ui 1.7.x. Callers import the
// extensions they use.
package androidx.compose.ui

/** Modifier.then. */
fun Modifier.a(other: Modifier): Modifier = then(other)
