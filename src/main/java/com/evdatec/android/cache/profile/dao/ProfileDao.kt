/*
 * Room DAO for the profile table, with a REPLACE insert, a read and a full delete as lazy Rx
 * streams.
 */
package com.evdatec.android.cache.profile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdatec.android.domain.profile.model.Profile
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(data: Profile): Completable

    /**
     * There is no LIMIT here, so the caller's clear-before-save keeps this query to one row.
     */
    @Query("SELECT * FROM profile_table")
    fun getProfile(): Single<Profile>

    @Query("DELETE FROM profile_table")
    fun clear(): Completable

}
