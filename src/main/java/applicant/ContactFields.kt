/*
 * Tells whether a field name string is the e-mail or phone field.
 */
package applicant

import com.ixrevan.sns.core.data.model.FieldName

internal object ContactFields {

    fun isContactValue(value: String) = value == FieldName.email.value || value == FieldName.phone.value
}
