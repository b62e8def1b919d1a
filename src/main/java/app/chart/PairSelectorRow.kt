package app.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.markets.chart.ChartParameters
import chartview.ChartViewModel
import app.theme.AppColors
import model.TradingPair
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval as PeriodItem
import periodformat.SizeClass

// Chart with the interval picker row shown below it while intervals are available.
fun PairSelectorRow(
    viewModel: ChartViewModel,
    pair: TradingPair,
    chartMode: MutableState<SizeClass>,
    resolutionsLoaded: State<Boolean>,
    availableResolutions: State<List<PeriodItem>>,
    chartConfig: State<ChartParameters>
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The chart takes weight(1f), so it fills whatever height the 80dp picker row and the 12dp
        // gap leave.
        TradingView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            viewModel = viewModel,
            pair = pair,
            sizeClass = chartMode.value,
            onIntervalsChanged = ResolutionsUpdater(viewModel)
        )
        // The picker row exists only while resolutionsLoaded is true; when false, the chart gets the
        // full height.
        if (resolutionsLoaded.value) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Read the list once so the count, content types and index lookups all use the same
                // snapshot; an empty list gives an empty row.
                val list = availableResolutions.value
                // Items have no keys, so they are keyed by position. An item is highlighted when
                // toChartInterval of it equals the current candleType.
                items(
                    count = list.size,
                    contentType = ItemAccessor(list),
                    itemContent = { index: Int ->
                        val item: PeriodItem = list[index]
                        val selected: Boolean =
                            (chartConfig.value.candleType == viewModel.toChartInterval(item))

                        val backgroundColor: Color =
                            if (selected) Color(0xFF6EC1E4) else AppColors.colorSurface()

                        Button(
                            onClick = DepositComposeViewModel(viewModel, item),
                            modifier = Modifier
                                .width(110.dp)
                                .height(40.dp)
                                .padding(
                                    start = 4.dp,
                                    end = 4.dp
                                ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = backgroundColor,
                                contentColor = Color.Black
                            )
                        ) {
                            // Each button is 110dp wide including 4dp padding on each side, so
                            // 102dp of it is visible.
                            PairListItemLabel(item)
                        }
                    }
                )
            }
        }
    }
}
