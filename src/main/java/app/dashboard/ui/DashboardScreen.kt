/*
 * Draws the dashboard as a scaffold with a flat top bar over a vertically scrolling column of
 * cards and lists. The view model's loading flow is collected as Compose state, so every change
 * recomposes the screen and switches both the top bar colours and the first card. Each section
 * gets its data from its own controller on the view model. Taps from the reward card and both
 * alert lists go to the caller through onAlertClick as a BottomSheetDialogFragment, so the host
 * decides how to show it.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.balance.BalanceCard
import app.dashboard.bricks.AlertList
import dashboard.market.MarketList
import app.dashboard.reward.CardContainer
import app.dashboard.reward.RewardCardContent
import app.news.NewsFeed
import app.theme.AppColors
import app.wallet3.WalletChart
import com.evdatec.android.R
import dashboard.DashboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Composable
internal fun DashboardScreen(
  modifier: Modifier = Modifier,
  viewModel: DashboardViewModel,
  onAlertClick: (BottomSheetDialogFragment) -> Unit,
) {
  // collectAsState subscribes for as long as this composable stays in composition and gives the
  // latest emitted value on each recomposition.
  val isRefreshing by viewModel.isLoadingState.collectAsState()
  // While loading, the bar takes the disabled colour and a transparent content colour, so the
  // tinted settings icon is not visible. Otherwise it uses the theme's background and
  // onBackground.
  val (backgroundColor, contentColor) = if (isRefreshing) {
    Pair(AppColors.colorDisabled(), Color.Transparent)
  } else {
    Pair(MaterialTheme.colors.background, MaterialTheme.colors.onBackground)
  }
  // The scaffold's inner padding is applied to the column, which keeps the scrolling content clear
  // of the top bar.
  Scaffold(
    modifier = modifier,
    topBar = {
      TopAppBar(
        title = DashboardComposables.contentLambda,
        navigationIcon = {
          IconButton(onClick = viewModel::openProfile) {
            // A null contentDescription gives the settings button no spoken label for
            // accessibility services.
            Icon(painter = painterResource(R.drawable.ic_settings), contentDescription = null, tint = contentColor)
          }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp
      )
    },
    content = { innerPadding ->
      Column(Modifier.padding(innerPadding).verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.Start) {
        val isReleased = isRefreshing
        // While loading, the card with sign-in and sign-up actions takes the place of the balance
        // card. When loading ends, the balance card comes back.
        if (isReleased) {
          CardContainer(
            modifier = Modifier.fillMaxWidth(),
            onSignInClicked = viewModel::openSignIn,
            onSignUpClicked = viewModel::openSignUp,
          )
        } else {
          BalanceCard(
            modifier = Modifier.fillMaxWidth(),
            controller = viewModel.balanceController,
          )
        }

        // onAlertClick is passed as adActionProvider here and to both alert lists, so every
        // fragment these sections produce reaches the same host callback.
        RewardCardContent(
          modifier = Modifier.fillMaxWidth(),
          controller = viewModel.sessionController,
          adActionProvider = onAlertClick
        )

        WalletChart(
          modifier = Modifier.fillMaxWidth(),
          controller = viewModel.notificationController
        )

        SectionTitle(stringResource(R.string.dashboard_market_title))
        MarketList(
          modifier = Modifier.fillMaxWidth(),
          controller = viewModel.transactionController
        )

        SectionTitle(stringResource(R.string.dashboard_news_title))
        NewsFeed(
          modifier = Modifier.fillMaxWidth(),
          controller = viewModel.walletController
        )

        SectionTitle(stringResource(R.string.dashboard_kick_title))
        // The same AlertList composable appears twice. Only the controller differs, primary here
        // and secondary below, so each list's content comes from its controller.
        AlertList(
          modifier = Modifier.fillMaxWidth(),
          controller = viewModel.primaryListController,
          adActionProvider = onAlertClick
        )

        SectionTitle(stringResource(R.string.dashboard_service))
        AlertList(
          modifier = Modifier.fillMaxWidth(),
          controller = viewModel.secondaryListController,
          adActionProvider = onAlertClick
        )
      }
    }
  )
}
