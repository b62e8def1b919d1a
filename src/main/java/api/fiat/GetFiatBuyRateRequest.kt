package api.fiat

import com.google.gson.annotations.SerializedName

 data class GetFiatBuyRateRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")           val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @SerializedName("type")         private val type: String = "getFiatBuyRate",

    // fiat валюта, которую покупают
    @SerializedName("from")         private val from: String,

    // fiat валюта, за которую покупают
    @SerializedName("to")           private val to: String,

    // количество валюты from, которую покупают
    @SerializedName("amountFrom")   private val amountFrom: String,
 )
