package app.model.country

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the "data" array of countries.
 */
class CountriesResponse(
    @SerializedName("data")
    val data: List<Country>,
)
