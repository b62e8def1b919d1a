/*
 * Recomputes the two amount fields of a trade form from a rate or price, then checks them against
 * fiat currency limits. Each recalculate method reads the Data inner state of a
 * TradeListener.State and derives the amount opposite the focused field: sell = buy × rate when
 * BUY is focused, and buy = sell ÷ rate when SELL is focused. It floors the result to the coin's
 * display digits from Coin.CoinLookup. It then returns a copy of the state with a new Data holding
 * both amounts, the rate, the previous rate, any TradeError and the limits. The four methods
 * differ only in where the rate, the buy amount and the limits come from.
 */
package app.trade3

import app.coin.Coin
import app.fiat.FiatBuyRates
import app.fiat.FiatCurrencies
import app.fiat.FiatCurrencyLimits
import app.trade.OrderSide.BUY
import app.trade.OrderSide.SELL
import app.ui.util.parseOrZero
import com.evdatec.android.R
import errors.TradeError
import presenter.buywithcard.TradeListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

object TradeFormCalculator {
    /**
     * Truncate string representation of decimal [number]
     * to count of fraction digits provided as [fraction]
     */
    fun truncateDecimals(fraction: Int, number: String) =
        with(number.split(*(arrayOf("."))).getOrElse(1) { "" }) {
            // The text after the first dot counts as decimals only if it holds at least one digit;
            // with no dot, getOrElse gives an empty string and the count is 0.
            val countDecimals = when(Pattern.compile("[0-9]").matcher(this).find()) {
                true -> this.length
                else -> 0
            }
            when (countDecimals > fraction) {
                // Drops the surplus decimal characters from the end without rounding: fraction 2
                // and "12.3456" give countDecimals 4 and substring(0, 5), so "12.34".
                true -> number.substring(0, number.length - countDecimals + fraction)
                else -> number
            }
        }

