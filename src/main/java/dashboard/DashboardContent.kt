/*
 * Renders DashboardScreen at full size with the fragment's view model, and shows bottom sheets
 * through a launcher bound to the fragment's child fragment manager.
 */
package dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard.ui.DashboardScreen

/**
 * Compose content of the dashboard, filling the whole view.
 */
@Composable
internal fun DashboardContent(fragment: DashboardFragment) {
    DashboardScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = fragment.viewModel,
        onShowBottomSheet = BottomSheetLauncher(fragment),
    )
}
