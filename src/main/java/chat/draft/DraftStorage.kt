package chat.draft

import chat.model.BalanceBinding
import chat.model.MessageStatus
import java.io.Serializable

/**
 * Suspending persistence keyed by draft id for drafts, their messages and a timestamp, plus
 * generic serializable reads; the upload task loads and rewrites drafts through it.
 */
interface DraftStorage {

    suspend fun readSerializable(key: String): Serializable?

    suspend fun loadDraft(draftId: String): BalanceBinding

    suspend fun getTimestamp(): Long?

    suspend fun saveTimestamp(draftId: String, timestamp: Long)

    suspend fun saveMessage(draftId: String, message: MessageStatus)

    suspend fun saveDraft(draftId: String, draft: BalanceBinding)
}
