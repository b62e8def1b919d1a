/*
 * Gson envelope for a single-country reply; data stays null when the field is absent.
 */
package app.model.country

import com.google.gson.annotations.SerializedName

class CountryResponse(
    @SerializedName("data")
    val data: Country? = null,
)
