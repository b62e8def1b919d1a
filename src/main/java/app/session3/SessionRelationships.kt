package app.session3

import cg.b_2

/**
 * service is always required; registrationType and language may be null.
 */
data class SessionRelationships(
    @b_2("service") val service: RelationshipsItem,
    @b_2("registration-type") val registrationType: RelationshipsItem?,
    @b_2("language") val language: RelationshipsItem?,
)
