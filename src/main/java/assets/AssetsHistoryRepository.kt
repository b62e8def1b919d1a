/*
 * Declares loading of assets history entries, where every filter is optional and defaults to null.
 */
package assets

import app.assets.AssetsHistoryEntry
import java.util.Date

interface AssetsHistoryRepository {

  suspend fun getAssetsHistory(
    fromCurrency: String? = null,
    fromInclusive: Date? = null,
    toInclusive: Date? = null,
  ): List<AssetsHistoryEntry>?
}
