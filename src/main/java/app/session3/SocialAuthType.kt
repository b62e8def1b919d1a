/*
 * Social auth mode, which Gson writes as "login" or "connect".
 */
package app.session3

import com.google.gson.annotations.SerializedName

enum class SocialAuthType {
    @SerializedName("login")
    LOGIN,

    @SerializedName("connect")
    CONNECT,

}
