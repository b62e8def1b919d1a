/*
 * Pulls structured error entries out of a Retrofit HTTP error body using Gson, and checks them for
 * one specific error code.
 */
package app.error2

import app.http.HttpError
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.HttpException

class ErrorParser(private val gson: Gson) {

    /**
     * Returns true only for an HttpException whose parsed errors contain an entry with code 76;
     * any other throwable gives false.
     */
    fun hasErrorCode(throwable: Throwable): Boolean =
        (throwable as? HttpException)?.let {
            parseErrors(it).find { e -> e.code == 76 } != null
        } ?: false

    fun parseErrors(exception: HttpException): List<HttpError> =
        try {
            val errorBody = exception.response()?.errorBody()?.string()
            // A missing body, malformed JSON or an absent "errors" array throws here, and the
            // catch turns that into an empty list.
            val json = JSONObject(errorBody)
            val errorsArrayJson = json.getJSONArray("errors")

            // parse using typed model
            val errors: MutableList<HttpError> =
                gson.fromJson(errorsArrayJson.toString(), ErrorListType().type)

            // a 401 response gets one more default error entry
            if (exception.code() == 401) {
                errors.add(HttpError())
            }

            errors

        } catch (ignore: Exception) {
            // Any parsing failure yields no errors, so hasErrorCode then reports false.
            emptyList()
        }

    private class ErrorListType : com.google.gson.reflect.TypeToken<List<HttpError>>()
}
