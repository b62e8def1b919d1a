/*
 * Wraps one country from the JSON data field, which Gson leaves null when absent.
 */
package com.evdatec.android.v2.api.rest.country.model

import com.google.gson.annotations.SerializedName

class CountryResponse(
    @SerializedName("data")
    val data: Country?
)
