package app.model

import types.TypeReference

/**
 * Subclass keeps the List<String> argument in its generic superclass at runtime.
 */
class StringListValue : TypeReference<List<String>>()
