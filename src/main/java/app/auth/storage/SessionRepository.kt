/*
 * Implements AccountService over an AuthStorage store and a ChartDataSource cache. Most reads and
 * writes are wrapped in l30.e_2 blocks or fromCallable Singles, which run their lambda on
 * subscription; setBusy and getLoggedIn touch storage directly instead. Sessions are saved by
 * updateContact and read back by getConversation, which rebuilds SessionData from the stored enum
 * ordinal. sessionFlow clears the cache first and then resets the stored user, pin, token and
 * flags.
 */
package app.auth.storage

import android.os.Build
import app.account.AccountService
import app.db.account.ChartDataSource
import app.login.SessionAttributes
import app.login.SessionData
import app.security.PasswordHasher
import app.session.SessionDataDb
import app.session3.ProductKind
import app.session3.RelationshipType
import app.settings.SettingsSource
import com.evdatec.android.cache.auth.AuthStorage
import java.util.concurrent.locks.ReentrantReadWriteLock
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class SessionRepository(
    val storage: AuthStorage,
    val cache: ChartDataSource,
    val dataSource: SettingsSource,
    val hasher: PasswordHasher,
    val lock: ReentrantReadWriteLock
) : AccountService {

    /**
     * The reset runs only after cache.clear() completes; if clearing fails, andThen skips it and
     * storage keeps the old user.
     */
    override val sessionFlow: Completable
        get() = cache.clear().andThen(
            l30.e_2 {
                storage.onMainScreen = false
                storage.user = ""
                storage.pin = ""
                storage.token = ""
                // Zero here is the counterpart of the 1 written by createAccount.
                storage.relationship = 0
            }
        )

    override fun getSetting(s: String): l30.e_2 {
        return l30.e_2 {
            storage.token = s
        }
    }

    override fun getLoggedIn(): Boolean {
        return storage.onMainScreen
    }

    /**
     * Stores the id only when subscribed, then emits the same value so callers can chain on it.
     */
    override fun getUserId(l: Long): Single<Long> {
        return SingleFromCallable {
            storage.userId = l
            l
        }
    }

    override fun getConversation(profile: ProductKind): Single<List<SessionData>> {
        val source = cache.get(profile.id)
        // db.type is the ordinal written by updateContact, so reordering RelationshipType changes
        // the meaning of stored rows, and an out-of-range value throws during mapping.
        val mapper: (List<SessionDataDb>) -> List<SessionData> =
            {
                it.map { db ->
                    SessionData(
                        RelationshipType.values()[db.type],
                        db.id,
                        SessionAttributes(db.attributeId,  db.accessToken, db.refreshToken, db.parentId)
                    )
                }
            }
        return p30.h_2(source) { mapper(it) }
    }

    override fun getSavedToken(): Single<String> = Single.fromCallable {
        storage.user
    }

    override fun observeLoggedIn(): Single<Boolean> = Single.fromCallable {
        storage.onMainScreen
    }

    override fun createAccount(user: String, pin: String, token: String): l30.e_2 {
        return l30.e_2 {
            storage.onMainScreen = true
            storage.user = user
            storage.pin = pin
            storage.token = token
            storage.relationship = 1
        }
    }

    /**
     * Returns true when both the input and stored pin are empty. Otherwise SDK 23 and later
     * compare the stored value with the trimmed encoding of the input, and older versions decode
     * the stored value and compare it with the input. For example, s = "" with stored pin "" gives
     * true whatever the hasher returns. Null is never returned.
     */
    override fun checkPassword(s: String): Boolean? {
        val storedPin: String = storage.pin
        val bothEmpty = s.isEmpty() && storedPin.isEmpty()
        val matches = if (Build.VERSION.SDK_INT >= 23) {
            storedPin == hasher.encode(s).trim()
        } else {
            hasher.decode(storedPin) == s
        }
        return bothEmpty || matches
    }

    override fun updateContact(session: SessionData, profile: ProductKind): Completable {
        val clear: Completable = cache.clear()
        val attributes = session.attributes
        // Missing tokens are stored as empty strings.
        val accessToken = attributes.accessToken ?: ""
        val refreshToken = attributes.refreshToken ?: ""
        // Loading starts only after the clear completes.
        return clear.andThen(cache.load(SessionDataDb(
            profile.id,
            session.id,
            session.type.ordinal,
            attributes.id,
            accessToken,
            refreshToken,
            attributes.parentId
        )))
    }

    override fun observeToken(): Single<String> {
        return Single.fromCallable { storage.token }
    }

    override fun fetchItems(): l30.e_2 {
        return l30.e_2 {
            storage.onMainScreen = true
        }
    }

    /**
     * The lambda ends in an assignment, so the Single emits Unit.
     */
    override fun observeProfile(): Single<*> {
        return SingleFromCallable {
            storage.onMainScreen = true
        }
    }

    override fun observeStatus(): Single<Boolean> {
        return Single.fromCallable {
            // True whenever any pin is stored, such as one written by createAccount.
            storage.pin.isNotEmpty()
        }
    }

    override fun observeClientId(): Single<Long> {
        return Single.fromCallable {
            storage.clientId
        }
    }

    override fun updateConsent(onMainScreen: Boolean) : l30.e_2 {
        return l30.e_2 {
            storage.onMainScreen = onMainScreen
        }
    }

    /**
     * Unlike updateConsent, this writes immediately instead of returning a wrapped block.
     */
    override fun setBusy(onMainScreen: Boolean) {
        storage.onMainScreen = onMainScreen
    }

}
