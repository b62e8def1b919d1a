/*
 * getDiff builds a Profile holding only the fields that differ in newProfile: unchanged fields are
 * null, and an unchanged email is "". A null new country id is never sent, and avatar is taken
 * whenever avatarChanged is set. For example, if only the nickname changed, the result has email
 * "" and the new nickname.
 */
@file:JvmName("ProfileWrapperKt")

package com.evdatec.android.domain.profile.model

fun ProfileWrapper.getDiff(newProfile: ProfileWrapper) =
        Profile(
                email = if (profile.email != newProfile.profile.email) newProfile.profile.email else "",
                firstName = if (profile.firstName != newProfile.profile.firstName) newProfile.profile.firstName else null,
                lastName = if (profile.lastName != newProfile.profile.lastName) newProfile.profile.lastName else null,
                registrationCountryId = if (profile.registrationCountryId != newProfile.profile.registrationCountryId && newProfile.profile.registrationCountryId != null) newProfile.profile.registrationCountryId else null,
                nickname = if (profile.nickname != newProfile.profile.nickname) newProfile.profile.nickname else null,
                avatar = if (newProfile.avatarChanged) newProfile.profile.avatar else null,
                fbId = if (profile.fbId != newProfile.profile.fbId) newProfile.profile.fbId else null
        )
