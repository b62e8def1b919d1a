/*
 * Receives the reply to an unsubscribe request through Gson, carrying a required id and two
 * optional errors. Unlike the history response, it has no list of entries.
 */
package history

import com.evdatec.android.v2.api.KickNetworkServiceError

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Ответ на запрос об отключении
 */
class UnsubscribeHistoryResponse {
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
     * Equality requires a matching id and matching errors, each error compared by its own equals.
     * An unset lateinit id makes this throw UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsubscribeHistoryResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (devError != other.devError) return false

        return true
    }

    /**
     * A null error or devError contributes 0 to the wrapping 31-based sum.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (devError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UnsubscribeHistoryResponse(id=$id, error=$error, devError=$devError)"
    }


}
