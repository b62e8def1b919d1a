package app.session3

import cg.b_2

/**
 * id is an Int, so non-numeric identifiers cannot be held here.
 */
data class RelationshipsData(
    @b_2("id") val id: Int,
    @b_2("type") val type: RelationshipType,
)
