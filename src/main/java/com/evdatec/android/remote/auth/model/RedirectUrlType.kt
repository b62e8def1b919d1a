/*
 * Purposes a redirect can serve, matched by Gson from lowercase JSON values.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

enum class RedirectUrlType {

    @SerializedName("login")
    LOGIN,

    @SerializedName("connect")
    CONNECT

}
