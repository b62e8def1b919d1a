/*
 * Nested attributes of a received language, carrying only its code string.
 */
package app.language

import com.google.gson.annotations.SerializedName

data class ReceivedLanguageAttributes(
    @SerializedName("code") val code: String
)
