/*
 * Read-only List view, over a snapshot-state list by default, of entries that carry an index and a
 * key.
 */
package app.lazy2

import androidx.compose.runtime.snapshots.SnapshotStateList

class ReadOnlyList(private val items: MutableList<IndexedKey> = SnapshotStateList())
    : List<ReadOnlyList.IndexedKey> by items {
    interface IndexedKey {
        val index: Int
        val key: Any?
    }
}
