/*
 * Declares the suspend contract for loading the client environment profile.
 */
package accounting.profile

import app.environment.ClientEnvironmentObject

interface AccountingProfileRepository {
    suspend fun getProfile() : ClientEnvironmentObject
}
