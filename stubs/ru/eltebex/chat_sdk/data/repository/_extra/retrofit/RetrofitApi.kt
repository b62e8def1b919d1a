// Stand-in for the chat SDK's (not served) REST calls to its chat server, as the app's request
// functions call them. The server is the vendor's and can't be had here, so nothing builds it.
package ru.eltebex.chat_sdk.data.repository._extra.retrofit

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call

interface RetrofitApi {
    fun loadPreviousMessages(chatToken: String?, commentId: Long?): Call<ResponseBody>
    fun postAdditionalFields(request: Any): Call<ResponseBody>
    fun postFile(parts: List<MultipartBody.Part>): Call<ResponseBody>
    fun sendOfflineForm(form: JsonObject): Call<ResponseBody>
    fun setClient(parts: List<MultipartBody.Part>): Call<ResponseBody>
}
