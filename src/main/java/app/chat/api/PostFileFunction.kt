/*
 * Exposes RetrofitApi.postFile as a stateless function object taking the API and the multipart
 * parts to send.
 */
package app.chat.api

import okhttp3.MultipartBody
import retrofit2.Call
import ru.eltebex.chat_sdk.data.repository._extra.retrofit.RetrofitApi

object PostFileFunction : (RetrofitApi, List<MultipartBody.Part>) -> Call<*> {
    override fun invoke(api: RetrofitApi, parts: List<MultipartBody.Part>): Call<*> =
        api.postFile(parts)
}
