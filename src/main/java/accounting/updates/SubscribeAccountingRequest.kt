package accounting.updates

import cg.b_2

/**
 * Sent to subscribe to accounting updates. includeDeals may be null, and equals treats null as its
 * own value, distinct from false.
 */
class SubscribeAccountingRequest(
    @b_2("id")
    private val id: String,
    @b_2("includeDeals")
    private val includeDeals: Boolean?
) {

    /**
     * Serialized under "type" along with the constructor fields. It is the same constant on every
     * instance.
     */
    @b_2("type")
    private val type = "subscribeAccounting"

    fun getId() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeAccountingRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (includeDeals != other.includeDeals) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (includeDeals?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetSubscribeAccountingUpdatesRequest(id=$id, type=$type, includeDeals=$includeDeals)"
}
