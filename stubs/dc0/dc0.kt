// Stand-in for the chat SDK's (not served) minified names of package dc0: a_2 = a one-shot event, its
// action (a) and whether it has been handled (b).
package dc0

import java.util.concurrent.atomic.AtomicBoolean

class a_2(@JvmField val a: Any) {
    @JvmField val b = AtomicBoolean(false)
}
