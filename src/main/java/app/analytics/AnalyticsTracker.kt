/*
 * Forwards analytics events and user-id changes to the client returned by a_2.a(). The constructor
 * passes the application and the amplitude_key string resource to client.e while holding the
 * client's lock, may register b_2 lifecycle callbacks, and then passes identify to c. onEvent
 * sends an event's parameters as a JSONObject, stamped with the current time, only when the name
 * is non-empty and client.a("logEvent()") allows it. onUserIdChanged passes c a new q_2 that sets
 * the user-id key to the new id.
 */
package app.analytics

import android.app.Application
import android.util.Log
import com.evdatec.android.R
import analytics.AnalyticsEvent
import analytics.AnalyticsListener
import analytics.UserIdKey
import org.json.JSONException
import org.json.JSONObject
import r5.a_2
import r5.b_2
import r5.q_2
import com.amplitude.api.Utils

class AnalyticsTracker(application: Application) : AnalyticsListener {
    /**
     * Kept for the tracker's lifetime and sent once at start; onUserIdChanged builds and sends
     * a new object for each id.
     */
    val identify = q_2()
    init {
        val client = a_2.a()
        val apiKey = application.getString(R.string.amplitude_key)
        synchronized(client) {
            client.e(application, apiKey)
        }
        if (!client.C && client.a("enableForegroundTracking()")) {
            application.registerActivityLifecycleCallbacks(b_2(client))
        }
        a_2.a().c(identify)

    }

    override fun onEvent(event: AnalyticsEvent) {
        try {
            val json = JSONObject()
            // A null param becomes an empty map, so the event still goes out, with an empty JSON
            // object.
            val map = (event.param?.toMap() ?: emptyMap())
            // Keys are stringified and values stored as-is; org.json's put with a null value
            // removes that key, so a parameter mapped to null is dropped from the payload.
            for (key in map.keys) json.put(key.toString(), map[key])
            val client = a_2.a()
            val eventType = event.name.value
            val currentTimeMillis = System.currentTimeMillis()
            // An empty event name logs an error and skips sending, without calling the client's
            // check.
            val canLog = if (Utils.isEmptyString(eventType)) {
                Log.e("r5.f", "Argument eventType cannot be null or blank in logEvent()")
                false
            } else {
                client.a("logEvent()")
            }
            if (canLog) {
                client.g(eventType, json, null, currentTimeMillis)
            }

        } catch (e: Exception) {
        }
    }

    override fun onUserIdChanged(s: String) {
        val key = UserIdKey.USER_ID.value
        val identify = q_2()
        // On an empty key only a warning is logged, and the identify is still sent below, with no
        // $set in it.
        if (Utils.isEmptyString(key)) {
            Log.w("r5.q", String.format("Attempting to perform operation %s with a null or empty string property, ignoring", "\$set"))
        } else {
            val operations = identify.a
            if (operations.has("\$clearAll")) {
                Log.w("r5.q", String.format("This Identify already contains a \$clearAll operation, ignoring operation %s", "\$set"))
            } else {
                val usedProperties = identify.b
                if (usedProperties.contains(key)) {
                    Log.w("r5.q", String.format("Already used property %s in previous operation, ignoring operation %s", key, "\$set"))
                } else {
                    try {
                        // The $set object is created on first use, and the key is recorded in b so
                        // that a later operation on the same key is refused by the check above.
                        if (!operations.has("\$set")) {
                            operations.put("\$set", JSONObject())
                        }
                        operations.getJSONObject("\$set").put(key, s)
                        usedProperties.add(key)
                    } catch (e: JSONException) {
                        // A JSON failure is only logged, and the identify is still sent.
                        Log.e("r5.q", e.toString())
                    }
                }
            }
        }
        a_2.a().c(identify)
    }
}
