package accounting

import app.currency.model.BalanceObject
import app.currency.model.CurrencyObject
import app.currency.model.SendingStopLossFields
import app.currency.model.SendingTakeProfitFields
import app.currency.model.SendingTradeFields
import app.currency.model.Tariff
import app.currency.model.WelcomeBonus
import java.math.BigDecimal
import model.TradingPair

/**
 * Every call is a suspend function. createTransaction and createDeposit return the new
 * transaction's id, while updateSettings and getWelcomeBonus may return null. In
 * createTransaction, expiredPosition and expiredPrice default to null, so callers that set no
 * expiry can leave them out. The other two optional parameters, tradingPair and the take-profit
 * and stop-loss fields, must be passed explicitly, even as null.
 */
interface AccountingRepository {
    /**
     * Получение текущего состояния счетов пользователя
     */
    suspend fun getAccounts(): List<BalanceObject>

    /**
     * Получение списка транзакций пользователя
     */
    suspend fun getHistory(): List<CurrencyObject>

    /**
     * Изменение настроек аккаунта
     */
    suspend fun updateSettings(
        tStopBool: Boolean?
    ): Tariff?

    /**
     * Запрос вывода средств со счета
     */
    suspend fun requestWithdrawal(
        accountId: String?,
        amounts: List<String>
    ): Unit

    /**
     * Отмена операции вывода средств
     */
    suspend fun cancelOperation(operationId: Long): Unit

    /**
     * Подтверждение транзакции
     */
    suspend fun confirmPayment(
        pair: TradingPair,
        confirmable: Boolean
    )

    /**
     * Возвращает идентификатор сформированной транзакции
     */
    suspend fun createTransaction(
        tradeFields: SendingTradeFields,
        tradingPair: TradingPair?,
        takeProfit: SendingTakeProfitFields?,
        stopLoss: SendingStopLossFields?,
        expiredPosition: Boolean? = null,
        expiredPrice: Long? = null
    ): Long

    /**
     * Отсылает запрос на зачисление пополнения. Возвращает идентификатор сформированной транзакции
     */
    suspend fun createDeposit(
        tradeFields: SendingTradeFields,
        comment: String?
    ): Long

    /**
     * Получает данные о приветственном бонусе
     */
    suspend fun getWelcomeBonus(): WelcomeBonus?

    /**
     * Запрос на перевод средств КЕКС > Р
     */
    suspend fun convertKex2Rp(amount: BigDecimal): Unit
}
