/*
 * Maps each DocumentType to its value string, as a callable function.
 */
package app.passport

import com.ixrevan.sns.core.data.model.DocumentType

object DocumentTypeMapper : (DocumentType) -> String {
    override fun invoke(type: DocumentType): String = type.value
}
