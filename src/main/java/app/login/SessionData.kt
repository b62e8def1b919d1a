package app.login

import app.session3.RelationshipType

/**
 * A non-null loginToken in attributes means two-factor login follows.
 */
data class SessionData(
    @cg.b_2("type")
    val type: RelationshipType,
    @cg.b_2("id")
    val id: String,
    @cg.b_2("attributes")
    val attributes: SessionAttributes
)
