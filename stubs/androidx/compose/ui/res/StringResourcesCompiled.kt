// Stand-in for stringResource in its compiled form, stringResource(id, composer), as the re-typed build
// calls it from its composable-lambda classes (plain Function2 of Composer and changed, which cannot call
// a composable in source form). Hands on to c2.h_2 (Java), i.e. the served androidx.compose.ui 1.7.x.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer

/** stringResource(id), composer passed on. */
fun stringResource(id: Int, composer: Composer): String = c2.h_2.a(id, composer)
