/*
 * Wraps a SessionData in AuthResult.Success, usable as a function value.
 */
package app.auth

import app.login.SessionData

internal object ResultSuccessMapper : (SessionData) -> AuthInteractor.AuthResult {
   override fun invoke(session: SessionData): AuthInteractor.AuthResult = AuthInteractor.AuthResult.Success(session)
}
