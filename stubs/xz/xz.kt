// Minified names of the KYC vendor SDK's entry point: b_2.a_2 = SNSMobileSDK.Builder (d = access
// token, e = token callback, j = locale, f = init config), b_2.d_2 = the SDK built from it
// (a = launch). They hand on to the stand-in's SNSMobileSDK.
package xz

import android.app.Activity
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import java.util.Locale

class b_2 {
    class a_2(@JvmField val activity: Activity) {
        @JvmField var d: String? = null
        @JvmField var e: TokenExpirationHandler? = null
        @JvmField var j: Locale = Locale.getDefault()
        @JvmField var f: SNSInitConfig? = null
    }

    class d_2(builder: a_2) {
        private val sdk = SNSMobileSDK.Builder(builder.activity).apply {
            val token = builder.d
            val handler = builder.e
            if (token != null && handler != null) withAccessToken(token, handler)
            withLocale(builder.j)
            builder.f?.let { withConf(it) }
        }.build()

        fun a() = sdk.launch()
    }
}
