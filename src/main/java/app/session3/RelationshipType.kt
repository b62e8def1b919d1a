package app.session3

import cg.b_2

/**
 * Annotation strings are lowercase hyphenated forms; constant names use uppercase underscores
 * instead.
 */
enum class RelationshipType {
    @b_2("sessions")
    SESSIONS,

    @b_2("service-sessions")
    SERVICE_SESSIONS,

    @b_2("refresh-tokens")
    REFRESH_TOKENS,

    @b_2("social-networks")
    SOCIAL_NETWORKS,

    @b_2("services")
    SERVICES,

    @b_2("users")
    USERS,

    @b_2("confirm-keys")
    CONFIRM_KEYS,

    @b_2("registration-types")
    REGISTRATION_TYPES,

    @b_2("languages")
    LANGUAGES,

}
