/*
 * Composable content that draws the profile ID card from the current user ID state; copying goes
 * through CopyUserIdHandler.
 */
package edit_profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.profile.ProfileIdCard
import app.profile.ProfileIdViewState

internal class ProfileEditContent(
    val userIdState: State<ProfileIdViewState>,
    val fragment: EditProfileFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips drawing when changed masked by 11 equals 2 and the composer can skip. For example,
        // changed 2 or 6 both mask to 2 and skip, while changed 3 masks to 3 and draws.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ProfileIdCard(
                modifier = null,
                state = userIdState.value,
                onCopyClick = CopyUserIdHandler(fragment),
                composer = composer,
                changed = 0,
                defaults = 1
            )
        }
    }
}
