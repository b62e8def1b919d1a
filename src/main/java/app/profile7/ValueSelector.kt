/*
 * Maps a profile response to the profile nested in its data field; getProfile in
 * ProfileRemoteSource uses it.
 */
package app.profile7

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.remote.profile.model.ProfileResponse

internal object ValueSelector : (ProfileResponse) -> Profile? {
    override fun invoke(data: ProfileResponse): Profile? {
        return data.data.profile
    }
}
