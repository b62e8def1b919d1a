/*
 * Keeps the buy-with-card screen's two amounts in step with the exchange rate, recomputing one
 * side from the other and checking the result against currency limits. The driving side comes from
 * the Data inner state's activeAmount, and SELL is assumed when there is no Data. With BUY
 * driving, sell is buy × rate cut to the sell coin's digits; with SELL driving, buy is sell ÷ rate
 * floored to the buy coin's digits. The mapping methods return a copy of the given state with a
 * new Data inner state, or the state unchanged where they find no Data. The private helpers
 * getError, formatWithPrecision and divideByRate are reused across these methods.
 */
package com.evdatec.android.presentation.buy_with_card.mapper

import com.evdatec.android.R
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.buy_with_card.BuyWithCardView
import com.evdatec.android.presentation.buy_with_card.model.BuyWithCardError
import com.evdatec.android.presentation.exchanger.ExchangerView.ActiveAmount
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatBuyRates
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencies
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencyLimits
import com.evdatec.android.view.base.extension.format
import com.evdatec.android.view.base.extension.toBigDecimalOrZero

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import javax.inject.Inject

/**
 * Holds no state and takes no dependencies, so one instance can map any screen state.
 */
class BuyWithCardStateMapper @Inject constructor() {

  /**
   * Builds the full Data state when currencies, a plain rate and limits arrive together. It fills
   * in the sell coin if unset and recomputes the passive side from the driving one. It then checks
   * both amounts against the passed limits and stores those limits in the new state.
   */
  fun mapDataToState(
    state: BuyWithCardView.State,
    currencies: FiatCurrencies,
    rates: BigDecimal?,
    limits: FiatCurrencyLimits,
  ): BuyWithCardView.State {
    // An empty sell coin falls back to the default fiat currency. Either way it is uppercased with
    // Locale.ROOT, so the result does not depend on the device locale.
    val defaultSellCoin = state.sellCoin.run {
      if (isEmpty()) {
        currencies.defaultFiatCurrency
      } else {
        this
      }
    }.uppercase(Locale.ROOT)
    val currentSellAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.sellAmount
    val currentBuyAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.buyAmount
    val limit = (state.innerState as? BuyWithCardView.DataState.Data)?.limit
    // A missing Data state counts as SELL driving.
    val currentActiveAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.activeAmount
      ?: ActiveAmount.SELL

    // Only the BUY-driving case recomputes sell; otherwise the typed sell text is kept, or is
    // empty before any Data exists.
    val newSellAmount =
      if (currentBuyAmount.isNullOrEmpty().not() && currentActiveAmount == ActiveAmount.BUY) {
        val maxDigit = Coin.getDigits(defaultSellCoin)
        // The exact product is cut to maxDigit decimal places by formatWithPrecision, without
        // rounding. With maxDigit 2, 2 × 50.125 gives 100.25. A null rate throws here.
        val newAmount = (currentBuyAmount?.toBigDecimalOrZero() ?: BigDecimal.ZERO)
          .multiply(rates)
          .toPlainString()
        newAmount.formatWithPrecision(maxDigit)
      } else {
        currentSellAmount ?: ""
      }

    // Mirrors the sell branch: buy is recomputed only when SELL drives and a sell amount exists,
    // and is otherwise kept as typed.
    val newBuyAmount =
      if (currentSellAmount.isNullOrEmpty().not() && currentActiveAmount == ActiveAmount.SELL) {
        val maxDigit = Coin.getDigits(state.buyCoin)
        // The quotient is floored to maxDigit decimal places: 10 / 3 with maxDigit 4 gives
        // 3.3333. A null or zero rate gives zero.
        val newAmount = (currentSellAmount?.toBigDecimalOrZero() ?: BigDecimal.ZERO)
          .divideByRate(rates, maxDigit)
          .toPlainString()
        newAmount.formatWithPrecision(maxDigit)
      } else {
        currentBuyAmount ?: ""
      }
    // Limits are checked only when at least one amount is non-empty, so a blank form carries no
    // error.
    val error = if (newBuyAmount.isNotEmpty() || newSellAmount.isNotEmpty()) {
      getError(newSellAmount.toBigDecimalOrZero(), newBuyAmount.toBigDecimalOrZero(), limits)
    } else {
      null
    }
    // The rate held before this update is passed as the fourth Data argument next to the new one.
    // A missing new rate is stored as zero.
    val oldRate = (state.innerState as? BuyWithCardView.DataState.Data)?.rate ?: BigDecimal.ZERO
    return state.copy(
      sellCoin = defaultSellCoin,
      innerState = BuyWithCardView.DataState.Data(
        newSellAmount,
        newBuyAmount,
        rates ?: BigDecimal.ZERO,
        oldRate,
        limit = limits,
        error = error
      )
    )
  }

