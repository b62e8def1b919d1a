/*
 * Room entity for stored auth sessions. Keyed by platform id, it holds one row per platform.
 * Unlike SessionAttributes, both tokens are non-null, and type is stored as an Int.
 */
package app.session

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdatec.android.cache.common.RoomConstants

@Entity(tableName = RoomConstants.TABLE_AUTH)
data class SessionDataDb(
    @PrimaryKey
    @ColumnInfo(name = "platform_id")
    val platformId: Int,

    val id: String,

    val type: Int,

    @ColumnInfo(name = "attribute_id")
    val attributeId: Long,

    val accessToken: String,

    val refreshToken: String,

    val parentId: String?
)
