package environment

import com.evdatec.android.remote.base.model.ConfigImpl

/**
 * The exchange's addresses as the app.* graph reads them (the socket and the REST API): the same
 * settings as the Dagger graph's Config.
 */
interface Environment {
    fun socketUrl(): String = ConfigImpl().ws

    fun apiUrl(): String = ConfigImpl().baseUrl
}