  /**
   * Handles a rate-only update. The buy side comes from the caller's oldBuyAmount rather than the
   * state, and the limits already stored in the state are used because none are passed. The sell
   * coin is uppercased but not defaulted, so an empty one stays empty.
   */
  fun mapOnlyRates(
    state: BuyWithCardView.State,
    rates: BigDecimal?,
    oldBuyAmount: String,
  ): BuyWithCardView.State {

    // Starts as the caller's buy amount and is replaced only when SELL drives and a sell amount
    // exists.
    var newBuyAmount = oldBuyAmount
    val defaultSellCoin = state.sellCoin.uppercase(Locale.ROOT)
    val currentSellAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.sellAmount
    val limit = (state.innerState as? BuyWithCardView.DataState.Data)?.limit
    val currentActiveAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.activeAmount
      ?: ActiveAmount.SELL

    // With BUY driving, sell is rebuilt as oldBuyAmount × rate. For example, buy 0.5 at rate
    // 3001.777 with 2 sell digits gives 1500.8885, which is cut to 1500.88.
    val newSellAmount =
      if (oldBuyAmount.isNotEmpty() && currentActiveAmount == ActiveAmount.BUY) {
        val maxDigit = Coin.getDigits(defaultSellCoin)
        val newAmount = oldBuyAmount.toBigDecimalOrZero()
          .multiply(rates)
          .toPlainString()
        newAmount.formatWithPrecision(maxDigit)
      } else {
        currentSellAmount ?: ""
      }

    if (currentSellAmount.isNullOrEmpty().not() && currentActiveAmount == ActiveAmount.SELL) {
      val maxDigit = Coin.getDigits(state.buyCoin)
      // toPlainString matters after divideByRate's stripTrailingZeros: 100.0000 strips to 1E+2,
      // and the plain form "100" lets formatWithPrecision split on the dot.
      val newAmount = (currentSellAmount?.toBigDecimalOrZero() ?: BigDecimal.ZERO)
        .divideByRate(rates, maxDigit)
        .toPlainString()
      newBuyAmount = newAmount.formatWithPrecision(maxDigit)
    }

    val error = if (newBuyAmount.isNotEmpty() || newSellAmount.isNotEmpty()) {
      // The stored limit is null when there was no Data state, and getError then reports no error.
      getError(newSellAmount.toBigDecimalOrZero(), newBuyAmount.toBigDecimalOrZero(), limit)
    } else {
      null
    }

    val oldRate = (state.innerState as? BuyWithCardView.DataState.Data)?.rate ?: BigDecimal.ZERO
    return state.copy(
      sellCoin = defaultSellCoin,
      innerState = BuyWithCardView.DataState.Data(
        newSellAmount,
        newBuyAmount,
        rates ?: BigDecimal.ZERO,
        oldRate,
        limit = limit,
        error = error
      )
    )
  }

  /**
   * Same flow as the BigDecimal overload, but the rate is read from FiatBuyRates. A null rates
   * object gives a null rate, which divideByRate turns into a zero buy amount.
   */
  fun mapOnlyRates(
    state: BuyWithCardView.State,
    rates: FiatBuyRates?,
    oldBuyAmount: String,
  ): BuyWithCardView.State {

    var newBuyAmount = oldBuyAmount
    val defaultSellCoin = state.sellCoin.uppercase(Locale.ROOT)
    val currentSellAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.sellAmount
    val limit = (state.innerState as? BuyWithCardView.DataState.Data)?.limit
    val currentActiveAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.activeAmount
      ?: ActiveAmount.SELL

    val newSellAmount =
      if (oldBuyAmount.isNotEmpty() && currentActiveAmount == ActiveAmount.BUY) {
        val maxDigit = Coin.getDigits(defaultSellCoin)
        val newAmount = oldBuyAmount.toBigDecimalOrZero()
          .multiply(rates?.rate)
          .toPlainString()
        newAmount.formatWithPrecision(maxDigit)
      } else {
        currentSellAmount ?: ""
      }

    if (currentSellAmount.isNullOrEmpty().not() && currentActiveAmount == ActiveAmount.SELL) {
      val maxDigit = Coin.getDigits(state.buyCoin)
      val newAmount = (currentSellAmount?.toBigDecimalOrZero() ?: BigDecimal.ZERO)
        .divideByRate(rates?.rate, maxDigit)
        .toPlainString()
      newBuyAmount = newAmount.formatWithPrecision(maxDigit)
    }

    val error = if (newBuyAmount.isNotEmpty() || newSellAmount.isNotEmpty()) {
      getError(newSellAmount.toBigDecimalOrZero(), newBuyAmount.toBigDecimalOrZero(), limit)
    } else {
      null
    }

    val oldRate = (state.innerState as? BuyWithCardView.DataState.Data)?.rate ?: BigDecimal.ZERO
    return state.copy(
      sellCoin = defaultSellCoin,
      innerState = BuyWithCardView.DataState.Data(
        newSellAmount,
        newBuyAmount,
        rates?.rate ?: BigDecimal.ZERO,
        oldRate,
        limit = limit,
        error = error
      )
    )
  }

