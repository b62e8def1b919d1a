package app.login

import app.session3.RelationshipType

/**
 * Fields are var, so type and id can change after construction.
 */
data class WfaSecret(
    @cg.b_2("type")
    var type: RelationshipType,
    @cg.b_2("id")
    var id: String
)
