/*
 * get takes a limit and returns a Single; load and clear return Completables.
 */
package app.db.account

import app.session.SessionDataDb
import io.reactivex.Completable

interface ChartDataSource {
    fun get(limit: Int): io.reactivex.Single<Any>
    fun load(session: SessionDataDb): Completable
    fun clear(): Completable
}