  /**
   * Same steps as mapDataToState with the rate taken from FiatBuyRates. The passed limits, not the
   * stored ones, are used for the error and saved into the new state.
   */
  fun mapBuyDataToState(
    state: BuyWithCardView.State,
    currencies: FiatCurrencies,
    rates: FiatBuyRates?,
    limits: FiatCurrencyLimits,
  ): BuyWithCardView.State {
    val defaultSellCoin = state.sellCoin.run {
      if (isEmpty()) {
        currencies.defaultFiatCurrency
      } else {
        this
      }
    }.uppercase(Locale.ROOT)
    // Read once, so the product, the quotient and the stored rate all use the same value.
    val newRate = rates?.rate

    val currentSellAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.sellAmount
    val currentBuyAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.buyAmount
    val limit = (state.innerState as? BuyWithCardView.DataState.Data)?.limit
    val currentActiveAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.activeAmount
      ?: ActiveAmount.SELL

    val newSellAmount =
      if (currentBuyAmount.isNullOrEmpty().not() && currentActiveAmount == ActiveAmount.BUY) {
        val maxDigit = Coin.getDigits(defaultSellCoin)
        val newAmount = (currentBuyAmount?.toBigDecimalOrZero() ?: BigDecimal.ZERO)
          .multiply(newRate)
          .toPlainString()
        newAmount.formatWithPrecision(maxDigit)
      } else {
        currentSellAmount ?: ""
      }

    val newBuyAmount =
      if (currentSellAmount.isNullOrEmpty().not() && currentActiveAmount == ActiveAmount.SELL) {
        val maxDigit = Coin.getDigits(state.buyCoin)
        val newAmount = (currentSellAmount?.toBigDecimalOrZero() ?: BigDecimal.ZERO)
          .divideByRate(newRate, maxDigit)
          .toPlainString()
        newAmount.formatWithPrecision(maxDigit)
      } else {
        currentBuyAmount ?: ""
      }
    val error = if (newBuyAmount.isNotEmpty() || newSellAmount.isNotEmpty()) {
      getError(newSellAmount.toBigDecimalOrZero(), newBuyAmount.toBigDecimalOrZero(), limits)
    } else {
      null
    }
    val oldRate = (state.innerState as? BuyWithCardView.DataState.Data)?.rate ?: BigDecimal.ZERO
    return state.copy(
      sellCoin = defaultSellCoin,
      innerState = BuyWithCardView.DataState.Data(
        newSellAmount,
        newBuyAmount,
        newRate ?: BigDecimal.ZERO,
        oldRate,
        limit = limits,
        error = error
      )
    )
  }

  /**
   * Checks each side against its own currency's bounds and returns null when no limits are given.
   * Above max gives fiat_max_error with the max as text, and below min gives fiat_min_error with
   * the min. Example: with sell bounds 10 to 1000 and buy bounds 0.001 to 1, sell 5 and buy 0.1
   * give sellError fiat_min_error, sellData "10" and a null buyError.
   */
  private fun getError(
    sellAmount: BigDecimal,
    getAmount: BigDecimal,
    limit: FiatCurrencyLimits?,
  ): BuyWithCardError? {
    if (limit == null) {
      return null
    }

    val fromCurrencyMax = limit.fromCurrencyLimits.max
    val fromCurrencyMin = limit.fromCurrencyLimits.min
    val toCurrencyMax = limit.toCurrencyLimits.max
    val toCurrencyMin = limit.toCurrencyLimits.min

    // compareTo ignores scale, so 1000.00 against a max of 1000 counts as equal. A value equal to
    // a bound passes.
    val (fromCurrencyMaxError, fromCurrencyMaxErrorValue) = if (sellAmount.compareTo(fromCurrencyMax) == 1) {
      R.string.fiat_max_error to fromCurrencyMax.toPlainString()
    } else if (sellAmount.compareTo(fromCurrencyMin) == -1) {
      R.string.fiat_min_error to fromCurrencyMin.toPlainString()
    } else null to null

    val (toCurrencyMaxError, toCurrencyMaxErrorValue) = if (getAmount.compareTo(toCurrencyMax) == 1) {
      R.string.fiat_max_error to toCurrencyMax.toPlainString()
    } else if (getAmount.compareTo(toCurrencyMin) == -1) {
      R.string.fiat_min_error to toCurrencyMin.toPlainString()
    } else null to null

    // One error object carries both sides, and null is returned only when both are in range.
    return if (fromCurrencyMaxError != null || toCurrencyMaxError != null) {
      BuyWithCardError(
        sellError = fromCurrencyMaxError,
        buyError = toCurrencyMaxError,
        sellData = fromCurrencyMaxErrorValue,
        buyData = toCurrencyMaxErrorValue,
      )
    } else {
      null
    }
  }

