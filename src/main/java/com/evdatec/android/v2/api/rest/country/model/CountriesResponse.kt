/*
 * Wraps the country list that Gson reads from the JSON data field.
 */
package com.evdatec.android.v2.api.rest.country.model

import com.google.gson.annotations.SerializedName

data class CountriesResponse(
        @SerializedName("data")
        val data: List<Country>
)
