package api.fiat

import com.google.gson.annotations.SerializedName

data class GetFiatCurrencyLimitsRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")   val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @SerializedName("type") private val type: String = "getFiatCurrencyLimits",

    // fiat валюта, которую пользователь продаёт(из которой конвертируем)
    @SerializedName("from") private val fromCurrency: String,

    // fiat валюта, которую пользователь покупает(в которую конвертируем)
    @SerializedName("to")   private val toCurrency: String,
)
