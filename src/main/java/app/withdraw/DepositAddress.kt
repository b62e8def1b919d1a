/*
 * Describes one deposit address with its type and tag, and shows the type as its label. Equality
 * and hashing cover all three strings, so two addresses that differ only in tag count as distinct.
 */
package app.withdraw

import labels.Labeled

class DepositAddress(
    val address: String,
    val type: String,
    val tag: String
) : Labeled {

    override val label: String get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositAddress) return false

        if (address != other.address) return false
        if (type != other.type) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String = "DepositAddress(address=$address, type=$type, tag=$tag)"
}
