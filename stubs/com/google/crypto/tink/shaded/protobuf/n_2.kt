// Stand-in for the R8-merged class n_2 of the re-typed build (no real counterpart; R8 placed it in this
// package): the base class of the KYC use cases and repository holders, of which they use no member.
package com.google.crypto.tink.shaded.protobuf

open class n_2
