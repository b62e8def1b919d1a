/*
 * One language entry as Gson reads it, with a numeric id, a type string and a nested attributes
 * object.
 */
package com.evdatec.android.v2.api.rest.language.model.lowlevel

import app.language.ReceivedLanguageAttributes
import com.google.gson.annotations.SerializedName

data class ReceivedLanguage(

    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String,

    @SerializedName("attributes")
    val attributes: ReceivedLanguageAttributes
)
