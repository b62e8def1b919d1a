/*
 * Builds retrofit HttpExceptions from a status code and a JSON:API style body, and checks how
 * HttpErrorMapper reads them. isErrorCodeEquals matches one code against the codes in the body's
 * errors array. mapHttpErrors lists the errors found and adds the unauthenticated code for a 401.
 */
package com.evdatec.android.remote.base.mapper

import android.app.Application
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs on Robolectric with the plain Application set in the Config below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpErrorMapperTest {

    private val mapper = HttpErrorMapper(Gson())

    /**
     * Wraps the body in an error response of the given status, typed as application/vnd.api+json.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/vnd.api+json".toMediaType())))

    @Test
    fun `server error codes are read from the JSON API error body`() {
        // Only the code field is compared with the constants. The title and detail are not
        // asserted.
        val error = httpError(422, """{"errors":[{"code":76,"title":"Fill profile","detail":"fill it"}]}""")

        assertTrue(mapper.isErrorCodeEquals(error, HttpErrorMapper.FILL_PROFILE_ERROR_CODE))
        assertFalse(mapper.isErrorCodeEquals(error, HttpErrorMapper.CONFIRM_CODE_NOT_FOUND))
    }

    @Test
    fun `a 401 adds the unauthenticated code and a body without errors gives none`() {
        val unauthenticated = httpError(401, """{"errors":[]}""")

        // An empty errors array with status 401 still yields exactly one error, carrying
        // HTTP_UNAUTHENTICATED.
        assertEquals(listOf(HttpErrorMapper.HTTP_UNAUTHENTICATED), mapper.mapHttpErrors(unauthenticated).map { it.code })
        // A 500 whose body is not JSON yields an empty list rather than an exception.
        assertTrue(mapper.mapHttpErrors(httpError(500, "not json")).isEmpty())
        // An exception that is not an HttpException matches no code, not even the unauthenticated
        // one.
        assertFalse(mapper.isErrorCodeEquals(IllegalStateException(), HttpErrorMapper.HTTP_UNAUTHENTICATED))
    }
}
