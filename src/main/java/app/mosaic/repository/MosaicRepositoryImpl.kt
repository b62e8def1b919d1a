/*
 * Fetches wallet data through WalletApi and turns the response bodies into app models: withdraw
 * limits, per-currency network lists and transaction history. It also passes transfer,
 * deposit-address and commission calls straight through. Every method runs its request in
 * withContext on the injected IO dispatcher, so callers can invoke them from any coroutine. The
 * three fetch methods throw the body's error object first, when it is set. After that,
 * inconsistent or unrecognized records throw IllegalStateException or IllegalArgumentException, so
 * a single bad record fails the whole call.
 */
package app.mosaic.repository

import android.net.Uri
import app.api.WalletApi
import app.mapper.MosaicMapper
import app.withdraw.TxHistoryObject
import app.withdraw.WalletCurrency
import app.withdraw.WithdrawLimits
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MosaicRepositoryImpl(
    private val api: WalletApi,
    private val dispatcher: Dispatchers,
    private val mapper: MosaicMapper,
) : MosaicRepository {
    override suspend fun fetchLimits(): WithdrawLimits = coroutineScope {
        // withContext moves the request onto dispatcher.IO; the enclosing coroutineScope starts no
        // other children, so it only waits for this block.
        withContext(dispatcher.IO) {
            val result = api.getWithdrawLimits().body
            // A non-null error is thrown at once, so limits are built only from a body that
            // carries no error.
            result.error?.also { throw it }
            // Missing or unparsable limits are reported as -1
            WithdrawLimits(
                result.minWithdraw?.toBigDecimalOrNull() ?: BigDecimal(-1),
                result.maxWithdraw?.toBigDecimalOrNull() ?: BigDecimal(-1),
                result.dailyLimit?.toBigDecimalOrNull() ?: BigDecimal(-1),
                result.monthlyLimit?.toBigDecimalOrNull() ?: BigDecimal(-1),
            )
        }
    }

    override suspend fun fetchChains(): List<List<WalletCurrency>> = coroutineScope {
        withContext(dispatcher.IO) {
            val result = api.getWalletCurrencies().body
            result.error?.also { throw it }
            // Each currency entry becomes one inner list, so the outer list keeps the server's
            // currency order; a null currency list gives an empty result.
            result.currencies.orEmpty().map { item ->
                if (item.networkIds?.size != item.networks?.size) {
                    throw IllegalStateException("Wrong wallet currency data")
                }
                val ids = item.networkIds
                val names = item.networks
                if (ids != null && names != null) {
                    // zip pairs ids and names by index, so two ids and two names give two
                    // WalletCurrency entries sharing the currency code, which becomes an empty
                    // string when absent.
                    ids.zip(names).map { (id, name) ->
                        WalletCurrency(item.currency ?: "", id, name)
                    }
                } else {
                    // Reached only when both lists are null, which gives that currency an empty
                    // inner list.
                    emptyList()
                }
            }
        }
    }

    override suspend fun fetchAccounts(): List<TxHistoryObject> = coroutineScope {
        withContext(dispatcher.IO) {
            val result = api.getTxHistory().body
            result.error?.also { throw it }
            // A missing history list returns an empty result instead of throwing.
            val history = result.history ?: return@withContext emptyList()
            history.map { item ->
                val type = when (item.type ?: "") {
                    TxHistoryObject.Type.DEPOSIT.value -> TxHistoryObject.Type.DEPOSIT
                    TxHistoryObject.Type.WITHDRAW.value -> TxHistoryObject.Type.WITHDRAW
                    TxHistoryObject.Type.MERCURYO.value -> TxHistoryObject.Type.MERCURYO
                    else -> TxHistoryObject.Type.UNKNOWN_TYPE
                }
                // A missing status becomes -1, and any value matching none of the seven Status
                // values throws, failing the whole history fetch.
                val statusValue = item.status ?: -1
                val status = when (statusValue) {
                    TxHistoryObject.Status.UNKNOWN_STATUS.value -> TxHistoryObject.Status.UNKNOWN_STATUS
                    TxHistoryObject.Status.INTERNAL_CONTROL.value -> TxHistoryObject.Status.INTERNAL_CONTROL
                    TxHistoryObject.Status.IN_PROCESS.value -> TxHistoryObject.Status.IN_PROCESS
                    TxHistoryObject.Status.SUCCESS.value -> TxHistoryObject.Status.SUCCESS
                    TxHistoryObject.Status.FAILED.value -> TxHistoryObject.Status.FAILED
                    TxHistoryObject.Status.DECLINED.value -> TxHistoryObject.Status.DECLINED
                    TxHistoryObject.Status.KYC_LIMIT.value -> TxHistoryObject.Status.KYC_LIMIT
                    else -> throw IllegalArgumentException(
                        "TxHistoryObject.Status got incorrect argument: $statusValue"
                    )
                }
                // The amount becomes zero when it is missing or is not a valid decimal string.
                val amount = item.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // Server time is in seconds
                val timestamp = item.timestamp?.let { it * 1000 } ?: 0L
                // Missing buy and withdraw statuses default to 0, unlike status, which defaults to
                // -1; values matching no enum entry throw.
                val buyStatusValue = item.buyStatus ?: 0
                val buyStatus = when (buyStatusValue) {
                    TxHistoryObject.BuyStatus.BUY_UNKNOWN.value -> TxHistoryObject.BuyStatus.BUY_UNKNOWN
                    TxHistoryObject.BuyStatus.BUY_NEW.value -> TxHistoryObject.BuyStatus.BUY_NEW
                    TxHistoryObject.BuyStatus.BUY_PENDING.value -> TxHistoryObject.BuyStatus.BUY_PENDING
                    TxHistoryObject.BuyStatus.BUY_CANCELED.value -> TxHistoryObject.BuyStatus.BUY_CANCELED
                    TxHistoryObject.BuyStatus.BUY_PAID.value -> TxHistoryObject.BuyStatus.BUY_PAID
                    TxHistoryObject.BuyStatus.BUY_ORDER_FAILED.value -> TxHistoryObject.BuyStatus.BUY_ORDER_FAILED
                    TxHistoryObject.BuyStatus.BUY_ORDER_SCHEDULED.value -> TxHistoryObject.BuyStatus.BUY_ORDER_SCHEDULED
                    TxHistoryObject.BuyStatus.BUY_DESCRIPTOR_FAILED.value -> TxHistoryObject.BuyStatus.BUY_DESCRIPTOR_FAILED
                    else -> throw IllegalArgumentException(
                        "TxHistoryObject.BuyStatus got incorrect argument: $buyStatusValue"
                    )
                }
                val withdrawStatusValue = item.withdrawStatus ?: 0
                val withdrawStatus = when (withdrawStatusValue) {
                    TxHistoryObject.WithdrawStatus.WITHDRAW_UNKNOWN.value -> TxHistoryObject.WithdrawStatus.WITHDRAW_UNKNOWN
                    TxHistoryObject.WithdrawStatus.WITHDRAW_NEW.value -> TxHistoryObject.WithdrawStatus.WITHDRAW_NEW
                    TxHistoryObject.WithdrawStatus.WITHDRAW_PENDING.value -> TxHistoryObject.WithdrawStatus.WITHDRAW_PENDING
                    TxHistoryObject.WithdrawStatus.WITHDRAW_FAILED.value -> TxHistoryObject.WithdrawStatus.WITHDRAW_FAILED
                    TxHistoryObject.WithdrawStatus.WITHDRAW_COMPLETED.value -> TxHistoryObject.WithdrawStatus.WITHDRAW_COMPLETED
                    else -> throw IllegalArgumentException(
                        "TxHistoryObject.WithdrawStatus got incorrect argument: $withdrawStatusValue"
                    )
                }
                // An absent link is parsed from an empty string, and Uri.EMPTY covers a null parse
                // result.
                val link = Uri.parse(item.link ?: "") ?: Uri.EMPTY
                // The arguments are positional, so their order must match TxHistoryObject's
                // constructor; updatedAt is passed on unscaled, unlike timestamp.
                TxHistoryObject(
                    type,
                    item.id ?: "",
                    status,
                    item.currency ?: "",
                    item.decimals ?: 0,
                    amount,
                    item.address ?: "",
                    timestamp,
                    item.txHash ?: "",
                    buyStatus,
                    withdrawStatus,
                    item.network ?: "",
                    link,
                    item.updatedAt ?: 0L,
                )
            }
        }
    }

    override suspend fun submitTransfer(
        account: String,
        currency: String,
        decimals: Int,
        chain: String,
        amount: String,
        paymentId: String,
        callbackID: String?
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            // Returns the response body as is, without the error check the fetch methods make, so
            // callers must inspect it themselves.
            api.withdrawCurrency(
                account,
                currency,
                decimals,
                chain,
                amount,
                paymentId,
                callbackID,
            ).body
        }
    }

    override suspend fun fetchDepositAddresses(currency: String, blockchainId: Int) = coroutineScope {
        withContext(dispatcher.IO) {
            // Returns the raw body as is, with no error check.
            api.getDepositAddress(
                currency,
                blockchainId
            ).body
        }
    }

    override suspend fun requestDeposit(account: String, decimals: Int, amount: BigDecimal) =
        coroutineScope {
            withContext(dispatcher.IO) {
                // toPlainString sends the amount without exponent notation; for example,
                // BigDecimal("1E+3") is sent as "1000".
                api.getWithdrawCommission(
                    account,
                    decimals,
                    amount.toPlainString()
                ).body
            }
        }
}
