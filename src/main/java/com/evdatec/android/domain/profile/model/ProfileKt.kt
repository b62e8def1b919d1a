/*
 * isSame compares only nickname, names, email, country id and avatar, and ignores all other
 * fields. hasDefaultNickname is true only for a non-null nickname starting with "kickuser".
 */
@file:JvmName("ProfileKt")

package com.evdatec.android.domain.profile.model

fun Profile.isSame(newProfile: Profile): Boolean {
    return nickname == newProfile.nickname
            && firstName == newProfile.firstName
            && lastName == newProfile.lastName
            && email == newProfile.email
            && registrationCountryId == newProfile.registrationCountryId
            && avatar == newProfile.avatar
}

fun Profile.hasDefaultNickname(): Boolean {
    nickname?.let {
        return it.startsWith("kickuser")
    }
    return false
}
