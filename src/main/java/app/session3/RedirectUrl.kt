/*
 * Gson model whose only field is the mutable redirect attributes under "attributes".
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class RedirectUrl(
    @SerializedName("attributes") var attributes: RedirectUrlAttributes
)
