package app.session2

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * The sessionId property carries the b_2 name "session" and may be null.
 */
data class SetUserAgentResponse(
    @b_2("id") val id: String,
    @b_2("error") val error: KickNetworkServiceError?,
    @b_2("dev_error") val devError: KickNetworkServiceError?,
    @b_2("session") val sessionId: Long?
)
