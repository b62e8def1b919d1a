// Stand-in for the minified Gson name eg.a_2 (Gson 2.10.1 is served): hands on to TypeToken.
package eg

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

typealias a_2<T> = TypeToken<T>

/** The captured type. */
val <T> TypeToken<T>.b: Type get() = type
