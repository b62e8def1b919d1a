package app.session3

import cg.b_2

/**
 * Only two modes exist; each constant carries its own lowercase annotation string.
 */
enum class SocialAuthType {
    @b_2("login")
    LOGIN,

    @b_2("connect")
    CONNECT,

}
