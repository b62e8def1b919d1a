package com.evdatec.android.v2.api.socket.privates.solleno.data

import com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel.GetSolleNoResponse
import io.reactivex.Single

interface SolleNoRemoteDataSource {

    /**
     * Filters default to null; overrides inherit these defaults and cannot redeclare them.
     */
    suspend fun getSolleNo(
        currency: String? = null,
        from: Long? = null,
        to: Long? = null
    ): Single<GetSolleNoResponse>
}
