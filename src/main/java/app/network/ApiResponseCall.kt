/*
 * Wraps a Retrofit call so that it can only be used asynchronously, and every outcome reaches the
 * caller either as a success response or as an SNSException through onFailure. Most overrides
 * forward to the delegate. enqueue installs an inner callback that rebuilds successful responses
 * and turns transport failures and non-successful HTTP responses into exception types. Error
 * bodies are parsed with the injected converter, and their messages are resolved through the
 * StringTranslator.
 */
package app.network

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.response.ApiErrorResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Objects
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.Protocol
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import app.rotation.StringTranslator

internal class ApiResponseCall<S : Any, E : Any> internal constructor(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val errorMapper: StringTranslator,
) : Call<S> {

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Callers must use enqueue, because only that path maps failures into SNSException.
     */
    override fun execute(): Response<S> = throw UnsupportedOperationException("ApiResponseCall doesn't support execute")

    override fun cancel(): Unit = delegate.cancel()

    override fun request(): Request = delegate.request()

    override fun enqueue(callback: Callback<S>): Unit = delegate.enqueue(
        object : Callback<S> {
            override fun onFailure(call: Call<S>, t: Throwable) {
                // IO failures become Network and any other throwable becomes Unknown. The wrapper,
                // not the delegate, is passed back, so callers see the call they enqueued.
                val exception: SNSException = if (t is IOException) SNSException.Network(t) else SNSException.Unknown(t)
                callback.onFailure(this@ApiResponseCall, exception)
            }

            override fun onResponse(call: Call<S>, response: Response<S>) {
                val raw = response.raw()
                if (raw.isSuccessful) {
                    // The raw response is replaced by a built one with status 200, HTTP/1.1 and a
                    // fixed localhost request, keeping only the original headers. Callers
                    // therefore see 200 for any 2xx code.
                    val successResponse = with(raw) {
                        val rawHeaders = Objects.requireNonNull(headers, "headers == null")
                        okhttp3.Response.Builder()
                            .code(HttpURLConnection.HTTP_OK)
                            .message("OK")
                            .protocol(Protocol.HTTP_1_1)
                            .headers(rawHeaders)
                            .request(
                                okhttp3.Request.Builder()
                                    .url("http://localhost/")
                                    .build(),
                            )
                            .build()
                    }
                    // The already converted body is reused, so only the raw metadata differs from
                    // what the delegate produced.
                    val success = Response.success(response.body(), successResponse)
                    callback.onResponse(this@ApiResponseCall, success)
                    return
                }
                val exception: SNSException = with(response.errorBody()) {
                    // A missing or zero-length body skips conversion, and any converter exception
                    // is swallowed. Both cases end as SNSException.Unknown, as does a converted
                    // body that is not an ApiErrorResponse.
                    val error = if (this == null || contentLength() == 0L) {
                        null
                    } else {
                        try {
                            errorConverter.convert(this)
                        } catch (ignored: Exception) {
                            null
                        }
                    }
                    if (error is ApiErrorResponse) {
                        val errorName: String? = error.errorName
                        // The message is looked up in order: the translation of errorName, then
                        // the translation of errorCode as text, then the server description. For
                        // example, with errorName null and errorCode 42, translate("42") is tried,
                        // and if it yields null, description is used.
                        val errorText = errorName?.run { errorMapper.translate(this) }
                            ?: errorMapper.translate(error.errorCode.toString())
                            ?: error
                                .description
                        SNSException.Api(errorText, error.code, error.correlationId, error.errorCode, error.errorName)
                    } else {
                        SNSException.Unknown()
                    }
                }
                callback.onFailure(this@ApiResponseCall, exception)
            }
        },
    )

    /**
     * The clone wraps a clone of the delegate with the same converter and translator, so the copy
     * keeps the same error mapping.
     */
    override fun clone(): Call<S> = ApiResponseCall(delegate.clone(), errorConverter, errorMapper)
}
