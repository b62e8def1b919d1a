package com.evdatec.android.cache.common

import app.currency2.DeviceTokenStorage
import app.dao.ProfileController
import app.db.account.ChartDataSource
import app.store.Store
import database.BaseDatabase

/**
 * Every accessor is abstract, so a concrete subclass must supply all four.
 */
abstract class AppDatabase : BaseDatabase() {
    abstract fun chartDataSource(): ChartDataSource
    abstract fun deviceTokenStorage(): DeviceTokenStorage
    abstract fun profileController(): ProfileController
    abstract fun store(): Store
}
