package app.rotation

/**
 * A country as the KYC screens list it: its code and its name.
 */
data class CountryItem(@JvmField val key: String, @JvmField val name: String) {

    override fun toString() = name

    companion object {
        /** The countries of a code-to-name map, in the map's order. */
        @JvmStatic
        fun fromMap(map: Map<String, String>): List<CountryItem> = map.map { (key, name) -> CountryItem(key, name) }
    }
}
