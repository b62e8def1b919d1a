package app.session2

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * The response carries only the id and two nullable errors, with no payload.
 */
data class LogoutResponse(
    @b_2("id") val id: String,
    @b_2("error") val error: KickNetworkServiceError?,
    @b_2("dev_error") val devError: KickNetworkServiceError?
)
