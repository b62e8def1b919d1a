/*
 * Nullable, mutable pointer and parameter strings nested in an HttpError's source.
 */
package app.http

import com.google.gson.annotations.SerializedName

data class HttpErrorSource(
    @SerializedName("pointer")
    var pointer: String? = null,
    @SerializedName("parameter")
    var parameter: String? = null
)
