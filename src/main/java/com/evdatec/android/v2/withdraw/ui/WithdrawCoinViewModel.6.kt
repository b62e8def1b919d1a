package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.ViewModel
import com.evdatec.android.R
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.CoinViewState
import com.evdatec.android.v2.withdraw.ui.states.LimitsViewState
import com.evdatec.android.v2.withdraw.ui.states.StackingViewState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.toCurrency
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

class WithdrawCoinViewModel(
    private val _mosaicRepository: MosaicRepository,
    private val _stakingRepository: StakingRepository,
) : ViewModel() {

    companion object

    private var _balanceObject: BalanceObject? = null
    /**
     * These must be assigned before any update method runs; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coinData: WithdrawCoinData
    private lateinit var _viewState: MutableStateFlow<WithdrawViewState>
    private lateinit var _blockChainsFlow: MutableStateFlow<List<WalletCurrency>>

    private suspend fun updateLimitsViewState(profile: Profile) {
        // KYC-passed profiles get no limits panel; the state is cleared rather than kept.
        if (profile.isKycPassed()) {
            _viewState.value = _viewState.value.copy(limitsViewState = null)
            return
        }
        val limits = try {
            _mosaicRepository.getWithdrawLimits()
        } catch (ex: KickNetworkServiceError) {
            // Any network error re-authorizes the wallet and retries
            authWallet()
            updateLimitsViewState(profile)
            return
        } catch (ex: Exception) {
            // Any other failure renders the panel from the empty limits object instead of leaving
            // the old state.
            WithdrawLimits.getEmptyObject()
        }
        val formattedLimit = CurrencyFormatter.formatEuros(limits.withdrawLimit, true)
        val formattedUsage = CurrencyFormatter.formatEuros(limits.withdrawUsage, true)
        val formattedRemaining = (limits.withdrawLimit - limits.withdrawUsage)
                .coerceAtLeast(BigDecimal.ZERO)
                .run { CurrencyFormatter.formatEuros(this, true) }
        // Limit is reached once usage equals or exceeds the limit. For example, limit 100 and
        // usage 120 count as reached, and the remaining amount is clamped to show 0 instead of
        // -20.
        val isLimitReached = (limits.withdrawLimit - limits.withdrawUsage) <= BigDecimal.ZERO
        val description = if (isLimitReached) R.string.withdraw_limit_reached else R.string.withdraw_limit_description
        // toInt drops the fraction, and the minimum of 1 keeps the progress maximum above zero. A
        // limit of 0 or 0.5 gives a total of 1.
        val progressTotal = limits.withdrawLimit.toInt().coerceAtLeast(1)
        // Zero usage still reports progress 1, so a sliver always shows.
        val progress = limits.withdrawUsage.toInt().coerceAtLeast(1)
        val bgRes = if (isLimitReached) R.color.color_overlay_red_kyc else R.color.color_transparent
        val progressTintColor = if (isLimitReached) R.color.color_overlay_red else R.color.color_overlay_kyc_progress_tint
        _viewState.value = _viewState.value.copy(
                limitsViewState = LimitsViewState(
                        info = description,
                        backgroundColor = bgRes,
                        progressTintColor = progressTintColor,
                        limit = formattedLimit,
                        usage = formattedUsage,
                        remaining = formattedRemaining,
                        progressTotal = progressTotal,
                        progress = progress,
                        hasLimitReached = isLimitReached
                )
        )
    }

    private suspend fun updateStackingViewState() {
        val stakingCurrencies = try {
            _stakingRepository.getStakingCurrencies()
        } catch (ex: KickNetworkServiceError) {
            // Other error codes are only logged, and the stacking state is left as it was.
            when (ex.code) {
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    updateCoinViewState()
                }
                else -> ex.printStackTrace()
            }
            return
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }
        // SFM gets its warning even when it is not among the enabled staking currencies
        val currency = stakingCurrencies
                .firstOrNull { withdrawCurrency -> withdrawCurrency.code == coinData.code && withdrawCurrency.disabled.not() }
                ?.code ?: if (coinData.code == "SFM") "SFM" else null
        val info = when (currency) {
            "KISHU" -> R.string.staking_coin_warning_kishu
            "KICK" -> R.string.staking_coin_warning_kick
            "SFM" -> R.string.staking_coin_warning_sfm
            "SAFEMOON" -> R.string.staking_coin_warning_safemoon
            else -> null
        }
        // Codes without a warning clear the stacking panel.
        val stackingViewState = info?.let { StackingViewState(info = it) }
        _viewState.value = _viewState.value.copy(stackingViewState = stackingViewState)
    }

    private fun updateCoinViewState() {
        // Before a balance arrives, the amount shows zero and the name and code come from
        // coinData.
        val amount = _balanceObject?.available ?: BigDecimal.ZERO
        val coinName = _balanceObject?.name ?: coinData.name
        val coinCode = _balanceObject?.code ?: coinData.code
        val stateCoinViewState = CoinViewState(
                equality = "${amount.toCurrency(true)} $coinCode",
                name = coinName,
                amount = amount.toCurrency(true),
                code = coinCode
        )
        _viewState.value = _viewState.value.copy(coinViewState = stateCoinViewState)
    }

    private suspend fun updateBlockChainTabViewSate() {
        val blockChains = try {
            _mosaicRepository.getWalletCurrencies()
        } catch (ex: KickNetworkServiceError) {
            // Only authentication and expired-token errors re-authorize and retry; other errors
            // leave the flow unchanged.
            when (ex.code) {
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    updateBlockChainTabViewSate()
                }
                else -> ex.printStackTrace()
            }
            return
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        // Picks the first group whose first entry's ticker matches the coin code. Empty groups
        // never match, and no match publishes an empty list.
        _blockChainsFlow.value = blockChains
                .firstOrNull { chains -> chains.firstOrNull()?.ticker == coinData.code } ?: emptyList()
    }
}
