package api.fiat

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Result fields default to null, so callers check error and null before reading the rate or
 * totals.
 */
data class GetFiatBuyRateResponse(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")           var id: String,

    @b_2("error")        var error: KickNetworkServiceError? = null,

    // курс обмена для валютной пары
    @b_2("rate")         var rate: String? = null,

    // сумма к покупке за исключением комиссии
    @b_2("subtotalTo")   var subtotalTo: String? = null,

    // сумма списания, включая комиссию
    @b_2("totalFrom")    var totalFrom: String? = null
)
