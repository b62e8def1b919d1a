/*
 * Builds the staking screen as a Scaffold whose top bar holds the title and a back button. The
 * body is chosen from the view model's current state value.
 */
package app.staking2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import velvirex.ui.StakingViewModel
import velvirex.ui.StakingViewModel.UiState.InitialState
import velvirex.ui.StakingViewModel.UiState.LoadedState
import velvirex.ui.StakingViewModel.UiState.LoadingState
import velvirex.ui.StakingViewModel.UiState.SelectedState
import splash.LoadingIndicator

/**
 * Loading and initial states show only the indicator. A selected state is handed to onLinkClick
 * during composition and adds no body. A loaded state fills a LazyColumn.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    viewModel: StakingViewModel,
    onBack: () -> Unit,
    onLinkClick: (selectedItem: SelectedState) -> Unit,
    onRetry: () -> Unit,
    onTextChanged: (String) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = StakingTitle,
                navigationIcon = { ButtonContentLambda(onBack)() },
                backgroundColor = MaterialTheme.colors.onSurface,
                contentColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        }
    ) { innerPadding ->
        when (viewModel.state.value) {
            is LoadingState, InitialState -> LoadingIndicator()
            is SelectedState -> onLinkClick(viewModel.state.value as SelectedState)
            is LoadedState -> {
                // The when subject is not bound to a variable, so this branch reads the state
                // again and casts it.
                val loaded = viewModel.state.value as LoadedState
                // innerPadding keeps the list clear of the top bar. The items come from
                // StakingListContent together with the text-change and retry callbacks.
                LazyColumn(
                    modifier = Modifier.padding(innerPadding),
                    content = StakingListContent(loaded, onTextChanged, onRetry)
                )
            }
        }
    }
}
