package app.session3

import cg.b_2

/**
 * name and type are enums, limiting them to the declared constants.
 */
data class RedirectUrlAttributes(
    @b_2("name") var name: SocialProvider,
    @b_2("url") var url: String,
    @b_2("type") var type: SocialAuthType
)
