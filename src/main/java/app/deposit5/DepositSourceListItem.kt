/*
 * Holds the resource ids for one deposit-source row, plus an optional list of extra icon ids, with
 * equality and hashing written out by hand.
 */
package app.deposit5

class DepositSourceListItem(
    val iconRes: Int,
    val titleTextRes: Int,
    val subtitleTextRes: Int,
    val supplementaryIconsList: List<Int>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositSourceListItem) return false

        if (iconRes != other.iconRes) return false
        if (titleTextRes != other.titleTextRes) return false
        if (subtitleTextRes != other.subtitleTextRes) return false
        // Uses List equality, so element order matters, and a null list equals only another null
        // list.
        if (supplementaryIconsList != other.supplementaryIconsList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + titleTextRes
        result = 31 * result + subtitleTextRes
        // A null list adds 0, which keeps the hash consistent with equals, where two null lists
        // are equal.
        result = 31 * result + (supplementaryIconsList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositSourceListItem(" +
                "iconRes=$iconRes, " +
                "titleTextRes=$titleTextRes, " +
                "subtitleTextRes=$subtitleTextRes, " +
                "supplementaryIconsList=$supplementaryIconsList)"
    }
}
