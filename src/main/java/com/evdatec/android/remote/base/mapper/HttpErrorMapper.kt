/*
 * Turns a Retrofit HttpException into the API errors listed in the JSON errors array of its error
 * body, and lets callers test whether a given code is among them. The body is read through a peek,
 * so its buffered content stays available to other readers.
 */
package com.evdatec.android.remote.base.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdatec.android.remote.base.model.HttpError
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class HttpErrorMapper @Inject constructor(private val gson: Gson) {

    companion object {
        const val HTTP_UNAUTHENTICATED = 401
        const val FILL_PROFILE_ERROR_CODE = 76
        const val CONFIRM_CODE_NOT_FOUND = 25
        const val SEND_CODE_TO_EMAIL_WAIT_BEFORE_SEND_ANOTHER_ERROR_CODE = 91
        const val CONFIRM_2FA_AUTH_TOO_MANY_WRONG_ATTEMPTS = 93
        const val TOGGLE_2FA_DATA_TOO_MANY_WRONG_ATTEMPTS = 93
    }

    /**
     * Throwables that aren't HttpException never match; for example, an IOException checked
     * against 25 returns false.
     */
    fun isErrorCodeEquals(throwable: Throwable, errorCode: Int): Boolean {
        if (throwable is HttpException) {
            val errors = mapHttpErrors(throwable)
            if (errors.find { it.code == errorCode } != null) {
                return true
            }
        }
        return false
    }

    fun mapHttpErrors(httpException: HttpException): List<HttpError> {
        try {
            val errors = gson.fromJson<MutableList<HttpError>>(
                JSONObject(httpException.response()?.errorBody()?.source()?.peek()?.readUtf8()).getJSONArray("errors").toString(),
                object : TypeToken<MutableList<HttpError>>() {}.type
            )
            // A 401 gets an extra error with code 401, so a check for HTTP_UNAUTHENTICATED matches
            // it, but only when the body itself parsed.
            if (httpException.code() == HTTP_UNAUTHENTICATED) {
                errors.add(HttpError(
                    HTTP_UNAUTHENTICATED,
                    "Unauthenticated",
                    "Unauthenticated",
                    null))
            }
            return errors
        } catch (e: Exception) {
            return emptyList()
        }
    }
}
