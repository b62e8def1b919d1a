package api.fiat

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Result fields default to null, so callers check error and null before reading the rate or
 * totals.
 */
data class GetFiatBuyRateResponse(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")           var id: String,

    @SerializedName("error")        var error: KickNetworkServiceError? = null,

    // курс обмена для валютной пары
    @SerializedName("rate")         var rate: String? = null,

    // сумма к покупке за исключением комиссии
    @SerializedName("subtotalTo")   var subtotalTo: String? = null,

    // сумма списания, включая комиссию
    @SerializedName("totalFrom")    var totalFrom: String? = null
)
