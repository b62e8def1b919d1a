/*
 * Builds the outgoing request that asks for a pair's history and a subscription to it, which Gson
 * serializes with the keys id, pair and type. The caller supplies id and pair, while type is
 * fixed.
 */
package history

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull

/**
 * Запрос на исторический объект
 */
class GetHistoryAndSubscribeRequest(@SerializedName("id")
                                    @NotNull
                                    val id: String,

                                    @SerializedName("pair")
                                    @NotNull
                                    val pair: String) {
    /**
     * Тип запроса
     */
    @SerializedName("type")
    @NotNull
    val type: String = "getHistoryAndSubscribe"

    /**
     * Because type is the same constant in every instance, equality in practice depends only on id
     * and pair.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetHistoryAndSubscribeRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (pair != other.pair) return false

        return true
    }

    /**
     * With hashes a, b and c for id, type and pair, the result is 31*(31*a+b)+c in wrapping Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + pair.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetHistoryAndSubscribeRequest(id=$id, type=$type, pair=$pair)"
    }

}
