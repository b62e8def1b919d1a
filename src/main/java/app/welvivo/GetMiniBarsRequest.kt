/*
 * Request body for mini bars, serialized by Gson under its @SerializedName keys. The caller
 * supplies id, pair and an optional from/to range, while type is always the fixed value. Equality
 * and hashing cover all five fields, so two requests differing only in a bound are unequal.
 */
package app.welvivo

import com.google.gson.annotations.SerializedName

class GetMiniBarsRequest constructor(
    @SerializedName("id")
    private val id: String,
    @SerializedName("pair")
    private val pair: String,
    @SerializedName("from")
    private val from: Long?,
    @SerializedName("to")
    private val to: Long?
) {
    /**
     * This is fixed rather than passed in, so every request carries "galvoVan". It still takes
     * part in equals, hashCode and toString.
     */
    @SerializedName("type")
    private val type: String = "galvoVan"

    /**
     * The only public accessor. The remaining fields are private and are reached only by Gson's
     * reflection and toString.
     */
    fun getId(): String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMiniBarsRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (pair != other.pair) return false
        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + pair.hashCode()
        // A null bound adds 0, so a request with from = null hashes the same as a request with
        // from = 0, although equals still tells them apart.
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetMiniBarsRequest(" +
                "id=$id, " +
                "type=$type, " +
                "pair=$pair, " +
                "from=$from, " +
                "to=$to)"
    }
}
