// Stand-in for the chat SDK's (not served) minified names of package cb0: l_2 = the offline form's
// state, whose i() applies a change (s_2 = sending the form) and gives the state that follows, b_2 =
// the state after sending, with the event (n) the page then runs once.
package cb0

open class l_2 {
    open fun i(change: s_2): l_2 = b_2(null)

    class b_2(@JvmField val n: dc0.a_2?) : l_2()
}

class s_2(state: l_2)
