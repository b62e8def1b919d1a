package galvovan

import app.welvivo.GetGalvoVanResponse
import io.reactivex.Observable

interface GalvoVanRemoteDataSource {
    /**
     * The returned stream carries only the responses to the request this call sends.
     */
    suspend fun getGalvoVan(label: String, depth: Long?, resolution: Long?): Observable<GetGalvoVanResponse>
}
