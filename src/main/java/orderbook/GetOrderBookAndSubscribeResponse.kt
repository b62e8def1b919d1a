/*
 * Holds a parsed reply to the combined order book fetch-and-subscribe request, with the request
 * id, optional error objects, the last trade and the bid and ask lists, each empty or null when
 * absent.
 */
package orderbook

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Класс ответа на запрос на получение стакана и подписку на него
 */
data class GetOrderBookAndSubscribeResponse(
	@SerializedName("id") var id: String = "",
	@SerializedName("error") private var error: KickNetworkServiceError? = null,
	@SerializedName("dev_error") private var devError: KickNetworkServiceError? = null,
	@SerializedName("lastPrice") var lastPrice: ReceivedLastPriceObject? = null,
	@SerializedName("bids") var bids: List<ReceivedAsksBidsObject>? = null,
	@SerializedName("asks") var asks: List<ReceivedAsksBidsObject>? = null,
) {
	/**
	 * Returns the object parsed from the "error" key, or null when the reply had none; the
	 * "dev_error" object is stored separately in devError and is not returned here.
	 */
	fun serverError(): KickNetworkServiceError? = error
}
