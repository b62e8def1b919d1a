/*
 * Decides profile equality on six fields only (nickname, first and last name, email, registration
 * country id and avatar), so any other field differences are ignored.
 */
package account

object ProfileEquality {

    fun areSame(profile: Profile, other: Profile): Boolean {
        return profile.nickname == other.nickname &&
                profile.firstName == other.firstName &&
                profile.lastName == other.lastName &&
                profile.email == other.email &&
                profile.registrationCountryId == other.registrationCountryId &&
                profile.avatar == other.avatar
    }
}
