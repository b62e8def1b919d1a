package api.assets

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetAssetsHistoryResponse(

    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")           var id: String,

    @SerializedName("error")        var error: KickNetworkServiceError? = null,

    // список кортежей, содержащих DateTime и String. Кортеж содержит DateTime и новый баланс на момент транзакции
    @SerializedName("assetsHistory") var assetsHistory: List<List<String>>? = null
)
