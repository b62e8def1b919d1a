package app.profile5

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * The error and clientEnvironment fields are both nullable, so each must be checked before use.
 */
data class GetProfileResponse(
    @b_2("id") val id: String,
    @b_2("error") val error: KickNetworkServiceError?,
    @b_2("clientEnvironment") val clientEnvironment: ReceivedClientEnvironmentObject?
)
