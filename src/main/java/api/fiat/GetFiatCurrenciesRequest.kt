package api.fiat

import cg.b_2

 /**
  * Not a data class, so instances compare by identity.
  */
 class GetFiatCurrenciesRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")   val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @b_2("type") private val type: String = "getFiatCurrencies"
)
