package com.evdatec.android.v2.services.remoteconfiguration.model

import com.google.gson.annotations.SerializedName

/**
 * Serialized names match the snake_case keys of the remote JSON value. Every field has a default, so
 * Gson builds through the no-argument constructor and a field the value leaves out keeps EMPTY's.
 */
data class AppVersion(
    @SerializedName("latest_name")
    val latestName: String = "",
    @SerializedName("latest_code")
    val latestCode: Int = -1,
    @SerializedName("latest_supported_name")
    val latestSupportedName: String = "",
    @SerializedName("latest_supported_code")
    val latestSupportedCode: Int = -1,
    @SerializedName("url")
    val url: String = "https://play.google.com/store/apps/details?id=com.evdatec.android",
) {
    companion object {
        /**
         * Empty names and -1 codes mark that no remote value was read; url keeps its default.
         */
        val EMPTY = AppVersion("", -1, "", -1)
    }
}
