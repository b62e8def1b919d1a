/*
 * Renders the deposit limits screen from a DepositComposeViewModel by collecting its state,
 * balance, initialization, processing and error flows inside a scaffold with a top bar. A Loading
 * state shows a loading indicator. A Content state shows an optional error banner, a limits card
 * comparing the two balances and the payment source list. An Error state shows a toast. Back,
 * source selection and deposit taps go straight to the caller's callbacks.
 */
package app.alerts.ui

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.component.DepositComposeViewModel
import app.limits3.LimitsCard
import app.limits3.LimitsViewState
import app.progress.LoadingIndicator
import app.theme.AppColors
import app.ui.util.formatCurrencyDefault as formatAmount
import com.evdatec.android.R
import java.math.MathContext
import java.math.RoundingMode

/**
 * Holds no state of its own: everything shown is read from the view model's flows, and every user
 * action goes to one of the three callbacks.
 */
@Composable
fun DepositLimits(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    onBack: () -> Unit,
    onSourceSelected: (DepositComposeViewModel.PaymentSource) -> Unit,
    viewModel: DepositComposeViewModel,
    onDeposit: () -> Unit
) {
    // Each flow is collected separately, so an emission on any one of them recomposes this
    // function.
    val state by viewModel.stateFlow.collectAsState()
    val isInitializing by viewModel.isInitializingFlow.collectAsState()
    val walletBalance by viewModel.walletBalanceFlow.collectAsState()
    val cardBalance by viewModel.cardBalanceFlow.collectAsState()
    val isProcessing by viewModel.isProcessingFlow.collectAsState()
    // Drives several choices below. With cardBalance 200.00 and walletBalance 200.00 it is true,
    // so the bar is tinted, the unavailable text is used with no arguments, and the card gets true
    // as its last flag.
    val isEnough = cardBalance >= walletBalance
    // Kept as a State rather than unwrapped with by, so ErrorMessageBox gets the holder and reads
    // the current value itself.
    val errorMessage = viewModel.errorMessageFlow.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { DepositLimitsTitle() },
                navigationIcon = { DepositLimitsNavigationIcon(onBack = onBack) },
                // The bar is tinted once the limit has been reached
                backgroundColor = if (isEnough) AppColors.Red.copy(alpha = 0.1f) else MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp
            )
        }
    ) { padding ->
        when (val value = state) {
            is DepositComposeViewModel.State.Loading -> LoadingIndicator()
            is DepositComposeViewModel.State.Content -> {
                Column(modifier = Modifier.padding(padding)) {
                    // When the message goes back to null, the box still animates out and reads
                    // null, which ErrorMessageContent shows as empty text.
                    AnimatedVisibility(visible = errorMessage.value != null) {
                        ErrorMessageBox(message = errorMessage)
                    }
                    // While initializing, only the card and its spacer are left out; the source
                    // list below still shows.
                    if (!isInitializing) {
                        // Progress is cardBalance / walletBalance, rounded down, so 50.00 / 200.00
                        // gives 0.25; a zero walletBalance, which divide can't take, gives a full
                        // bar. The remaining amount would then be 200.00 - 50.00 = 150.00.
                        LimitsCard(
                            Modifier.fillMaxWidth().wrapContentHeight(),
                            LimitsViewState(
                                if (isEnough) R.string.limits_deposit_unavailable else R.string.limits_deposit_available,
                                if (isEnough) emptyList() else listOf(formatAmount(walletBalance.subtract(cardBalance), true, 2, 4)),
                                if (walletBalance.signum() == 0) 1f else cardBalance.divide(walletBalance, MathContext(MathContext.DECIMAL64.precision, RoundingMode.FLOOR)).toFloat(),
                                "€" + formatAmount(cardBalance, true, 2, 4),
                                "€" + formatAmount(walletBalance.subtract(cardBalance), true, 2, 4),
                                isEnough
                            ),
                            onDeposit
                        )
                        Spacer(
                            modifier = Modifier.height(10.dp).fillMaxWidth().background(MaterialTheme.colors.background)
                        )
                    }
                    // Sources can't be picked while isProcessingFlow is true.
                    PaymentSourceList(
                        sources = value.sources,
                        onSourceSelected = onSourceSelected,
                        enabled = !isProcessing
                    )
                }
            }
            is DepositComposeViewModel.State.Error -> {
                val context = LocalContext.current
                // Keyed on the error state, so the toast shows once per distinct Error value and
                // not on every recomposition; the scaffold body stays empty in this branch.
                LaunchedEffect(value) {
                    Toast.makeText(context, value.message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }
}
