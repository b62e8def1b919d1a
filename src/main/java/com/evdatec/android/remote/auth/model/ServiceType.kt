/*
 * Lists the resource type names used in request data. SerializedName binds each constant to its
 * hyphenated JSON string, so Gson writes and reads those strings rather than the constant names.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

enum class ServiceType {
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
    LANGUAGES
}
