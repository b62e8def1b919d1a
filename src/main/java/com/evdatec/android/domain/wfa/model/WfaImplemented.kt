/*
 * Lists the WfaType values that this app can handle.
 */
package com.evdatec.android.domain.wfa.model

import com.evdatec.android.domain.profile.model.WfaType

enum class WfaImplemented(val baseWfa: WfaType) {
    GOOGLE(WfaType.GOOGLE),
    EMAIL(WfaType.EMAIL)
}
