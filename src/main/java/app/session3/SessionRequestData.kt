package app.session3

import cg.b_2

/**
 * relationships is nullable, so a request may carry none.
 */
data class SessionRequestData(
    @b_2("type") val type: RelationshipType,
    @b_2("attributes") val attributes: SessionRequestAttributes,
    @b_2("relationships") val relationships: SessionRelationships?
)
