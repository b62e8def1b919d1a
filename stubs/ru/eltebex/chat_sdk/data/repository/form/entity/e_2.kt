// Stand-in for the chat SDK's (not served) offline-form field as read from JSON with Gson: a_2 is a
// select field and its options (only the members the app reads).
package ru.eltebex.chat_sdk.data.repository.form.entity

import com.google.gson.annotations.SerializedName

class e_2 {
    class a_2(val id: String, val name: String, val children: List<Option> = emptyList()) {
        class Option(
            val id: String,
            val value: String,
            @SerializedName("parent_option_id") val parentOptionId: Array<String>? = null
        )
    }
}
