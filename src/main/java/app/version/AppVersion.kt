/*
 * Gson-mapped app version info that keeps empty names, codes of -1 and a store link when fields
 * are absent.
 */
package app.version

import com.google.gson.annotations.SerializedName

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
    val url: String = "https://play.google.com/store/apps/details?id=com.example.app"
) {
    companion object {
        /**
         * One shared instance holding every default value.
         */
        val DEFAULT = AppVersion()
    }
}
