// Stand-in for the minified Gson TypeToken member name b (Gson 2.10.1 is served).
package eg

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The captured type. */
val <T> TypeToken<T>.b: Type get() = type
