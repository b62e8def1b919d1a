/*
 * Lays out the chart screen: a WebView chart offset 60dp from the top, with a toolbar that fades
 * in over it while the view model's resolutionsLoaded flow is true. The toolbar's first period
 * option toggles the chart between medium and extra-large size classes locally, and every other
 * option goes to the caller through onEvent. The size class survives configuration changes through
 * a custom saver, and interval lists reported by the chart are passed back to the view model.
 */
package app.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.fadeIn
import chartview.ChartViewModel
import model.TradingPair
import periodformat.PeriodOption
import periodformat.SizeClass
import androidx.compose.animation.fadeOut

@Composable
fun ChartScreen(
    modifier: Modifier = Modifier,
    viewModel: ChartViewModel,
    pair: TradingPair,
    onEvent: (PeriodOption) -> Unit,
) {
    // isLoading mirrors resolutionsLoaded; true makes the toolbar visible.
    val isLoading by viewModel.resolutionsLoaded.collectAsState()
    // rememberSaveable is keyed on pair, so a new pair argument replaces the remembered one.
    var uiState = rememberSaveable(pair) { mutableStateOf(pair) }
    // The custom saver restores the size class after recreation; it starts as SizeClassMedium.
    var sizeClass by rememberSaveable(saver = SizeClass.sizeClassSerializer) { mutableStateOf<SizeClass>(SizeClass.SizeClassMedium) }

    Box(modifier = modifier) {
        TradingView(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 60.dp),
            viewModel = viewModel,
            pair = uiState.value,
            sizeClass = sizeClass,
            onIntervalsChanged = viewModel::updateSupportedResolutions,
        )
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            showToolbar(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                chartMode = sizeClass,
                onPeriodSelected = {
                    if (it is PeriodOption.PeriodOptionFirst) {
                        // For example, Medium becomes XLarge, while XLarge or any other class
                        // becomes Medium.
                        sizeClass = if (sizeClass == SizeClass.SizeClassMedium)
                            SizeClass.SizeClassXLarge
                        else SizeClass.SizeClassMedium
                    } else
                        onEvent(it)
                }
            )
        }
    }
}
