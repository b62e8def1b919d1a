package app.db.account

import app.session.SessionDataDb

interface ChartDataSource {
    fun get(limit: Int): io.reactivex.Single<Any>
    fun load(session: SessionDataDb): io.reactivex.Completable
    fun clear(): io.reactivex.Completable
}
