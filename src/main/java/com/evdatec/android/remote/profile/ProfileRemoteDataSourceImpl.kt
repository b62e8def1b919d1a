/*
 * Implements the profile remote data source on top of ProfileService. Fetching unwraps the Profile
 * from the response envelope. Update and disconnect hand-build a JSON body with "data", holding
 * type "user-profile-internal" and "attributes". Update maps the service's completion to a Single
 * that emits true.
 */
package com.evdatec.android.remote.profile

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evdatec.android.data.profile.source.ProfileRemoteDataSource
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.remote.profile.service.ProfileService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ProfileRemoteDataSourceImpl
@Inject constructor(
    private val service: ProfileService
) : ProfileRemoteDataSource {
    override fun getProfile(): Single<Profile> =
        service.getProfile().map { it.data.profile }

    override fun updateProfile(profile: Profile): Single<Boolean> =
        service.updateProfile(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("type", "user-profile-internal")

                val gson = Gson()
                // The whole Profile is serialized with Gson's field names as attributes.
                val jsonObjectProfile = gson.toJsonTree(profile).asJsonObject
                // An empty email is taken out of the attributes rather than sent as an empty
                // string.
                if (profile.email.isEmpty())
                    jsonObjectProfile.remove("email")

                add("attributes", jsonObjectProfile)
            })
        }).toSingle { true }

    override fun disconnectSocialNetwork(profile: Profile): Completable =
        service.disconnectSocialNetwork(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("type", "user-profile-internal")
                add("attributes", JsonObject().apply {
                    // Null ids are sent as empty strings, so both keys are always present in the
                    // body.
                    addProperty("fb_id", profile.fbId ?: "")
                    addProperty("google_id", profile.googleId ?: "")
                })
            })
        })

    override fun resendConfirmationEmail(): Completable =
            service.resendConfirmationEmail()
}
