/*
 * Rewrites the current draft so that it keeps only attachments whose pending upload finished with
 * a uri, and swaps that uri into each kept file. The draft id is read before the lock is taken.
 * The load, the waits on uploads and the save all run under the save lock, so no other locked save
 * can interleave.
 */
package chat.draft

import chat.model.FileContent
import kotlinx.coroutines.sync.withLock

class DraftAttachmentsUploadTask(
    private val repository: CachedMessagesRepository
) {

    suspend fun run() {
        val useCaseKey = repository.currentDraftId()
        repository.saveLock.withLock {
            val draft = repository.draftStorage.loadDraft(draftId = useCaseKey)
            // Keep only attachments whose pending upload finished with a uri
            val uploadedAttachments = draft.attachments.map { file: FileContent ->
                when (val deferred = repository.pendingUploads[file.uri]) {
                    // A file with no pending upload entry is dropped, and so is one whose upload
                    // completes with null.
                    null -> null
                    else -> {
                        // This suspends until the upload finishes while the save lock is still
                        // held.
                        deferred.await()
                            ?.let {
                                FileContent(
                                    uri = it,
                                    name = file.name,
                                    fileType = file.fileType
                                )
                            }
                    }
                }
            }
            repository.draftStorage.saveDraft(
                draftId = useCaseKey,
                draft = draft.copy(
                    attachments = uploadedAttachments.filterIsInstance<FileContent>()
                )
            )
        }

    }
}
