/*
 * Holds one order read from JSON through Gson, whose SerializedName keys map each JSON field onto
 * the property of the same name. Most properties are nullable and stay null when their key is
 * absent, but the four totals are lateinit and must arrive in the JSON. Prices, volumes and fees
 * are kept as strings and timestamps as Long, with no parsing done here. equals, hashCode and
 * toString all walk the same twenty-three properties in declaration order.
 */
package api.orders

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Инкапсулирует в себя информацию об ордере
 */
class ReceivedOrderObject {
    /**
     * Уникальный идентификатор ордера
     */
    @Nullable
    @SerializedName("id")
    var id: Long? = null

    /**
     * Время сделки
     */
    @Nullable
    @SerializedName("tradeTimestamp")
    var tradeTimestamp: Long? = null

    /**
     * Время создания ордера
     */
    @Nullable
    @SerializedName("createdTimestamp")
    var createdTimestamp: Long? = null

    /**
     * Integer code taken as is from the state key; this class maps it to no named values, and it
     * stays null when the key is missing.
     */
    @Nullable
    @SerializedName("state")
    var state: Int? = null

    /**
     * Raw integer from the modifier key, compared and hashed like the other nullable fields; null
     * when absent.
     */
    @Nullable
    @SerializedName("modifier")
    var modifier: Int? = null

    /**
     * Пара
     */
    @Nullable
    @SerializedName("pair")
    var pair: String? = null

    /**
     * Raw integer from the tradeIntent key; its values are not interpreted here.
     */
    @Nullable
    @SerializedName("tradeIntent")
    var tradeIntent: Int? = null

    /**
     * Созданный объем
     */
    @Nullable
    @SerializedName("orderedVolume")
    var orderedVolume: String? = null

    /**
     * Цена ограничения ордера
     */
    @Nullable
    @SerializedName("limitPrice")
    var limitPrice: String? = null

    /**
     * Общий объем продано выбранной валюты
     */
    @NotNull
    @SerializedName("totalSellVolume")
    lateinit var totalSellVolume: String

    /**
     * Общий объем куплено выбранной валюты
     */
    @NotNull
    @SerializedName("totalBuyVolume")
    lateinit var totalBuyVolume: String

    /**
     * Общая сумма комиссии в котировочной валюте
     */
    @NotNull
    @SerializedName("totalFeeQuoted")
    lateinit var totalFeeQuoted: String

    /**
     * Общая сумма комиссии во внешней валюте
     */
    @NotNull
    @SerializedName("totalFeeExt")
    lateinit var totalFeeExt: String

    /**
     * Время, когда стоп-ордер был активирован
     */
    @Nullable
    @SerializedName("activated")
    var activated: Long? = null

    /**
     * Take Profit уровень, на котором ордер активируется
     */
    @Nullable
    @SerializedName("tpActivateLevel")
    var tpActivateLevel: String? = null

    /**
     * Kept as the server's string from the trailDistance key, like the other price levels, so no
     * numeric rounding happens on read.
     */
    @Nullable
    @SerializedName("trailDistance")
    var trailDistance: String? = null

    /**
     * Цена, по которой будет выставлен ордер при срабатывании
     */
    @Nullable
    @SerializedName("tpSubmitLevel")
    var tpSubmitLevel: String? = null

    /**
     * Стоп цена, по которой будет выставлен лимитный ордер
     */
    @Nullable
    @SerializedName("tpLimitPrice")
    var tpLimitPrice: String? = null

    /**
     * Уровень цены, по которой должен произойти Stop-Loss
     */
    @Nullable
    @SerializedName("slSubmitLevel")
    var slSubmitLevel: String? = null

    /**
     * Stop цена, по которой будет выставлен лимитный ордер на Stop Loss
     */
    @Nullable
    @SerializedName("slLimitPrice")
    var slLimitPrice: String? = null

    /**
     * Таймстамп запущенного помощью этого ордера стоп-а
     */
    @Nullable
    @SerializedName("stopTimestamp")
    var stopTimestamp: Long? = null

    /**
     * Сторона ордера, который был завершен по стопу
     */
    @Nullable
    @SerializedName("triggeredSide")
    var triggeredSide: String? = null

    /**
     * Внешняя валюта
     */
    @Nullable
    @SerializedName("extCurrency")
    var extCurrency: String? = null

