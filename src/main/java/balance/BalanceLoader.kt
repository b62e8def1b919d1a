package balance

import app.language.Language

internal interface BalanceLoader {
    /**
     * The return is nullable, so callers must handle a null result.
     */
    suspend fun fetch(): Language?
}
