/*
 * Fetches a label's mini bars, suspending, as an Observable of responses.
 */
package galvovan

import app.welvivo.GetMiniBarsResponse
import io.reactivex.Observable

interface MiniBarsRemoteDataSource {
    suspend fun getMiniBars(label: String, depth: Long?, resolution: Long?): Observable<GetMiniBarsResponse>
}
