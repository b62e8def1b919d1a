package app.session3

import cg.b_2

/**
 * Annotation strings are lowercase while constant names are uppercase; keep paired.
 */
enum class SocialProvider {
    @b_2("facebook")
    FACEBOOK,

    @b_2("google")
    GOOGLE,

}
