/*
 * Gson-mapped language entry holding a numeric id, a type string and nested attributes.
 */
package app.language

import com.google.gson.annotations.SerializedName

data class ReceivedLanguage(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: ReceivedLanguageAttributes
)
