/*
 * Draws the dashboard reward card from the view model's snapshot flow and keeps a lifecycle
 * observer registered for as long as the card is composed. The snapshot's state picks the body:
 * either a collected point total with a burn timer, or welcome-bonus progress with the next way to
 * earn points and a time-left timer. The snapshot's offer picks the bottom button on its own, and
 * DepositClickAction handles its click. The tooltip beside the welcome-bonus title passes a chart
 * overlay fragment to onShowBottomSheet through BottomSheetOpener, so the caller decides how to
 * show it.
 */
package app.dashboard.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdatec.android.R

@Composable
fun RewardCardContent(modifier: Modifier = Modifier, viewModel: RewardViewModel, onShowBottomSheet: (BottomSheetDialogFragment) -> Unit) {
    // The owner is the effect's key, so if it changes, Compose disposes the old effect before
    // running the new one, and the observer moves to the new owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keeps the view model observing the lifecycle while this card is in the composition.
    DisposableEffect(lifecycleOwner) {
        // A new observer is built each time the effect runs, so each owner gets its own instance.
        val observer = RewardLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this as the effect result makes disposal remove exactly the observer added
        // above, from the same owner it was added to.
        LifecycleDisposable(lifecycleOwner, observer)
    }
    // The card draws nothing while the snapshot is null, and each new snapshot value triggers
    // recomposition.
    viewModel.snapshot.collectAsState().value?.also { bonus ->
        Card(modifier = modifier, backgroundColor = AppColors.colorDisabled) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // This style is shared by the burn warning, the welcome-bonus title and the
                // progress count, so all three render identically.
                val textStyle = TextStyle(
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.fontFamily,
                    lineHeight = 25.sp
                )
                val state = bonus.state
                val rewardOffer = bonus.offer
                // Only Collected and InProgress draw a body; for any other state, the card holds
                // only the trailing spacer and the offer button.
                when (state) {
                    is RewardViewModel.WelcomeState.Collected -> {
                        // The Collected layout is a centered warning line followed by a row of two
                        // equal-width items.
                        Spacer(modifier = Modifier.height(30.dp))
                        Text(
                            text = stringResource(R.string.dashboard_reward_rewardMayBurn),
                            style = textStyle,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Both items carry weight 1f with a 16dp spacer between them, so the
                            // row splits into two equal halves whatever the text lengths; for
                            // example, a total of 40 shows as "40 RP".
                            LabeledItem(
                                modifier = Modifier.weight(1f, fill = true),
                                label = stringResource(R.string.dashboard_reward_youHave),
                                value = "${state.total} RP",
                                valueColor = AppColors.colorSecondary,
                                icon = painterResource(R.drawable.dashboard_crown)
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            // Wrapping the item in a weighted Box lets it fill its half of the row
                            // through fillMaxSize.
                            Box(modifier = Modifier.weight(1f, fill = true)) {
                                // The timer shows "--:--:--" until timerText emits a non-null
                                // value.
                                LabeledItem(
                                    modifier = Modifier.fillMaxSize(),
                                    label = stringResource(R.string.dashboard_reward_willBurnIn),
                                    value = viewModel.timerText.collectAsState().value ?: "--:--:--",
                                    valueColor = Color.Black,
                                    icon = painterResource(R.drawable.dashboard_fire)
                                )
                            }
                        }
                    }
                    is RewardViewModel.WelcomeState.InProgress -> {
                        // The InProgress layout is a title row with the tooltip and progress
                        // count, then a row holding the earn option and the timer.
                        Spacer(modifier = Modifier.height(20.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier,
                                text = stringResource(R.string.dashboard_reward_welcomeBonus),
                                style = textStyle,
                            )
                            // A 40dp tap area surrounds the 20dp icon. remember keyed on
                            // onShowBottomSheet reuses the same opener across recompositions and
                            // builds a new one only when the callback changes.
                            Box(
                                modifier = Modifier.size(40.dp)
                                    .clickable(onClick = remember(onShowBottomSheet) { BottomSheetOpener(onShowBottomSheet) }),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_tooltip),
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                            // This weighted spacer takes all the leftover width, which pushes the
                            // count to the row's end; for example, current 3 and max 10 show as
                            // "3/10 RP".
                            Spacer(modifier = Modifier.weight(1f, fill = true))
                            Text(
                                text = "${state.current}/${state.max} RP",
                                style = textStyle
                            )
                        }
                        Spacer(modifier = Modifier.height(15.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The offer picks the label, value and icon. For example, a
                            // TradeReward with amount 100 and reward 10 gives a label formatted
                            // with "$100" and the value "+10 RP". Any other offer gives null.
                            val item = when (rewardOffer) {
                                is RewardViewModel.RewardOffer.NoReward -> Triple(
                                    stringResource(R.string.dashboard_reward_deposit),
                                    "+5 RP",
                                    painterResource(R.drawable.dashboard_deposit)
                                )
                                is RewardViewModel.RewardOffer.TradeReward -> Triple(
                                    stringResource(R.string.dashboard_reward_depositMoreThan, "$" + rewardOffer.amount),
                                    "+${rewardOffer.reward} RP",
                                    painterResource(R.drawable.dashboard_trade)
                                )
                                else -> null
                            }
                            // When the item is null, the whole row stays empty, including the
                            // time-left timer.
                            item?.let { (label, value, icon) ->
                                LabeledItem(
                                    modifier = Modifier.weight(1f, fill = true),
                                    label = label,
                                    value = value,
                                    valueColor = AppColors.colorSecondary,
                                    icon = icon
                                )

                                Spacer(modifier = Modifier.width(16.dp))

                                // The timer reads the same timerText flow as the Collected layout
                                // and falls back to the same placeholder.
                                Box(modifier = Modifier.weight(1f, fill = true)) {
                                    LabeledItem(
                                        modifier = Modifier.fillMaxSize(),
                                        label = stringResource(R.string.dashboard_reward_timeLeft),
                                        value = viewModel.timerText.collectAsState().value ?: "--:--:--",
                                        valueColor = Color.Black,
                                        icon = painterResource(R.drawable.dashboard_time_left)
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
                // This spacer is drawn for every snapshot, even when neither the body nor a button
                // is shown.
                Spacer(modifier = Modifier.height(20.dp))
                // The button depends only on the offer and not on the state, so a Collected state
                // with a NoReward offer still shows the deposit button.
                when (rewardOffer) {
                    is RewardViewModel.RewardOffer.NoReward -> {
                        // DepositClickAction holds the current snapshot, so the click routes by
                        // the offer the card was drawn with; for NoReward, that opens the deposit
                        // page.
                        CoinButton(
                            onClick = DepositClickAction(bonus, viewModel),
                            text = stringResource(R.string.deposit_button_title),
                            icon = painterResource(R.drawable.ic_deposit)
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                    is RewardViewModel.RewardOffer.TradeReward -> {
                        // The trade button has no icon and uses the same action, which switches to
                        // the trade tab for a TradeReward offer.
                        CoinButton(
                            onClick = DepositClickAction(bonus, viewModel),
                            text = stringResource(R.string.dashboard_reward_trade),
                            icon = null
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
