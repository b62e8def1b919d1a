package app.status

import android.os.Parcelable
import cg.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The verification server's answer to a form sent to it; code 1 means accepted, and id names the
 * confirmation a code was sent for.
 */
@Parcelize
data class StatusResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("id") val id: String? = null,
) : Parcelable
