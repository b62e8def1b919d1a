package app.rotation

/**
Check if a string is at least 5 characters long.

@param value The string to check.
@return
True if the string is at least 5 characters long,
false if the string is null or less than 5 characters long.
 */
fun isLongEnough(value: String?): Boolean = value?.let { it.length >= 5 } == true
