/*
 * Maps a Document to the name of its type value.
 */
package verification

import com.ixrevan.sns.core.data.model.Document

internal object DocumentTypeGetter : (Document) -> String {
    override fun invoke(document: Document): String {
        return document.type.name
    }
}
