package app.session3

import cg.b_2

data class Send2FaCodeToEmailRequest(
    @b_2("data") val data: Data
) {
    /**
     * type defaults to "email-codes"; attributes may be null, omitting the login token.
     */
    data class Data(
        @b_2("type") val type: String = "email-codes",
        @b_2("attributes") val attributes: Attrs?
    ) {
        data class Attrs(
            @b_2("login_token") val loginToken: String
        )
    }
}
