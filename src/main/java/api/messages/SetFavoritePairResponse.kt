package api.messages

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * id is non-null, but error and devError may each be null.
 */
data class SetFavoritePairResponse (
    @b_2("id") val id: String,
    @b_2("error") val error: KickNetworkServiceError?,
    @b_2("dev_error") val devError: KickNetworkServiceError?
)
