/*
 * Receives the reply to a history-and-subscribe request through Gson. The reply holds a required
 * id plus an optional error, an optional debug error and an optional list of history entries. The
 * lateinit id must be present in the JSON before equals, hashCode or toString is used, or they
 * throw.
 */
package history

import com.evdatec.android.v2.api.KickNetworkServiceError

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Ответ на запрос исторического объекта
 */
class GetHistoryAndSubscribeResponse {

    /**
     * Идентификатор запроса и ответа
     */
    @SerializedName("id")
    @NotNull
    lateinit var id: String

    /**
     * Ошибка запроса
     */
    @SerializedName("error")
    @Nullable
    var error: KickNetworkServiceError? = null

    /**
     * Ошибка для отладки
     */
    @SerializedName("dev_error")
    @Nullable
    var devError: KickNetworkServiceError? = null

    /**
     * Массив исторических значений объектов
     */
    @SerializedName("history")
    @Nullable
    var history: List<ReceivedHistoryObject>? = null

    /**
     * History lists are equal only when they hold the same entries in the same order, each
     * compared by ReceivedHistoryObject.equals. A null list equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetHistoryAndSubscribeResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (devError != other.devError) return false
        if (history != other.history) return false

        return true
    }

    /**
     * A null error, devError or history adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (devError?.hashCode() ?: 0)
        result = 31 * result + (history?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetHistoryAndSubscribeResponse(id=$id, error=$error, devError=$devError, history=$history)"
    }


}
