package app.profile7

import profile.ProfileResponse

/**
 * Selects data.attributes from a profile response. The result may be null.
 */
internal object ValueSelector : (ProfileResponse) -> String? {
    override fun invoke(data: ProfileResponse): String? {
        return data.data.attributes
    }
}
