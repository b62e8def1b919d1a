package app.dashboard.ui

import androidx.compose.runtime.Composable

/**
 * Holds the shared top-bar title lambda as a single instance that is reused on every
 * recomposition.
 */
object DashboardComposables {
  // The dashboard top bar has an empty title slot
  val contentLambda: @Composable () -> Unit = {}
}
