/*
 * Lists the relationship type tags; Gson reads and writes each constant by its @SerializedName
 * string, so hyphenated JSON names map to the upper-case constants.
 */
package app.session3

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's usual enum handling, a JSON string not listed here reads as null rather than
 * failing.
 */
enum class RelationshipType {
    @SerializedName("sessions")
    SESSIONS,

    @SerializedName("service-sessions")
    SERVICE_SESSIONS,

    @SerializedName("refresh-tokens")
    REFRESH_TOKENS,

    @SerializedName("social-networks")
    SOCIAL_NETWORKS,

    @SerializedName("services")
    SERVICES,

    @SerializedName("users")
    USERS,

    @SerializedName("confirm-keys")
    CONFIRM_KEYS,

    @SerializedName("registration-types")
    REGISTRATION_TYPES,

    @SerializedName("languages")
    LANGUAGES,

}
