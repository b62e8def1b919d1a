/*
 * Holds two shared composable lambdas, wrapping SetUpText and ArrowLeftIcon, for reuse elsewhere.
 */
package app.alerts

import androidx.compose.runtime.internal.composableLambdaInstance

object AlertComposables {
    val setUpLabel = composableLambdaInstance(1229142936, false, SetUpText)

    val arrowIcon = composableLambdaInstance(-999829959, false, ArrowLeftIcon)
}
