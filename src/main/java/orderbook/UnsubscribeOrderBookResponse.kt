package orderbook

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Класс ответа на запрос на отписку от стакана
 */
data class UnsubscribeOrderBookResponse(
	@SerializedName("id") var id: String = "",
	@SerializedName("error") var error: KickNetworkServiceError? = null,
	@SerializedName("dev_error") private var devError: KickNetworkServiceError? = null,
)
