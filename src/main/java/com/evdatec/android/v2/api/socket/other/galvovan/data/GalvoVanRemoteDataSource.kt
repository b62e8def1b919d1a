package com.evdatec.android.v2.api.socket.other.galvovan.data

import com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel.GetGalvoVanResponse
import io.reactivex.Single

interface GalvoVanRemoteDataSource {
    /**
     * from and to may be null; the returned Single emits one response or an error.
     */
    suspend fun getGalvoVan(pair: String, from: Long?, to: Long?): Single<GetGalvoVanResponse>
}
