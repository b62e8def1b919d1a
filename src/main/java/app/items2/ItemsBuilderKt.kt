/*
 * Builds the wallet screen states for one coin in a fixed order: header, actions, transaction
 * filter, then transactions. Without coin data the result is an empty list. Staking and
 * verification flags are derived here and shared by the header and the actions.
 */
package app.items2

import account.Profile
import app.coin.model.CoinData
import app.deposit.DepositItem
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionFilter
import staking.StakingCurrency
import wallet.WalletState

internal fun buildItems(
    coinData: CoinData?,
    depositItem: DepositItem?,
    filter: TransactionFilter,
    transactions: List<Transaction>?,
    direction: TransactionDirection,
    profile: Profile?,
    stakingCurrencies: List<StakingCurrency>?
): List<WalletState> =
    when {
        coinData != null -> {
            // The check runs on the profile as passed.
            val verifiedProfile = profile
            val balance = coinData.balance
            val code = balance.balanceItem.code
            // Staking is true only if some staking currency has the same code as the balance; a
            // null list counts as no staking.
            val stakingCurrencyDescription = stakingCurrencies?.find {
                it.code == code
            }
            val staking = stakingCurrencyDescription != null
            // A null profile counts as not verified.
            val userVerified = verifiedProfile != null && verifiedProfile.isVerifiedUser()
            // The swap button needs a verified user, a code other than "KEX" and a deposit item.
            // For example, a verified user with code "BTC" and a deposit item gets true; with a
            // null deposit item the result is false. A null transactions list is passed through
            // unchanged.
            listOf(
                WalletState.Header(
                    title = balance.balanceItem.name,
                    total = coinData.total,
                    available = coinData.available,
                    reserved = coinData.reserved,
                    price24hChange = coinData.price24hChange,
                    balanceRub = balance.favoriteTotal,
                    balancePrice = balance.price,
                    chartData = coinData.chartData,
                    balanceItem = balance.balanceItem,
                    depositItem = depositItem,
                    showSwapCoinsButton = userVerified && code != "KEX" && depositItem != null
                ),
                WalletState.Actions(
                    balanceItem = balance.balanceItem,
                    depositItem = depositItem,
                    staking = staking,
                    userVerified = userVerified
                ),
                WalletState.TransactionFilterItem(
                    filter = filter,
                    transactionDirection = direction
                ),
                WalletState.Transactions(transactions)
            )
        }
        else -> emptyList()
    }
