// Stand-in for the minified kotlinx-coroutines-reactive asFlow name (coroutines 1.8.1 is served).
package e80

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

object e_2 {
    /** Publisher.asFlow */
    @JvmStatic fun <T : Any> a(publisher: Publisher<T>): Flow<T> = publisher.asFlow()
}
