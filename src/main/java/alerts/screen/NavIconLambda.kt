/*
 * Builds a back-arrow icon button for a navigation slot. Clicks call onBackClicked, and the arrow
 * has no content description.
 */
package alerts.screen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

fun NavIconLambda(onBackClicked: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onBackClicked) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
