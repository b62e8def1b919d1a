/*
 * Gson error body; built without arguments it means a 401 Unauthenticated error with no source.
 */
package app.http

import com.google.gson.annotations.SerializedName

data class HttpError(
    @SerializedName("code")
    val code: Int = 401,
    @SerializedName("title")
    val title: String = "Unauthenticated",
    @SerializedName("detail")
    val detail: String = "Unauthenticated",
    @SerializedName("source")
    val source: HttpErrorSource? = null
)
