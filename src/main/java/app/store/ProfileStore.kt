package app.store

/**
 * The in-memory profile that AuthRepositoryImpl (app.auth2) drops when its cache is cleared.
 */
interface ProfileStore {
    fun clear()
}
