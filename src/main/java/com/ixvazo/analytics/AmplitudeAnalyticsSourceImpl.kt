package com.ixvazo.analytics

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import org.json.JSONObject

/**
 * Wraps the shared Amplitude singleton. The Identify built here is sent once at start; each
 * addProperty call sends a new one.
 */
class AmplitudeAnalyticsSourceImpl(app: Application) : AnalyticsSource {
    private val identify = Identify()

    /**
     * Initialize must run before the first identify call, so that call goes to a configured
     * client.
     */
    init {
        Amplitude.getInstance()
            .initialize(app, app.getString(R.string.amplitude_key))
            .enableForegroundTracking(app)
        Amplitude.getInstance().identify(identify)
    }

    /**
     * Any exception is swallowed, so analytics failures never reach the caller.
     */
    override fun logEvent(event: AnalyticsEvent) {
        try {
            val eventJson = JSONObject()
            // An event without params is still sent, with an empty property object.
            val map = event.param?.toMap() ?: emptyMap()
            for (key in map.keys) {
                // With org.json, putting a null value removes the key, so null map entries are
                // left out of the payload.
                eventJson.put(key, map[key])
            }
            Amplitude.getInstance().logEvent(event.name.value, eventJson)
        } catch (_: Exception) {
        }
    }

    /**
     * Sets the property on a new Identify and sends it.
     */
    override fun addProperty(key: String, value: String) {
        Amplitude.getInstance().identify(Identify().set(key, value))
    }

    /**
     * The id goes out as an ordinary user property under "user_id".
     */
    override fun setUserId(userId: String) {
        addProperty(AnalyticsEventProperty.USER_ID.value, userId)
    }
}
