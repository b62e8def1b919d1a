package orderbook

import com.google.gson.annotations.SerializedName

/**
 *    Данные что пришли с актуальным асками или бидами
 */
data class ReceivedAsksBidsObject(
	@SerializedName("price") var price: String? = null,
	@SerializedName("amount") var amount: String? = null,
	@SerializedName("total") var total: String? = null,
)
