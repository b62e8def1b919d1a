/*
 * Persists authentication state for the data layer. Session records go through the DAO and are
 * mapped to and from database form by the session mapper. Tokens, the PIN, flags and a request
 * time are properties of the auth storage. Most operations are wrapped in RxJava Completable or
 * Single sources, so nothing is read or written until a subscriber subscribes; isCorrectPin,
 * isOnMainScreen and setOnMainScreen run directly instead. Token writes take the write side of the
 * read-write lock injected under the AuthLock qualifier.
 */
package com.evdatec.android.cache.auth

import android.os.Build

import com.evdatec.android.cache.auth.dao.AuthDao
import com.evdatec.android.cache.auth.mapper.SessionDataMapper
import com.evdatec.android.cache.base.Cryptographer
import com.evdatec.android.data.auth.source.AuthCacheDataSource
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.remote.auth.model.ServiceId
import com.evdatec.android.view.injection.qualifiers.AuthLock

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.locks.ReentrantReadWriteLock

import javax.inject.Inject

class AuthCacheDataSourceImpl @Inject constructor(
    private val authStorage: AuthStorage, private val authDao: AuthDao,
    private val sessionMapper: SessionDataMapper, private val cryptographer: Cryptographer,
    @AuthLock private val authLock: ReentrantReadWriteLock
) : AuthCacheDataSource {
    /**
     * Existing rows are cleared before the new record is saved, so afterwards only this platform's
     * session remains. If the clear fails, the save is never subscribed.
     */
    override fun saveSessionData(data: SessionData, platformId: ServiceId): Completable =
        authDao.clear().andThen(authDao.save(sessionMapper.toDb(data, platformId)))

    /**
     * The storage reset runs only after the DAO clear succeeds. If clearing fails, the tokens, PIN
     * and flags keep their old values.
     */
    override fun clearSessionData(): Completable = authDao.clear().andThen(Completable.fromAction {
        authStorage.accessToken = ""
        authStorage.refreshToken = ""
        authStorage.loginToken = ""
        authStorage.pin = ""
        authStorage.isFingerPrintEnabled = false
        authStorage.activeTortaTraCodeRequestUtcTime = -1
    })

    /**
     * Queries by the service's id and maps each DAO result back into domain session models.
     */
    override fun getServiceSessionData(platformId: ServiceId): Single<List<SessionData>> =
        authDao
                .get(platformId.id)
                .map { sessionMapper.fromDb(it) }

    override fun getAccessToken(): Single<String> = Single.fromCallable {
        authStorage.accessToken
    }

    override fun saveTokens(
        accessToken: String,
        refreshToken: String,
        loginToken: String
    ): Completable = Completable.fromAction {
        // Read locks held by this thread are released before taking the write lock and restored afterwards
        var readLockHeldCount = 0
        val readLock = authLock.readLock()
        // Read locks are released only when this thread holds no write lock.
        // ReentrantReadWriteLock cannot upgrade a held read lock, so calling lock() while still
        // reading would block forever. A thread that already holds the write lock can simply
        // re-enter it.
        if (authLock.writeHoldCount == 0) {
            readLockHeldCount = authLock.readHoldCount
            (0 until readLockHeldCount).forEach { _ ->
                readLock.unlock()
            }
        }
        val writeLock = authLock.writeLock()
        writeLock.lock()
        try {
            authStorage.accessToken = accessToken
            authStorage.refreshToken = refreshToken
            authStorage.loginToken = loginToken
        } finally {
            // Read locks are taken back before the write lock is released, which the lock permits
            // as a downgrade. The thread therefore returns holding as many read locks as before:
            // with readHoldCount 2, it unlocks twice and relocks twice.
            for (i in 0 until readLockHeldCount) readLock.lock()
            writeLock.unlock()
        }
    }

    override fun savePin(pin: String): Completable = Completable.fromAction {
        // On API 23 and above the encrypted value is trimmed before storing. This matches the
        // trimmed comparison in the PIN checks.
        authStorage.pin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cryptographer.encryptBase64(pin).trim()
        } else {
            cryptographer.encryptBase64(pin)
        }
    }

    override suspend fun isCorrectPin(pin: String): Boolean {
        val savedPin = authStorage.pin
        val isEmptyPin = pin.isEmpty() && savedPin.isEmpty()
        // On API 23 and above, the entered PIN is encrypted and compared with the stored string.
        // Below that, the stored value is decrypted and compared with the plain PIN. An empty
        // entry also passes when the saved PIN is empty, as it is after clearSessionData.
        val isPinCorrect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            savedPin == cryptographer.encryptBase64(pin).trim()
        } else {
            cryptographer.decryptBase64(savedPin) == pin
        }
        return isEmptyPin || isPinCorrect
    }

    /**
     * Runs the same check as isCorrectPin, deferred into a Single for RxJava callers.
     */
    override fun isPinCorrect(pin: String): Single<Boolean> = Single.fromCallable {
        val savedPin = authStorage.pin
        val isEmptyPin = pin.isEmpty() && savedPin.isEmpty()
        val isPinCorrect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            savedPin == cryptographer.encryptBase64(pin).trim()
        } else {
            cryptographer.decryptBase64(savedPin) == pin
        }
        isEmptyPin || isPinCorrect
    }

    override fun saveFingerPrintActivation(isEnabled: Boolean): Completable = Completable.fromAction {
        authStorage.isFingerPrintEnabled = isEnabled
    }

    override fun isFingerPrintActivationEnabled(): Single<Boolean> = Single.fromCallable {
        authStorage.isFingerPrintEnabled
    }

    override fun getLoginToken(): Single<String> = Single.fromCallable {
        authStorage.loginToken
    }

    override fun isFirstTimeLaunch(): Single<Boolean> = Single.fromCallable {
        authStorage.isFirstTimeLaunch
    }

    override fun setFirstTimeLaunch(firstTimeLaunch: Boolean): Completable = Completable.fromAction {
        authStorage.isFirstTimeLaunch = firstTimeLaunch
    }

    override fun getActiveEmail2FaCodeRequestUtcTime(): Single<Long> = Single.fromCallable {
        authStorage.activeTortaTraCodeRequestUtcTime
    }

    /**
     * Stores the time and then emits that same value, so callers can chain on it.
     */
    override fun setActiveEmail2FaCodeRequestUtcTime(time: Long): Single<Long> = Single.fromCallable {
        authStorage.activeTortaTraCodeRequestUtcTime = time
        time
    }

    /**
     * Unlike the Rx-wrapped accessors, this flag is read and written immediately on the calling
     * thread.
     */
    override fun isOnMainScreen(): Boolean = authStorage.onMainScreen

    override fun setOnMainScreen(onMainScreen: Boolean) {
        authStorage.onMainScreen = onMainScreen
    }
}
