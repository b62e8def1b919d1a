package com.evdatec.android.v2.api.socket.privates.solleno.repository

import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.SolleNoObject
import java.util.Date

interface SolleNoRepository {

    /**
     * Null bounds leave the time window to the implementation's defaults.
     */
    suspend fun getSolleNo(currency: String, from: Date? = null, to: Date? = null): List<SolleNoObject>

}
