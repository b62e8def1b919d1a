/*
 * Builds the dashboard screen as a scaffold with a top app bar and a single scrolling list of
 * dashboard sections, each driven by a child view model taken from DashboardViewModel. The view
 * model's demoMode flow is read once per composition and decides both the app bar colours and
 * whether the list opens with a sign-in/sign-up header or the balance section. Bar and header
 * actions call back into the view model, while bottom-sheet dialogs are handed up through onDialog
 * for the caller to show.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdatec.android.R
import com.evdatec.android.v2.dashboardscreen.ui.DashboardViewModel
import com.evdatec.android.v2.dashboardscreen.ui.view.balance.DashboardBalanceView
import com.evdatec.android.v2.dashboardscreen.ui.view.chart.DashboardChartView
import com.evdatec.android.v2.dashboardscreen.ui.view.market.DashboardMarketView
import com.evdatec.android.v2.dashboardscreen.ui.view.news.DashboardNewsView
import com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.DashboardWelcomeBonusView
import com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.DashboardWelcomeUnauthorizedHeader
import com.evdatec.android.v2.theme.xFF7E2DFA

@Composable
fun DashboardView(
    modifier: Modifier = Modifier,
    viewModel: DashboardViewModel,
    onDialog: (BottomSheetDialogFragment) -> Unit
) {
    // Collecting the flow as state makes the whole function recompose whenever demo mode changes,
    // so the bar colours and the first list item switch together.
    val demoMode by viewModel.demoMode.collectAsState()

    // The pair is destructured so one condition sets both colours: demo mode uses Color.xFF7E2DFA
    // with a white tint, otherwise the theme's secondary and onSurface colours.
    val (navigationBarBackground, navigationBarTint) = if (demoMode) {
        Color.xFF7E2DFA to Color.White
    } else {
        MaterialTheme.colors.secondary to MaterialTheme.colors.onSurface
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.dashboard)) },
                navigationIcon = {
                    IconButton(
                        onClick = viewModel::openProfile
                    ) {
                        // With contentDescription set to null, accessibility services treat this
                        // settings icon as decorative.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_settings),
                            contentDescription = null,
                            tint = navigationBarTint
                        )
                    }
                },
                backgroundColor = navigationBarBackground,
                contentColor = navigationBarTint,
                elevation = 0.dp
            )
        },
    ) {

        // The list state is remembered, so the scroll position survives recomposition, including
        // when demoMode flips.
        val scrollState = rememberLazyListState()

        LazyColumn(
            state = scrollState
        ) {

            // The first item shows the sign-in/sign-up header in demo mode and the balance view
            // otherwise, never both.
            item {
                if (demoMode) {
                    DashboardWelcomeUnauthorizedHeader(
                        Modifier.fillMaxWidth(),
                        viewModel::openSignIn,
                        viewModel::openSignUp
                    )
                } else {
                    DashboardBalanceView(
                        Modifier.fillMaxWidth(),
                        viewModel.balanceViewModel
                    )
                }
            }

            item {
                // onDialog is passed through so this section can ask the host to show a bottom
                // sheet.
                DashboardWelcomeBonusView(
                    Modifier.fillMaxWidth(),
                    viewModel.welcomeBonusViewModel,
                    onDialog
                )
            }

            item {
                DashboardChartView(Modifier.fillMaxWidth(), viewModel.chartViewModel)
            }

            // The title and the market view share one lazy item, so they are always laid out and
            // scrolled together.
            item {
                DashboardTitleView(title = stringResource(R.string.market))

                DashboardMarketView(Modifier.fillMaxWidth(), viewModel.marketViewModel)
            }

            // The news title and list also share one item, for the same reason.
            item {
                DashboardTitleView(title = stringResource(R.string.dashboard_news))

                DashboardNewsView(Modifier.fillMaxWidth(), viewModel.newsViewModel)
            }
        }
    }
}
