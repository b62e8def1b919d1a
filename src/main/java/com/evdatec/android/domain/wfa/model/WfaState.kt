/*
 * Holds whether wfa is off, or on with a given WfaType.
 */
package com.evdatec.android.domain.wfa.model

import com.evdatec.android.domain.profile.model.WfaType

sealed class WfaState {
    object Disabled : WfaState()
    data class Enabled(val wfaType: WfaType) : WfaState()
}
