/*
 * Builds the deposit top-up screen from several flows of DepositComposeViewModel, choosing a
 * loading view, a one-time toast or a data layout from the screen state. In the data case it
 * stacks an animated error banner, a deposit-limit block shown only while KYC has not passed, and
 * the list of deposit sources. The same usage and limit amounts drive the top bar tint, the limit
 * texts and the progress bar, so all of them change together. The back, source-pick and
 * limit-removal callbacks are only forwarded to child views.
 */
package com.evdatec.android.v2.depositscreen.ui.depositscreen

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel
import com.evdatec.android.v2.limitsscreen.LimitsView
import com.evdatec.android.v2.loadingscreen.LoadingView
import com.evdatec.android.v2.theme.xFFF83E4B
import com.evdatec.android.v2.theme.rewardPointTitleDescriptionTextStyle
import com.evdatec.android.view.base.CurrencyFormatter
import java.math.MathContext
import java.math.RoundingMode

/**
 * Stateless apart from the view model: every value it shows comes from flows collected below, and
 * each user action goes out through a callback.
 */
@Composable
fun DepositScreen(
    modifier: Modifier = Modifier,
    moveBack: () -> Unit,
    itemPicked: (DepositComposeViewModel.AvailableSource) -> Unit,
    viewModel: DepositComposeViewModel,
    removeLimitsAction: () -> Unit,
) {
    // Each collectAsState subscribes while the screen is in composition, and any new value from
    // any of these flows recomposes the whole screen.
    val depositScreenState by viewModel.state.collectAsState()
    val kycPassed by viewModel.kycPassed.collectAsState()
    val depositLimits by viewModel.depositLimits.collectAsState()
    val depositUsage by viewModel.depositUsage.collectAsState()
    val processingButton by viewModel.processingButton.collectAsState()
    // The values are BigDecimal, so >= goes through compareTo and ignores scale. Usage equal to
    // the limit already counts as exceeded: a limit of 500 and usage of 500.00 turn the top bar
    // red.
    val limitsExceed = depositUsage >= depositLimits
    // This is separate from State.Error: it only drives the inline banner over the data layout,
    // and null hides the banner.
    val errorMessage by viewModel.showError.collectAsState()
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.top_up_balance))
                },
                navigationIcon = {
                    IconButton(onClick = moveBack) {
                        Image(painter = painterResource(id = R.drawable.ic_compose_back),
                            contentDescription = null)
                    }
                },
                backgroundColor = if (!limitsExceed) MaterialTheme.colors.surface else Color.xFFF83E4B.copy(
                    alpha = 0.1f),
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp
            )
        }
    ) {
        // Binding the state to a local val lets the branches smart-cast, so state.message and
        // state.availableSources can be read directly.
        when (val state = depositScreenState) {
            is DepositComposeViewModel.State.Loading -> {
                LoadingView()
            }
            is DepositComposeViewModel.State.Error -> {
                // LocalContext can only be read during composition, so the context is captured
                // here before the effect runs.
                val context = LocalContext.current
                // Keyed on the state, the toast shows once for each distinct Error value rather
                // than on every recomposition.
                LaunchedEffect(state) {
                    Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
                }
            }
            is DepositComposeViewModel.State.Data -> {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // During the exit animation the content can still draw after errorMessage has
                    // become null, which is why the text falls back to an empty string.
                    AnimatedVisibility(visible = errorMessage != null) {
                        Surface(
                            modifier = Modifier
                                .padding(8.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            color = Color.xFFF83E4B) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_error),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                        .size(28.dp),
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                                Text(
                                    text = errorMessage ?: "",
                                    modifier = Modifier
                                        .padding(16.dp),
                                    style = rewardPointTitleDescriptionTextStyle
                                )
                            }
                        }
                    }
                    // The whole limit block, including its divider, is skipped once KYC has
                    // passed, so verified users only see the source list.
                    if (!kycPassed) {
                        // The remaining amount is limit minus usage. For example, a limit of 500
                        // and usage of 120 show 380 euros left.
                        val limitsDescription = when {
                            limitsExceed -> {
                                stringResource(id = R.string.deposit_limit_reached)
                            }
                            else -> stringResource(id = R.string.deposit_limit_description,
                                CurrencyFormatter.formatEuros(
                                    depositLimits.subtract(depositUsage).toDouble(), true))
                        }
                        LimitsView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            titleText = limitsDescription,
                            // A zero limit, which divide can't take, gives a full bar.
                            progress = if (depositLimits.signum() == 0) 1f else ((depositUsage.divide(depositLimits,
                                MathContext(MathContext.DECIMAL64.precision, RoundingMode.FLOOR)))
                                .toFloat()),
                            progressStartText = stringResource(
                                id = R.string.deposit_limit,
                                CurrencyFormatter.formatEuros(depositUsage.toDouble(), true)),
                            progressEndText = stringResource(
                                id = R.string.left_limit,
                                CurrencyFormatter.formatEuros(depositLimits.subtract(depositUsage).toDouble(), true)),
                            removeLimitsAction = removeLimitsAction,
                            limitsExceed = limitsExceed
                        )
                        // A 10dp band in the secondary color separates the limit block from the
                        // source list.
                        Spacer(Modifier
                            .height(10.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.secondary))
                    }
                    // While processingButton is true the items are disabled, so another source
                    // cannot be picked before the current one finishes.
                    DepositListItems(
                        itemsList = state.availableSources,
                        itemPicked = itemPicked,
                        enabled = !processingButton
                    )
                }
            }
            else -> {}
        }
    }

}
