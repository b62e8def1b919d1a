package app.session3

import cg.b_2

/**
 * Holds exactly one RelationshipsData under data, never a list of them.
 */
data class RelationshipsItem(
    @b_2("data") val data: RelationshipsData
)
