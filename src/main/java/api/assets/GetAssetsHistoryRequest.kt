package api.assets

import cg.b_2

data class GetAssetsHistoryRequest(
    // уникальный идентификатор запроса, для сопоставления ответа (id из ответа)
    @b_2("id")       val id: String,

    // функциональное называние запроса, обязательное для всех запросов
    @b_2("type")     private val type: String = "getAssetsHistory",

    // название currency
    @b_2("currency") private val currency: String?,

    // начало фильтра по дате у счета
    @b_2("start")    private val from: Long?, // TIMESTAMP

    // конец фильтра по дате у счета
    @b_2("finish")   private val to: Long?  // TIMESTAMP
)
