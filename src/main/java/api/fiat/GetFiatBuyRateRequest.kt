package api.fiat

import cg.b_2

 data class GetFiatBuyRateRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")           val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @b_2("type")         private val type: String = "getFiatBuyRate",

    // fiat валюта, которую покупают
    @b_2("from")         private val from: String,

    // fiat валюта, за которую покупают
    @b_2("to")           private val to: String,

    // количество валюты from, которую покупают
    @b_2("amountFrom")   private val amountFrom: String,
 )
