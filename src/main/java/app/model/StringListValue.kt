/*
 * Gson type token carrying the generic type List<String> for deserialization.
 */
package app.model

import com.google.gson.reflect.TypeToken

class StringListValue : TypeToken<List<String>>()
