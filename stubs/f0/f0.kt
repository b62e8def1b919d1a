// Stand-in for the minified interaction names (package f0) of the re-typed build: l_2 is InteractionSource;
// g_2.a (collectIsFocusedAsState) is Java (f0/g_2.java), as it calls a compiled composable. Hands on to the
// served androidx.compose.foundation 1.7.x.
package f0

/** InteractionSource. */
typealias l_2 = androidx.compose.foundation.interaction.InteractionSource
