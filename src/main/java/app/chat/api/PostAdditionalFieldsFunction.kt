/*
 * Exposes RetrofitApi.postAdditionalFields as a stateless function object, so the API and request
 * can be passed in separately.
 */
package app.chat.api

import app.payload.SendAdditionalFields
import retrofit2.Call
import ru.eltebex.chat_sdk.data.repository._extra.retrofit.RetrofitApi

object PostAdditionalFieldsFunction : (RetrofitApi, SendAdditionalFields.Request) -> Call<*> {
    override fun invoke(api: RetrofitApi, request: SendAdditionalFields.Request): Call<*> =
        api.postAdditionalFields(request)
}
