package app.status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The verification server's answer to a form sent to it; code 1 means accepted, and id names the
 * confirmation a code was sent for, by method (e-mail or phone) to destination.
 */
@Parcelize
data class StatusResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("destination") val destination: String? = null,
) : Parcelable
