package wellador

/**
 * The text selection menu's items: each with its menu item id, its place in the menu (declaration
 * order) and its title.
 */
internal enum class b_2(val id: Int, val titleResource: Int) {
    Copy(android.R.id.copy, android.R.string.copy),
    Paste(android.R.id.paste, android.R.string.paste),
    Cut(android.R.id.cut, android.R.string.cut),
    SelectAll(android.R.id.selectAll, android.R.string.selectAll);

    val order: Int get() = ordinal
}
