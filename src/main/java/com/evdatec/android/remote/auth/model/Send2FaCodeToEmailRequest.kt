/*
 * Builds a request body of type "email-codes" through the create factory, optionally carrying a
 * login token under attributes with the JSON key login_token.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class Send2FaCodeToEmailRequest(
        @SerializedName("data")
        val data: Data
) {
    companion object {
        fun create(loginToken: String?): Send2FaCodeToEmailRequest {
            val data = Data(
                    type = "email-codes",
                    attributes = loginToken?.let { Data.Attrs(loginToken = it) }
            )
            return Send2FaCodeToEmailRequest(data)
        }
    }

    data class Data(
            @SerializedName("type")
            val type: String,
            @SerializedName("attributes")
            val attributes: Attrs?
    ) {
        data class Attrs(
                @SerializedName("login_token")
                val loginToken: String
        )
    }
}
