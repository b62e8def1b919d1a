package api.fiat

import com.google.gson.annotations.SerializedName

 /**
  * Not a data class, so instances compare by identity.
  */
 class GetFiatCurrenciesRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")   val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @SerializedName("type") private val type: String = "getFiatCurrencies"
)
