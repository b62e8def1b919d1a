/*
 * A Retrofit factory that supplies ApiResponseCallAdapter for service methods returning Call. Each
 * adapter gets a converter for ApiErrorResponse bodies, obtained from the Retrofit instance, and
 * the translator passed in at construction.
 */
package app.network

import com.ixrevan.sns.core.data.model.remote.response.ApiErrorResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import app.rotation.StringTranslator
import app.translation.DefaultStringTranslator

internal class ApiResponseCallAdapterFactory(
    errorMapper: DefaultStringTranslator,
) : CallAdapter.Factory() {

    private val errorMapper: StringTranslator = errorMapper

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other registered factories when the return type is not
        // Call.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // A raw, unparameterized Call fails here with the IllegalStateException thrown by error().
        returnType is ParameterizedType || error("return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>")
        // Taking the upper bound makes Call<out Foo> resolve to Foo, the same as Call<Foo>.
        val responseType = getParameterUpperBound(0, returnType)
        val errorBodyConverter = retrofit.responseBodyConverter<ApiErrorResponse>(object : TypeToken<ApiErrorResponse>() {}.type, annotations)
        return ApiResponseCallAdapter<Any, ApiErrorResponse>(responseType, errorBodyConverter, errorMapper)
    }
}
