/*
 * Shows the welcome bonus card from DashboardWelcomeBonusViewModel. It subscribes on each
 * ON_START, then collects the state and timerState flows as Compose state. The points line comes
 * from the kind of bonus, the optional timer line from timerState, and one button from the state's
 * action. The About action is handled here by passing a new DashboardWelcomeBonusAboutDialog to
 * onDialog, while the other actions go to viewModel.handle.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.dashboardscreen.ui.view.SubscribeOnStart
import com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.about.DashboardWelcomeBonusAboutDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Welcome bonus card: points earned, time left and the next action. Nothing is drawn while there
 * is no bonus. The About action opens its bottom sheet through onDialog; the others go to the
 * view model.
 */
@Composable
fun DashboardWelcomeBonusView(
    modifier: Modifier = Modifier,
    viewModel: DashboardWelcomeBonusViewModel,
    onDialog: (BottomSheetDialogFragment) -> Unit
) {
    SubscribeOnStart(viewModel::subscribeDataSource)
    val state by viewModel.state.collectAsState()
    val timer by viewModel.timerState.collectAsState()
    // A null state returns before any layout, so the card takes no space at all rather than
    // showing a placeholder.
    val current = state ?: return
    Surface(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.dashboard_reward_welcomeBonus), style = MaterialTheme.typography.h6)
            // InProgress shows progress as current over max, for example 3 / 10. Collected shows
            // only its total. This when has no else branch, so any new Bonus kind must be added
            // here before the code compiles.
            val points = when (val bonus = current.bonus) {
                is DashboardWelcomeBonusViewModel.Bonus.InProgress -> "${bonus.current} / ${bonus.max}"
                is DashboardWelcomeBonusViewModel.Bonus.Collected -> "${bonus.total}"
            }
            Text(text = "${stringResource(R.string.dashboard_reward_youHave)} $points")
            // The timer line is left out entirely while timerState holds null.
            timer?.let { Text(text = "${stringResource(R.string.dashboard_reward_willBurnIn)} $it") }
            Spacer(Modifier.height(16.dp))
            // action is held in a local so the click handler and the title choice both work from
            // the same value.
            val action = current.action
            DashboardWelcomeBonusActionButton(
                onClick = {
                    if (action is DashboardWelcomeBonusViewModel.Action.About) {
                        onDialog(DashboardWelcomeBonusAboutDialog.newInstance())
                    } else {
                        viewModel.handle(action)
                    }
                },
                title = stringResource(
                    when (action) {
                        is DashboardWelcomeBonusViewModel.Action.Trade -> R.string.dashboard_reward_trade
                        is DashboardWelcomeBonusViewModel.Action.Deposit -> R.string.dashboard_reward_deposit
                        is DashboardWelcomeBonusViewModel.Action.About -> R.string.dashboard_bonus_about
                    }
                ),
                painter = null
            )
        }
    }
}
