package account

import cg.b_2

enum class VerificationStatus {
    /**
     * Each b_2 code equals the constant's declaration index, from 0 for INIT to 4 for PENDING.
     */
    @b_2("0")
    INIT,
    @b_2("1")
    APPLICANT,
    @b_2("2")
    RED,
    @b_2("3")
    GREEN,
    @b_2("4")
    PENDING
    ;
}