  /**
   * Clears only the buy text and leaves sell, the driving side and the error as they were. A state
   * without Data is returned unchanged.
   */
  fun resetBuyAmount(state: BuyWithCardView.State): BuyWithCardView.State {
    val data = state.innerState as? BuyWithCardView.DataState.Data ?: return state

    return state.copy(
      innerState = data.copy(
        sellAmount = data.sellAmount,
        buyAmount = "",
        activeAmount = data.activeAmount,
        error = data.error
      )
    )
  }

  /**
   * Runs on sell input: it marks SELL as driving and derives buy as amount ÷ stored rate, floored
   * to the buy coin's digits. Buy comes from the full typed amount, while the stored sell text is
   * cut. Example: "100.129" with 2 sell digits, rate 3 and 4 buy digits stores sell "100.12" and
   * buy from 33.3763.
   */
  fun mapSellAmountToState(state: BuyWithCardView.State, amount: String): BuyWithCardView.State {
    val data = state.innerState as? BuyWithCardView.DataState.Data ?: return state
    val amountBD = amount.toBigDecimalOrZero()
    val getCurrencyPrecision = Coin.getDigits(state.buyCoin)
    val fromCurrencyPrecision = Coin.getDigits(state.sellCoin)
    // A zero rate would make divide throw ArithmeticException, so it maps to a zero buy amount
    // instead.
    val getAmountBD = if (data.rate.signum() == 0) {
      BigDecimal.ZERO
    } else {
      amountBD.divide(data.rate, getCurrencyPrecision, RoundingMode.FLOOR)
    }

    val sellAmount = amount.formatWithPrecision(fromCurrencyPrecision)
    // The error uses the cut sell value, the derived buy value and the stored limits.
    val error = getError(sellAmount.toBigDecimalOrZero(), getAmountBD, data.limit)
    return state.copy(
      innerState = data.copy(
        sellAmount = if (amount.isEmpty()) {
          amount
        } else {
          sellAmount
        },
        buyAmount = if (amount.isNotEmpty()) {
          getAmountBD.format(getCurrencyPrecision)
        } else {
          amount
        },
        activeAmount = ActiveAmount.SELL,
        error = if (amount.isNotEmpty()) {
          error
        } else {
          null
        }
      )
    )
  }

  // Cuts the fractional part down to at most maxDigits digits, without rounding.
  private fun String.formatWithPrecision(maxDigits: Int): String {
    // Text without a dot has no fraction and is returned as is. Example: "12.34567" with maxDigits
    // 2 has a 5-digit fraction and is cut at length 8 − 5 + 2 = 5, giving "12.34". With maxDigits
    // 0, "12.5" becomes "12." because the dot is kept.
    val decimalPart =
      split(".").getOrNull(1) ?: return this
    // A fraction with no digits, such as the empty text after the dot in "12.", counts as length 0
    // and is never cut.
    val containsNumber = "[0-9]".toRegex().containsMatchIn(decimalPart)
    val decimalPartLength = if (containsNumber) {
      decimalPart.length
    } else 0

    var formattedString = this
    if (decimalPartLength > maxDigits) {
      formattedString = substring(0, formattedString.length - decimalPartLength + maxDigits)
    }

    return formattedString
  }

  // Floors the quotient to `scale` decimal places. A missing or zero rate gives zero instead of a
  // division error.
  private fun BigDecimal.divideByRate(rate: BigDecimal?, scale: Int): BigDecimal =
    if (rate == null || rate.signum() == 0) BigDecimal.ZERO
    else divide(rate, scale, RoundingMode.FLOOR).stripTrailingZeros()

}
