// Stand-in for the chat SDK's (not served) minified names of package t00: h_2 = a screen whose
// button runs its action again (i).
package t00

fun interface h_2 {
    fun i()
}
