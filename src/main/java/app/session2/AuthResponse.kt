package app.session2

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Two separate nullable errors; userId carries the b_2 name dev_user_id.
 */
data class AuthResponse(
    @b_2("id") val id: String,
    @b_2("error") val error: KickNetworkServiceError?,
    @b_2("dev_error") val devError: KickNetworkServiceError?,
    @b_2("dev_user_id") val userId: String?
)
