package app.rotation

/**
 * Helps to retrieve a translation for a given string.
 */
interface StringTranslator {
  /**
   * Returns a translation for a given string ID, or null if no translation was found.
   */
  fun translate(stringId: String): String?
}
