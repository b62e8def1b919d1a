package api.fiat

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatCurrencyLimitsResponse(

    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")   var id: String,

    @SerializedName("error") var error: KickNetworkServiceError? = null,

    // fiat лимиты 'продаваемой'(функциональное понимание, а не копия столбца из запроса) валюты
    @SerializedName("from") var fromCurrencyLimits: ReceivedFiatCurrencyLimits? = null,

    // fiat лимиты 'покупаемой'(функциональное понимание, а не копия столбца из запроса) валюты
    @SerializedName("to")   var toCurrencyLimits: ReceivedFiatCurrencyLimits? = null
)
