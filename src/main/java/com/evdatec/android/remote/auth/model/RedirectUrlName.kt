/*
 * Providers a redirect can name; Gson maps the lowercase JSON strings to these constants.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

enum class RedirectUrlName {

    @SerializedName("facebook")
    FACEBOOK,

    @SerializedName("google")
    GOOGLE

}
