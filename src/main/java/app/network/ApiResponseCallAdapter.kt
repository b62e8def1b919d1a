/*
 * A Retrofit call adapter that reports the configured response type and wraps each adapted call in
 * ApiResponseCall. It shares one error converter and one translator across all calls it adapts.
 */
package app.network

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Call
import okhttp3.ResponseBody
import app.rotation.StringTranslator

internal class ApiResponseCallAdapter<S : Any, E : Any> internal constructor(
    private val responseType: Type,
    private val errorConverter: Converter<ResponseBody, E>,
    private val errorMapper: StringTranslator,
) : CallAdapter<S, Call<S>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<S>): Call<S> = ApiResponseCall(call, errorConverter, errorMapper)
}
