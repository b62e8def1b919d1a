/*
 * Declares one suspending call that returns the accounting profile's client environment.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.repository

import com.evdatec.android.v2.api.socket.accounting.profile.model.uplevel.ClientEnvironmentObject

interface AccountingProfileRepository {

    suspend fun getProfile(): ClientEnvironmentObject

}
