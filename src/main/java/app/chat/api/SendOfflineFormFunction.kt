/*
 * Exposes RetrofitApi.sendOfflineForm as a stateless function object taking the API and the form
 * as a Gson JsonObject.
 */
package app.chat.api

import com.google.gson.JsonObject
import retrofit2.Call
import ru.eltebex.chat_sdk.data.repository._extra.retrofit.RetrofitApi

object SendOfflineFormFunction : (RetrofitApi, JsonObject) -> Call<*> {
    override fun invoke(api: RetrofitApi, form: JsonObject): Call<*> =
        api.sendOfflineForm(form)
}
