package api.assets

import com.google.gson.annotations.SerializedName

data class GetAssetsHistoryRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @SerializedName("id")       val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @SerializedName("type")     private val type: String = "getAssetsHistory",

    // название currency
    @SerializedName("currency") private val currency: String?,

    // начало фильтра по дате у счета
    @SerializedName("start")    private val from: Long?, // TIMESTAMP

    // конец фильтра по дате у счета
    @SerializedName("finish")   private val to: Long?  // TIMESTAMP
)
