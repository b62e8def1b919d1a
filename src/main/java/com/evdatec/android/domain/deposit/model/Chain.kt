/*
 * Two fixed chain values, ERC_20 and OMNI, for deposit models.
 */
package com.evdatec.android.domain.deposit.model

enum class Chain {
    ERC_20, OMNI
}
