package api.fiat

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatCurrenciesResponse(

    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")                   var id: String,

    @b_2("error")                var error: KickNetworkServiceError? = null,

    @b_2("cryptoCurrencies")     var cryptoCurrencies: List<String>? = null,

    @b_2("fiatCurrencies")       var fiatCurrencies: List<String>? = null,

    // (необязательный) валюта, что будет использована если не передано явно
    @b_2("defaultFiatCurrency")  var defaultFiatCurrency: String? = null
)
