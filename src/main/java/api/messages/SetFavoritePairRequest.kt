package api.messages

import cg.b_2

data class SetFavoritePairRequest private constructor(
    @b_2("id") val id: String,
    @b_2("type") val type: String,
    @b_2("pair") val pair: String,
    @b_2("favorite") val favorite: Boolean
) {
    /**
     * Public constructor that fills type with the fixed value setFavoritePair.
     */
    constructor(id: String, pair: String, favorite: Boolean) : this(id, "setFavoritePair", pair, favorite)
}
