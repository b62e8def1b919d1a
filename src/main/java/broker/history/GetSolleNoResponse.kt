package broker.history

import cg.b_2
import com.google.gson.j_2
import com.evdatec.android.v2.api.KickNetworkServiceError

class GetSolleNoResponse {
    /**
     * Reading id before it is set throws UninitializedPropertyAccessException, and so do equals,
     * hashCode and toString.
     */
    @b_2("id") lateinit var id: String
        private set
    @b_2("error") var error: KickNetworkServiceError? = null
        private set
    /**
     * devError has no public getter yet still counts in equality and hashing.
     */
    @b_2("dev_error") private var devError: KickNetworkServiceError? = null
    @b_2("data") var data: j_2? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSolleNoResponse) return false
        if (id != other.id) return false
        if (error != other.error) return false
        if (devError != other.devError) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (devError?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetSolleNoResponse(id=$id, error=$error, devError=$devError, data=$data)"
}
