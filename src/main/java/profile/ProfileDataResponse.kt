/*
 * Gson-mapped wrapper pairing a type string with the profile read from attributes.
 */
package profile

import account.Profile
import com.google.gson.annotations.SerializedName

internal data class ProfileDataResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val profile: Profile
)
