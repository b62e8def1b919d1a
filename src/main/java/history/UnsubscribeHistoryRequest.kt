/*
 * Outgoing unsubscribe request for Gson, where id and type both fall back to fixed defaults when
 * the constructor gets no arguments.
 */
package history

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull

/**
 * Запрос на отписку от исторических значений.
 */


class UnsubscribeHistoryRequest(@SerializedName("id")
                                @NotNull
                                val id: String = "UnsubscribeHistoryRequestId",

                                @SerializedName("type")
                                @NotNull
                                val type: String = "unsubscribeHistory") {
    /**
     * Any two instances built with the default arguments are equal and share one hash, because
     * both depend only on id and type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsubscribeHistoryRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnsubscribeHistoryRequest(id=$id, type=$type)"
    }


}
