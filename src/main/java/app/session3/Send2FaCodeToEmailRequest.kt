/*
 * Nests a body whose type defaults to "email-codes" and which holds a login token, under the
 * "data" key.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class Send2FaCodeToEmailRequest(
    @SerializedName("data") val data: Data
) {
    /**
     * With Gson's default settings, null attrs are left out of the output.
     */
    data class Data(
        @SerializedName("type") val type: String = "email-codes",
        @SerializedName("attributes") val attributes: Attrs?
    ) {
        data class Attrs(
            @SerializedName("login_token") val loginToken: String
        )
    }
}
