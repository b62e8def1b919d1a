package orderbook

import com.google.gson.annotations.SerializedName

/**
 * Класс запроса на отписку от стакана
 *
 * {"id":"someID","type":"unsubscribeOrderBook"}
 */
data class UnsubscribeOrderBookRequest(
	@SerializedName("id") val id: String = "UnsubscribeOrderBookRequestId",
	@SerializedName("type") private val type: String = "unsubscribeOrderBook",
)
