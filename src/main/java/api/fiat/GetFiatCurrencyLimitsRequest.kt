package api.fiat

import cg.b_2

data class GetFiatCurrencyLimitsRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")   val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @b_2("type") private val type: String = "getFiatCurrencyLimits",

    // fiat валюта, которую пользователь продаёт(из которой конвертируем)
    @b_2("from") private val fromCurrency: String,

    // fiat валюта, которую пользователь покупает(в которую конвертируем)
    @b_2("to")   private val toCurrency: String,
)
