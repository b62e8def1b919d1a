/*
 * Sends profile requests through ProfileService. Each update body is a data object with type
 * "user-profile-internal" and an attributes object, wrapped under a top-level data key.
 */
package app.profile7

import account.Profile
import app.profile4.ProfileDataProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evdatec.android.remote.profile.service.ProfileService
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableToSingle
import p30.h_2
import io.reactivex.Single

class ProfileRemoteSource(val service: ProfileService) : ProfileDataProvider {

    override fun getProfile(): Single<*> {
        return h_2(service.getProfile(), ValueSelector)
    }

    /**
     * Serializes the whole profile with Gson as the attributes and calls updateProfile;
     * ProfileResponseConverter supplies the value the single emits once the update completes.
     */
    override fun getTransactionDetails(profile: Profile): CompletableToSingle<*> {
        val json: JsonObject = Gson().toJsonTree(profile).asJsonObject
        // An empty email is dropped from the body rather than sent as an empty string.
        if (profile.email.isEmpty()) json.remove("email")
        val requestBody = JsonObject()
        val data = JsonObject()
        data.addProperty("type", "user-profile-internal")
        data.add("attributes", json)
        requestBody.add("data", data)
        return CompletableToSingle(service.updateProfile(requestBody), ProfileResponseConverter(), null)
    }

    override fun getEmailSettings(profile: Profile): Completable {
        val requestBody = JsonObject()
        val data = JsonObject()
        val attributes = JsonObject()
        // Null social ids are sent as empty strings, and the body goes to disconnectSocialNetwork.
        attributes.addProperty("fb_id", profile.fbId ?: "")
        attributes.addProperty("google_id", profile.googleId ?: "")
        data.addProperty("type", "user-profile-internal")
        data.add("attributes", attributes)
        requestBody.add("data", data)
        return service.disconnectSocialNetwork(requestBody)
    }

    override fun resendConfirmationEmail(): Completable = service.resendConfirmationEmail()
}
