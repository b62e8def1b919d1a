package api.fiat

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatCurrencyLimitsResponse(

    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")   var id: String,

    @b_2("error") var error: KickNetworkServiceError? = null,

    // fiat лимиты 'продаваемой'(функциональное понимание, а не копия столбца из запроса) валюты
    @b_2("from") var fromCurrencyLimits: ReceivedFiatCurrencyLimits? = null,

    // fiat лимиты 'покупаемой'(функциональное понимание, а не копия столбца из запроса) валюты
    @b_2("to")   var toCurrencyLimits: ReceivedFiatCurrencyLimits? = null
)
