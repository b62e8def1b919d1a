/*
 * Renders the chart screen for a trading pair: a Scaffold whose top bar shows the pair as
 * "base/quote" with a back button that calls onBackClick, and whose body is a full-size Surface
 * holding PairSelectorRow. Candles, the available resolutions and the resolutions-loaded flag are
 * collected from the view model's state flows, so the body recomposes whenever any of them emits.
 * The chart mode starts at Medium and is handed down as the MutableState itself, not as its
 * current value.
 */
package app.chart

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp

@Composable
fun showChart(
    modifier: Modifier = Modifier,
    pair: TradingPair,
    viewModel: ChartViewModel,
    onBackClick: () -> Unit
) {
    // The SizeClass.Saver lets the chosen mode be stored in saved instance state, so it survives
    // configuration changes instead of resetting to Medium.
    val chartMode = rememberSaveable(stateSaver = SizeClass.Saver) { mutableStateOf(SizeClass.Medium) }

    val candles by viewModel.candles.collectAsState()
    val availableResolutions by viewModel.availableResolutions.collectAsState()
    val resolutionsLoaded by viewModel.resolutionsLoaded.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "${pair.base}/${pair.quote}", style = ToolbarTitleStyle)
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp
            )
        }
    ) { innerPadding ->
        Surface(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            color = MaterialTheme.colors.background
        ) {
            // Surface padding uses innerPadding, so the row starts below the top bar rather than
            // under it.
            PairSelectorRow(
                viewModel = viewModel,
                pair = pair,
                chartMode = chartMode,
                candles = candles,
                resolutionsLoaded = resolutionsLoaded,
                availableResolutions = availableResolutions
            )
        }
    }
}
