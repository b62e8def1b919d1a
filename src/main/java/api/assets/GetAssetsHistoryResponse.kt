package api.assets

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetAssetsHistoryResponse(

    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")           var id: String,

    @b_2("error")        var error: KickNetworkServiceError? = null,

    // список кортежей, содержащих DateTime и String. Кортеж содержит DateTime и новый баланс на момент транзакции
    @b_2("assetsHistory") var assetsHistory: List<List<String>>? = null
)
