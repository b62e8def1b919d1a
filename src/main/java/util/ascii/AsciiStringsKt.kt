package util.ascii

fun String.capitalizeFirst(): String {
    // Only ASCII a-z is uppercased; an empty string or any other first char is returned unchanged.
    return if (this.isNotEmpty() && this[0] in 'a'..'z') {
        this[0].uppercaseChar() + this.substring(1)
    } else {
        this
    }
}

/**
 * Checks if the char at [i] is ASCII upper case
 */
fun String.isAsciiUpperAt(i: Int) = this[i] in 'A'..'Z'

/**
 * Converts all ASCII upper characters to lower
 */
fun String.toLowerAscii(): String {
    val result = StringBuilder(length)
    for (i in indices) {
        // Non-ASCII letters are copied as is.
        result.append(if (isAsciiUpperAt(i)) this[i].lowercaseChar() else this[i])
    }
    return result.toString()
}
