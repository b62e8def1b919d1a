package alerts.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes the plain empty state with the given modifier
fun ModifiedContentLambda(modifier: Modifier): @Composable () -> Unit = {
    emptyState(modifier)
}
