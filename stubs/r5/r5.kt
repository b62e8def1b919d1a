// Stand-in for the minified Amplitude names of package r5 (com.amplitude:android-sdk is served):
// a_2 = Amplitude (a = the default client), f_2 = AmplitudeClient with the members the callers use
// under their minified names, b_2 = the client's foreground-tracking callbacks, q_2 = Identify with
// its operations (a) and used properties (b).
package r5

import android.content.Context
import com.amplitude.api.AmplitudeCallbacksBridge
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import org.json.JSONObject

object a_2 {
    private val client = f_2()

    /** Amplitude.getInstance() */
    @JvmStatic fun a(): f_2 = client
}

class f_2 : AmplitudeClient() {
    /** optOut */
    val C: Boolean get() = isOptedOut

    /** initialize(context, apiKey) */
    fun e(context: Context, apiKey: String?): AmplitudeClient = initialize(context, apiKey)

    /** contextAndApiKeySet(caller) */
    fun a(caller: String): Boolean = contextAndApiKeySet(caller)

    /** identify(identify) */
    fun c(identify: Identify) = identify(identify)

    /** logEvent(eventType, eventProperties, groups, timestamp) */
    fun g(eventType: String, eventProperties: JSONObject?, groups: JSONObject?, timestamp: Long) =
        logEvent(eventType, eventProperties, groups, timestamp, false)
}

class b_2(client: AmplitudeClient) :
    android.app.Application.ActivityLifecycleCallbacks by AmplitudeCallbacksBridge.of(client)

class q_2 : Identify() {
    val a: JSONObject get() = userPropertiesOperations
    val b: MutableSet<String> get() = userProperties
}
