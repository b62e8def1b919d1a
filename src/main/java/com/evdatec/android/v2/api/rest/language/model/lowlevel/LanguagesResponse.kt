/*
 * Gson wrapper for the languages payload, holding its top-level data array.
 */
package com.evdatec.android.v2.api.rest.language.model.lowlevel

import com.google.gson.annotations.SerializedName

data class LanguagesResponse(

    @SerializedName("data")
    val data: List<ReceivedLanguage>
)
