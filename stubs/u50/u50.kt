// Stand-in for the minified kotlin-reflect descriptor names (kotlin-reflect is not on the build's class
// path): the members the callers read, under their minified names.
package u50

/** A callable descriptor: a = getOriginal, q = getOverriddenDescriptors. */
interface b_2 {
    fun a(): b_2
    fun q(): Collection<b_2>
}

/** A value parameter descriptor: q = getOverriddenDescriptors, L0_2 = getOriginal. */
interface e1_2 {
    fun q(): Collection<e1_2>
    fun L0_2(): e1_2
}