    /**
     * Returns null when no limits are given or both amounts fall inside their bounds. Otherwise it
     * returns a TradeError with the failing side's message id and bound as plain text, and nulls
     * for a side that passed. Bounds are inclusive, and BigDecimal comparison ignores scale, so
     * 10.00 passes a max of 10.
     */
    fun validateAmountLimits(
        buyAmount: BigDecimal,
        sellAmount: BigDecimal,
        limit: FiatCurrencyLimits?
    ): TradeError? {
        return when {
            limit != null -> {
                val maxFromAmount = limit.fromCurrencyLimits.max
                val minFromAmount = limit.fromCurrencyLimits.min
                val maxToAmount = limit.toCurrencyLimits.max
                val minToAmount = limit.toCurrencyLimits.min

                // Example: min 10, max 1000 and buyAmount 5 give fiat_min_error with the argument
                // "10".
                val (fromError, fromArgs) = when {
                    buyAmount > maxFromAmount -> R.string.fiat_max_error to maxFromAmount.toPlainString()
                    buyAmount < minFromAmount -> R.string.fiat_min_error to minFromAmount.toPlainString()
                    else -> null to null
                }

                val (toError, toArgs) = when {
                    sellAmount > maxToAmount -> R.string.fiat_max_error to maxToAmount.toPlainString()
                    sellAmount < minToAmount -> R.string.fiat_min_error to minToAmount.toPlainString()
                    else -> null to null
                }

                when {
                    // An error on either side is enough to build a TradeError; the side that
                    // passed keeps null fields.
                    fromError != null || toError != null -> TradeError(
                        fromError = fromError,
                        toError = toError,
                        fromArgs = fromArgs,
                        toArgs = toArgs
                    )
                    else -> null
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Takes the rate from fiatBuyRates and the limits from the caller, and recomputes from the
     * amounts already stored in the state.
     */
    fun recalculateWithRate(
        stateHolder: TradeListener.State,
        default: FiatCurrencies,
        fiatBuyRates: FiatBuyRates?,
        fiatCurrencyLimits: FiatCurrencyLimits
    ): TradeListener.State {
        // An empty sellCoin falls back to the default fiat currency. The result is uppercased so
        // the digits lookup matches enum codes such as "USD".
        val currency = stateHolder.sellCoin.ifEmpty {
            default.defaultFiatCurrency
        }.uppercase()

        val rate = fiatBuyRates?.rate

        val data = stateHolder.innerState as? TradeListener.Status.Data
        // Without a Data inner state both amounts are empty, so neither branch recomputes and a
        // null rate is tolerated. Focus then defaults to SELL.
        val focusedField = data?.activeAmount ?: SELL
        val buyAmount = data?.buyAmount

        val sellAmount = when {
            // rate must be non-null whenever an amount is recomputed; !! throws otherwise.
            // The product is floored to the currency's decimals: USD gives 2, so 3 × 12.345 =
            // 37.035 floors to 37.03.
            !buyAmount.isNullOrEmpty() && focusedField == BUY ->
                Coin.CoinLookup.getFractionDigits(currency).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        buyAmount.parseOrZero().multiply(rate!!).setScale(
                            fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }
            else -> data?.sellAmount.orEmpty()
        }

        val sellAmountVal = data?.sellAmount
        val buyAmountStr = when {
            // Mirror of the sell branch: the division itself floors to the buy coin's digits. For
            // example BTC, sell 100 and rate 30000 give 0.00333333. buyCoin is not uppercased, so
            // a lower-case code gets 8 digits. A zero rate makes divide throw ArithmeticException.
            !sellAmountVal.isNullOrEmpty() && focusedField == SELL -> {
                Coin.CoinLookup.getFractionDigits(stateHolder.buyCoin).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        sellAmountVal.parseOrZero().divide(
                            rate!!, fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                        )
                }

            }
            else -> data?.buyAmount.orEmpty()
        }

        // sellAmount is checked against fromCurrencyLimits and buyAmount against toCurrencyLimits,
        // using the fiatCurrencyLimits passed in.
        val error = when (buyAmountStr.isEmpty() && sellAmount.isEmpty()) {
            // Validation is skipped only when both fields are empty; if just one is empty, both
            // are still parsed with parseOrZero and checked.
            true -> null
            else -> validateAmountLimits(
                buyAmount = sellAmount.parseOrZero(),
                sellAmount = buyAmountStr.parseOrZero(),
                limit = fiatCurrencyLimits
            )
        }

        // oldRate takes the rate the previous Data held, or zero when there was none; a null new
        // rate is likewise stored as zero.
        return stateHolder.copy(
            sellCoin = currency,
            innerState = TradeListener.Status.Data(
                sellAmount = sellAmount,
                buyAmount = buyAmountStr,
                rate = rate ?: BigDecimal.ZERO,
                oldRate = data?.rate ?: BigDecimal.ZERO,
                error = error,
                limit = fiatCurrencyLimits
            )
        )
    }

    /**
     * Same steps as recalculateWithRate, with an explicit price in place of fiatBuyRates.rate. The
     * price must be non-null whenever an amount is recomputed.
     */
    fun recalculateWithPrice(
        stateHolder: TradeListener.State,
        default: FiatCurrencies,
        price: BigDecimal?,
        fiatCurrencyLimits: FiatCurrencyLimits
    ): TradeListener.State {
        val currency = stateHolder.sellCoin.ifEmpty {
            default.defaultFiatCurrency
        }.uppercase()

        val data = stateHolder.innerState as? TradeListener.Status.Data
        val focusedField = data?.activeAmount ?: SELL
        val buyAmount = data?.buyAmount

        val sellAmount = when {
            !buyAmount.isNullOrEmpty() && focusedField == BUY ->
                Coin.CoinLookup.getFractionDigits(currency).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        buyAmount.parseOrZero().multiply(price!!).setScale(
                            fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }
            else -> data?.sellAmount.orEmpty()
        }

        val sellAmountVal = data?.sellAmount
        val buyAmountStr = when {
            !sellAmountVal.isNullOrEmpty() && focusedField == SELL -> {
                Coin.CoinLookup.getFractionDigits(stateHolder.buyCoin).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        sellAmountVal.parseOrZero().divide(
                            price!!, fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }

            }
            else -> data?.buyAmount.orEmpty()
        }

        // As in recalculateWithRate, the computed sell amount fills the buyAmount parameter, so it
        // is checked against fromCurrencyLimits.
        val error = when (buyAmountStr.isEmpty() && sellAmount.isEmpty()) {
            true -> null
            else -> validateAmountLimits(
                buyAmount = sellAmount.parseOrZero(),
                sellAmount = buyAmountStr.parseOrZero(),
                limit = fiatCurrencyLimits
            )
        }

        // The price is stored as the Data rate, so a later call reads it back as oldRate.
        return stateHolder.copy(
            sellCoin = currency,
            innerState = TradeListener.Status.Data(
                sellAmount = sellAmount,
                buyAmount = buyAmountStr,
                rate = price ?: BigDecimal.ZERO,
                oldRate = data?.rate ?: BigDecimal.ZERO,
                error = error,
                limit = fiatCurrencyLimits
            )
        )
    }

    /**
     * Takes the new buy amount from the amount argument instead of the state, and keeps the limits
     * already stored in Data. sellCoin is uppercased but not defaulted, so an empty code stays
     * empty and its lookup falls back to 8 digits.
     */
    fun recalculateWithAmount(
        stateHolder: TradeListener.State,
        fiatBuyRates: FiatBuyRates?,
        amount: String
    ): TradeListener.State {
        val currency = stateHolder.sellCoin.uppercase()

        val data = stateHolder.innerState as? TradeListener.Status.Data
        val focusedField = data?.activeAmount ?: SELL
        val buyAmount = amount
        val rate = fiatBuyRates?.rate

        val sellAmount = when {
            // Emptiness is tested on the typed amount here, not on the previously stored buy
            // amount.
            buyAmount.isNotEmpty() && focusedField == BUY ->
                Coin.CoinLookup.getFractionDigits(currency).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        buyAmount.parseOrZero().multiply(rate!!).setScale(
                            fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }
            else -> data?.sellAmount.orEmpty()
        }

        val sellAmountVal = data?.sellAmount
        // When SELL is focused, the typed amount is replaced by one recomputed from the stored
        // sell amount. Otherwise the typed text is kept as entered, with no truncation to the buy
        // coin's digits.
        val finalBuyAmount = when {
            !sellAmountVal.isNullOrEmpty() && focusedField == SELL -> {
                Coin.CoinLookup.getFractionDigits(stateHolder.buyCoin).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        sellAmountVal.parseOrZero().divide(
                            rate!!, fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }

            }
            else -> buyAmount
        }

        // Limits come from the stored Data; with no prior Data they are null and
        // validateAmountLimits returns no error.
        val error = when {
            finalBuyAmount.isEmpty() && sellAmount.isEmpty() -> null
            else -> validateAmountLimits(
                buyAmount = sellAmount.parseOrZero(),
                sellAmount = finalBuyAmount.parseOrZero(),
                limit = data?.limit
            )
        }

        return stateHolder.copy(
            sellCoin = currency,
            innerState = TradeListener.Status.Data(
                sellAmount = sellAmount,
                buyAmount = finalBuyAmount,
                rate = rate ?: BigDecimal.ZERO,
                oldRate = data?.rate ?: BigDecimal.ZERO,
                error = error,
                limit = data?.limit
            )
        )
    }

    /**
     * Identical to recalculateWithAmount except that the rate is passed in directly rather than
     * read from fiatBuyRates.
     */
    fun recalculateWithTotal(
        stateHolder: TradeListener.State,
        rate: BigDecimal?,
        amount: String
    ): TradeListener.State {
        val currency = stateHolder.sellCoin.uppercase()

        val data = stateHolder.innerState as? TradeListener.Status.Data
        val focusedField = data?.activeAmount ?: SELL
        val buyAmount = amount

        val sellAmount = when {
            buyAmount.isNotEmpty() && focusedField == BUY ->
                Coin.CoinLookup.getFractionDigits(currency).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        buyAmount.parseOrZero().multiply(rate!!).setScale(
                            fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }
            else -> data?.sellAmount.orEmpty()
        }

        val sellAmountVal = data?.sellAmount
        val finalBuyAmount = when {
            !sellAmountVal.isNullOrEmpty() && focusedField == SELL -> {
                Coin.CoinLookup.getFractionDigits(stateHolder.buyCoin).let { fractionDigits ->
                    truncateDecimals(
                        fractionDigits,
                        sellAmountVal.parseOrZero().divide(
                            rate!!, fractionDigits, RoundingMode.FLOOR
                        ).toPlainString()
                    )
                }

            }
            else -> buyAmount
        }

        // The computed sell amount again fills the buyAmount parameter, and the limits are those
        // kept in the previous Data.
        val error = when {
            finalBuyAmount.isEmpty() && sellAmount.isEmpty() -> null
            else -> validateAmountLimits(
                buyAmount = sellAmount.parseOrZero(),
                sellAmount = finalBuyAmount.parseOrZero(),
                limit = data?.limit
            )
        }

        // With no prior Data, oldRate is zero and limit stays null.
        return stateHolder.copy(
            sellCoin = currency,
            innerState = TradeListener.Status.Data(
                sellAmount = sellAmount,
                buyAmount = finalBuyAmount,
                rate = rate ?: BigDecimal.ZERO,
                oldRate = data?.rate ?: BigDecimal.ZERO,
                error = error,
                limit = data?.limit
            )
        )
    }

}
