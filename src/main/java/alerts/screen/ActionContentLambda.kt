package alerts.screen

import androidx.compose.runtime.Composable

// Recomposes the empty state that offers an action
fun ActionContentLambda(onClick: () -> Unit): @Composable () -> Unit = {
    emptyStateWithAction(onClick)
}
