/*
 * Wraps one lazy list item so it can be pinned. A StopLossFields holder is kept per key and list,
 * its index is refreshed on each composition, and it is provided to content as the
 * LocalPinnableContainer. When the enclosing container changes while pins are held, the pin moves
 * to the new container. On disposal, PoolReleaser releases every remaining pin.
 */
package app.lazy2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.LocalPinnableContainer

@Composable
fun LazyItemContent(
    key: Any?,
    index: Int,
    list: ReadOnlyList,
    content: @Composable () -> Unit
) {
    // A new key or list creates a fresh holder, while a change of index alone reuses the existing
    // one.
    val holder = remember(key, list) {
        StopLossFields(key, list)
    }.apply {
        this.index = index
    }

    val parentContainer = LocalPinnableContainer.current
    // Moves an existing pin over to the new parent container without recording state reads
    Snapshot.withoutReadObservation {
        if (parentContainer !== holder.parentContainer) {
            holder.parentContainer = parentContainer
            if (holder.pinCount > 0) {
                holder.parentHandle?.release()
                holder.parentHandle = parentContainer?.pin()
            }
        }
    }

    DisposableEffect(holder) {
        PoolReleaser(holder)
    }

    CompositionLocalProvider(LocalPinnableContainer provides holder, content = content)
}
