package api.fiat

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatCurrenciesResponse(

    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")                   var id: String,

    @SerializedName("error")                var error: KickNetworkServiceError? = null,

    @SerializedName("cryptoCurrencies")     var cryptoCurrencies: List<String>? = null,

    @SerializedName("fiatCurrencies")       var fiatCurrencies: List<String>? = null,

    // (необязательный) валюта, что будет использована если не передано явно
    @SerializedName("defaultFiatCurrency")  var defaultFiatCurrency: String? = null
)
