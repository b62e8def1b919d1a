package orderbook

import com.google.gson.annotations.SerializedName

/**
 *  Класс запроса на получение стакана и подписку на него
 *
 * "{"pair":"ae64bebe-693c-4f5f-b843-cc577444d82e","id":"someID","type":"getOrderBookAndSubscribe"}"
 */
data class GetOrderBookAndSubscribeRequest private constructor(
	@SerializedName("id") val id: String,
	@SerializedName("type") private val type: String,
	@SerializedName("pair") private val pair: String,
) {
	/**
	 * Callers give only id and pair; type is always fixed to the order book subscribe request.
	 */
	constructor(id: String, pair: String) : this(id, "getOrderBookAndSubscribe", pair)
}