    /**
     * Two orders are equal only when all twenty-three properties match. String amounts compare as
     * text, so an orderedVolume of "1.0" does not equal "1.00". Reading the four lateinit totals
     * throws UninitializedPropertyAccessException if either object came from JSON that lacked one
     * of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check smart-casts other so its properties can be read in the comparisons below.
        if (other !is ReceivedOrderObject) return false

        if (id != other.id) return false
        if (tradeTimestamp != other.tradeTimestamp) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (state != other.state) return false
        if (modifier != other.modifier) return false
        if (pair != other.pair) return false
        if (tradeIntent != other.tradeIntent) return false
        if (orderedVolume != other.orderedVolume) return false
        if (limitPrice != other.limitPrice) return false
        if (totalSellVolume != other.totalSellVolume) return false
        if (totalBuyVolume != other.totalBuyVolume) return false
        if (totalFeeQuoted != other.totalFeeQuoted) return false
        if (totalFeeExt != other.totalFeeExt) return false
        if (activated != other.activated) return false
        if (tpActivateLevel != other.tpActivateLevel) return false
        if (trailDistance != other.trailDistance) return false
        if (tpSubmitLevel != other.tpSubmitLevel) return false
        if (tpLimitPrice != other.tpLimitPrice) return false
        if (slSubmitLevel != other.slSubmitLevel) return false
        if (slLimitPrice != other.slLimitPrice) return false
        if (stopTimestamp != other.stopTimestamp) return false
        if (triggeredSide != other.triggeredSide) return false
        if (extCurrency != other.extCurrency) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals with the multiply-by-31 step, so equal
     * objects hash alike, and Int overflow simply wraps. Each null counts as 0. For example, id
     * hash 2 and tradeTimestamp hash 5 give 31*2+5 = 67 after the second step.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (tradeTimestamp?.hashCode() ?: 0)
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (modifier?.hashCode() ?: 0)
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (tradeIntent?.hashCode() ?: 0)
        result = 31 * result + (orderedVolume?.hashCode() ?: 0)
        result = 31 * result + (limitPrice?.hashCode() ?: 0)
        // The lateinit totals are hashed with no null fallback, so this throws if any of them was
        // never set.
        result = 31 * result + totalSellVolume.hashCode()
        result = 31 * result + totalBuyVolume.hashCode()
        result = 31 * result + totalFeeQuoted.hashCode()
        result = 31 * result + totalFeeExt.hashCode()
        result = 31 * result + (activated?.hashCode() ?: 0)
        result = 31 * result + (tpActivateLevel?.hashCode() ?: 0)
        result = 31 * result + (trailDistance?.hashCode() ?: 0)
        result = 31 * result + (tpSubmitLevel?.hashCode() ?: 0)
        result = 31 * result + (tpLimitPrice?.hashCode() ?: 0)
        result = 31 * result + (slSubmitLevel?.hashCode() ?: 0)
        result = 31 * result + (slLimitPrice?.hashCode() ?: 0)
        result = 31 * result + (stopTimestamp?.hashCode() ?: 0)
        result = 31 * result + (triggeredSide?.hashCode() ?: 0)
        result = 31 * result + (extCurrency?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name, with unset nullable ones shown as null. It also reads the
     * lateinit totals, so it fails the same way when they are unset.
     */
    override fun toString(): String {
        return "ReceivedOrderObject(id=$id, tradeTimestamp=$tradeTimestamp, createdTimestamp=$createdTimestamp, state=$state, modifier=$modifier, pair=$pair, tradeIntent=$tradeIntent, orderedVolume=$orderedVolume, limitPrice=$limitPrice, totalSellVolume=$totalSellVolume, totalBuyVolume=$totalBuyVolume, totalFeeQuoted=$totalFeeQuoted, totalFeeExt=$totalFeeExt, activated=$activated, tpActivateLevel=$tpActivateLevel, trailDistance=$trailDistance, tpSubmitLevel=$tpSubmitLevel, tpLimitPrice=$tpLimitPrice, slSubmitLevel=$slSubmitLevel, slLimitPrice=$slLimitPrice, stopTimestamp=$stopTimestamp, triggeredSide=$triggeredSide, extCurrency=$extCurrency)"
    }


}
