package orderbook

import com.google.gson.annotations.SerializedName

/**
 * Данные последней сделки
 */
data class ReceivedLastPriceObject(
	@SerializedName("price") var price: String? = null,
	@SerializedName("type") var type: String? = null,
)
