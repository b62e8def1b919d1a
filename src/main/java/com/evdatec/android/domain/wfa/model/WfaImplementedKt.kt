/*
 * Maps a WfaType to its matching WfaImplemented entry, or null if none matches.
 */
@file:JvmName("WfaImplementedKt")

package com.evdatec.android.domain.wfa.model

import com.evdatec.android.domain.profile.model.WfaType

fun WfaType.toImplemented(): WfaImplemented? =
    WfaImplemented.values().firstOrNull { it.baseWfa == this }
