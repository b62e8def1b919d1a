/*
 * Holds composable lambdas that draw WalletScreen with one fixed DepositViewState constant each,
 * plus a deposit title and a back-arrow icon. The six part lambdas differ only in the state they
 * pass. They also differ in whether each callback is an inline empty lambda or one of this
 * package's singleton objects. Every object passed here has an invoke that just returns Unit, so
 * none of the callbacks reacts to a tap. The lambdas share no state and need no call order.
 */
package app.deposit4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.deposit3.EvdaTecViewState
import app.deposit3.DepositViewState
import app.theme.AppTextStyles
import app.ui.AppIconButton
import app.ui.AppText
import app.ui.LocalAppColors
import com.evdatec.android.R

/**
 * WITH_LIMITS state. Back, limits, tab, coin and chain use package objects. Address, copy and
 * transaction callbacks are inline empty lambdas.
 */
internal val depositPartOneContent: @Composable () -> Unit = {
    WalletScreen(
        state = DepositViewState.WITH_LIMITS,
        onBackClick = NoOpActionO,
        onLimitsClick = NoOpActionQ,
        onTabSelected = ConsumeStateActionC,
        onSelectCoin = NoOpActionT,
        onSelectChain = ConsumeTextD,
        onAddressSelected = {},
        onCopyAddress = {},
        onCopyTag = {},
        onTransactionClick = {}
    )
}

/**
 * Same WITH_LIMITS state as part one, but every callback is an inline empty lambda.
 */
internal val depositPartTwoContent: @Composable () -> Unit = {
    WalletScreen(
        state = DepositViewState.WITH_LIMITS,
        onBackClick = {},
        onLimitsClick = {},
        onTabSelected = {},
        onSelectCoin = {},
        onSelectChain = {},
        onAddressSelected = {},
        onCopyAddress = {},
        onCopyTag = {},
        onTransactionClick = {}
    )
}

/**
 * copy keeps the other WITH_LIMITS values and replaces only evdaTecViewState with BLOCKED_BTC.
 * Every callback except onBackClick is a package object.
 */
internal val depositPartThreeContent: @Composable () -> Unit = {
    WalletScreen(
        state = DepositViewState.WITH_LIMITS.copy(
            evdaTecViewState = EvdaTecViewState.BLOCKED_BTC
        ),
        onBackClick = {},
        onLimitsClick = NoOpActionB,
        onTabSelected = ConsumeStateActionA,
        onSelectCoin = NoOpActionG,
        onSelectChain = ConsumeTextB,
        onAddressSelected = ConsumeFieldB,
        onCopyAddress = NoOpActionJ,
        onCopyTag = NoOpActionL,
        onTransactionClick = ConsumeLongA
    )
}

/**
 * LOADING_WITH_LIMITS state, wired like part one but with the P, R, D, S and E objects.
 */
internal val depositPartFourContent: @Composable () -> Unit = {
    WalletScreen(
        state = DepositViewState.LOADING_WITH_LIMITS,
        onBackClick = NoOpActionP,
        onLimitsClick = NoOpActionR,
        onTabSelected = ConsumeStateActionD,
        onSelectCoin = NoOpActionS,
        onSelectChain = ConsumeTextE,
        onAddressSelected = {},
        onCopyAddress = {},
        onCopyTag = {},
        onTransactionClick = {}
    )
}

/**
 * HISTORY_STATE with every callback given as an inline empty lambda.
 */
internal val depositPartFiveContent: @Composable () -> Unit = {
    WalletScreen(
        state = DepositViewState.HISTORY_STATE,
        onBackClick = {},
        onLimitsClick = {},
        onTabSelected = {},
        onSelectCoin = {},
        onSelectChain = {},
        onAddressSelected = {},
        onCopyAddress = {},
        onCopyTag = {},
        onTransactionClick = {}
    )
}

/**
 * HISTORY_STATE with every callback, onBackClick included, given as a package object.
 */
internal val depositPartSixContent: @Composable () -> Unit = {
    WalletScreen(
        state = DepositViewState.HISTORY_STATE,
        onBackClick = NoOpActionC,
        onLimitsClick = NoOpActionE,
        onTabSelected = ConsumeStateActionB,
        onSelectCoin = NoOpActionH,
        onSelectChain = ConsumeTextC,
        onAddressSelected = ConsumeFieldC,
        onCopyAddress = NoOpActionM,
        onCopyTag = NoOpActionN,
        onTransactionClick = ConsumeLongB
    )
}

/**
 * stringResource is composable and resolves deposit_title for the current configuration, so it has
 * to run inside this lambda.
 */
internal val titleContent: @Composable () -> Unit = {
    AppText(
        text = stringResource(id = R.string.deposit_title),
        style = AppTextStyles.screenTitle
    )
}

/**
 * LocalAppColors.current is read during composition, so the tint follows the colors of the nearest
 * provider. contentDescription is passed as null.
 */
internal val backIconContent: @Composable () -> Unit = {
    AppIconButton(
        icon = painterResource(id = R.drawable.ic_arrow_left),
        contentDescription = null,
        tint = LocalAppColors.current.iconTint()
    )
}
