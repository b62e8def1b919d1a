/*
 * Converts sessions between the domain model and the auth table row, and tags each row with the
 * platform it belongs to.
 */
package com.evdatec.android.cache.auth.mapper

import app.session.SessionDataDb
import com.evdatec.android.domain.auth.model.SessionAttributes
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.remote.auth.model.ServiceId
import com.evdatec.android.remote.auth.model.ServiceType
import javax.inject.Inject

/**
 * Turns a session into its table row and back: the type is kept as its ordinal, missing tokens as
 * empty strings.
 */
class SessionDataMapper @Inject constructor() {

    /**
     * The platform id is written into the row, so get can later read one platform's sessions on
     * their own.
     */
    fun toDb(data: SessionData, platformId: ServiceId): SessionDataDb = SessionDataDb(
        platformId = platformId.id,
        id = data.id,
        type = data.type.ordinal,
        attributeId = data.attributes.id,
        accessToken = data.attributes.accessToken ?: "",
        refreshToken = data.attributes.refreshToken ?: "",
        parentId = data.attributes.parentId
    )

    fun fromDb(rows: List<SessionDataDb>): List<SessionData> = rows.map {
        // ServiceType.values()[it.type] turns the stored ordinal back into the type. A number
        // outside the enum's range throws ArrayIndexOutOfBoundsException. Reordering the enum
        // makes old rows map to other types. Tokens saved as empty strings come back as empty
        // strings, not null.
        SessionData(
            type = ServiceType.values()[it.type],
            id = it.id,
            attributes = SessionAttributes(
                id = it.attributeId,
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
                parentId = it.parentId
            )
        )
    }
}
