package app.db.account

import app.session.SessionDataDb

interface ChartDataSource {
    fun get(limit: Int): p30.a_2
    fun load(session: SessionDataDb): l30.f_2
    fun clear(): l30.f_2
}
