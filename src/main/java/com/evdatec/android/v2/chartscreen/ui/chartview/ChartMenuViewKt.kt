/*
 * Draws three floating buttons over a chart, and each one only reports a ChartMenuAction through
 * the menuAction callback. Two small square buttons sit at the top start edge, the second placed
 * after the first, while a wider labelled button sits at the top end edge. The label follows the
 * view model's chart parameters state, so it redraws whenever that state emits. The middle icon
 * follows the chartType argument from the caller.
 */
package com.evdatec.android.v2.chartscreen.ui.chartview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evdatec.android.R
import com.evdatec.android.v2.chartscreen.model.ChartMenuAction
import com.evdatec.android.v2.chartscreen.model.ChartType
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel
import com.evdatec.android.v2.theme.gilroyFamily

/**
 * The caller owns the chart state: this view only reads chartParametersState and chartType and
 * forwards taps, so a change of mode or interval must come back as new arguments or new state.
 */
@Composable
fun ChartMenuView(
    modifier: Modifier = Modifier,
    menuAction: (menuAction: ChartMenuAction) -> Unit,
    viewModel: ChartViewViewModel,
    chartType: ChartType
) {
    // Collecting as state subscribes this composable, so a new candleType in the parameters
    // redraws the label text.
    val currentPeriod by viewModel.chartParametersState.collectAsState()

    val mainSpace = 16.dp
    val size = 30.dp
    val imageSize = 16.dp
    // Both icons share this tint, taken from the theme's primary colour so it follows theme
    // changes.
    val iconColorFilter = ColorFilter.tint(MaterialTheme.colors.primary)

    ConstraintLayout(
        modifier = modifier,
    ) {
        // Each ref is tied to a button by the constrainAs call that uses it, not by its name.
        val (fullScreenButton, chooseIntervalButton, changeChartButton) = createRefs()

        FloatingActionButton(
            onClick = { menuAction(ChartMenuAction.FullScreen) },
            modifier = Modifier
                .constrainAs(fullScreenButton) {
                    top.linkTo(parent.top, mainSpace)
                    start.linkTo(parent.start, mainSpace)
                    width = Dimension.value(size)
                    height = Dimension.value(size)
                },
        )
        {
            Image(
                modifier = Modifier.size(imageSize),
                painter = painterResource(id = R.drawable.ic_full_screen_chart),
                contentDescription = null,
                colorFilter = iconColorFilter
            )
        }

        FloatingActionButton(
            onClick = { menuAction(ChartMenuAction.ChangeChart) },
            modifier = Modifier
                .constrainAs(chooseIntervalButton) {
                    top.linkTo(parent.top, mainSpace)
                    // Chained to the first button's end, so moving that button moves this one too;
                    // both keep the 16.dp top margin.
                    start.linkTo(fullScreenButton.end, mainSpace)
                    width = Dimension.value(size)
                    height = Dimension.value(size)
                },
        )
        {
            Image(
                modifier = Modifier.size(imageSize),
                painter = painterResource(
                    id =
                    if (chartType == ChartType.Candle)
                        R.drawable.ic_chart_mode_lines
                    else
                        R.drawable.ic_chart_mode_candles
                ),
                contentDescription = null,
                colorFilter = iconColorFilter
            )
        }

        ExtendedFloatingActionButton(
            onClick = { menuAction(ChartMenuAction.ChooseInterval) },
            modifier = Modifier.constrainAs(changeChartButton) {
                end.linkTo(parent.end, mainSpace)
                top.linkTo(parent.top, mainSpace)
                // Only the height is fixed, so the width grows with the label text.
                height = Dimension.value(size)
            },
            shape = MaterialTheme.shapes.small,
            text = {
                Text(
                    stringResource(currentPeriod.candleType.title),
                    style = TextStyle(
                        fontFamily = gilroyFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colors.primary,
                    ),
                )
            }
        )

    }
}
