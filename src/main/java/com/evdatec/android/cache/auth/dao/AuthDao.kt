/*
 * Room access to stored session rows, one group of rows for each platform.
 */
package com.evdatec.android.cache.auth.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.session.SessionDataDb
import com.evdatec.android.cache.common.RoomConstants
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AuthDao {

    /**
     * A row whose key is already stored overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(data: SessionDataDb): Completable

    @Query("DELETE FROM ${RoomConstants.TABLE_AUTH}")
    fun clear(): Completable

    /**
     * A platform with no stored rows gives an empty list, not an error.
     */
    @Query("SELECT * FROM ${RoomConstants.TABLE_AUTH} WHERE platform_id = :platformId")
    fun get(platformId: Int): Single<List<SessionDataDb>>
}
