/*
 * Validates applicant form input and then uploads it, as an extension on ApplicantFormViewModel.
 * Each field is checked first, and if any errors are found they are published and the call ends.
 * Otherwise the standard values become a data map and an address map. The current applicant is
 * then fetched and used to list fields the user cleared, and everything is sent in one upload
 * whose outcome becomes a success or error event. fieldFlow is walked twice, once for validation
 * and once for partitioning, so it must yield the same items each time.
 */
package app.applicant.form

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.face.GetApplicantUseCase
import app.passport.UploadApplicantDataUseCase
import applicant.Applicant
import events.Event
import executor.RequestExecutor
import result.Result
import applicant.FormField
import com.evdatec.android.R
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.remote.Metavalue
import java.text.DateFormat
import java.util.Calendar

suspend fun ApplicantFormViewModel.submitApplicantData(fieldFlow: Sequence<ApplicantFormViewModel.ApplicantData>) {
    loading.value = true
    formEnabled.value = false
    val fieldErrors = fieldFlow
        .mapNotNull { (field, value) ->
            when (field) {
                is FormField.StandardField -> when {
                    // The required check comes first, so an empty required field reports
                    // "required" rather than "malformed", and each field gets at most one error.
                    field.isRequired() && value.isEmpty() -> R.string.sns_data_error_fieldIsRequired
                    field.getName() == FieldName.dob && value.isNotEmpty() -> try {
                        // A birth date must not lie in the future
                        val parsed = DateFormat.getDateInstance().parse(value)
                        // The date is parsed with the default-locale date format. Today's date
                        // parses to midnight, which is earlier than now, so it passes; tomorrow's
                        // date is rejected.
                        if (parsed != null && parsed >= Calendar.getInstance().time) {
                            R.string.sns_data_error_fieldIsMalformed
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // A value that cannot be parsed, such as free text, also counts as
                        // malformed.
                        R.string.sns_data_error_fieldIsMalformed
                    }
                    // Email values are matched against Android's built-in email address pattern.
                    field.getName() == FieldName.email && value.isNotEmpty() -> if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                        null
                    } else {
                        R.string.sns_data_error_fieldIsMalformed
                    }
                    else -> null
                }
                is FormField.CustomField -> if (value.isBlank() && field.isRequired()) R.string.sns_data_error_fieldIsRequired else null
            }?.let { ApplicantFormViewModel.ApplicantDataError(field, it) }
        }
        .toList()
        .takeIf { it.isNotEmpty() }
    // takeIf turned an empty list into null, so a non-null value here means at least one field
    // failed.
    if (fieldErrors != null) {
        (this.fieldErrors as MutableLiveData<List<ApplicantFormViewModel.ApplicantDataError>>).value = fieldErrors
        loading.value = false
        formEnabled.value = true
        return
    }
    val (standard, custom) = fieldFlow.partition { (field, _) -> field is FormField.StandardField }
    // Holds every non-empty standard value keyed by field name. A dob value is reparsed from
    // locale format and rewritten with the view model's dateFormat.
    val data =
        standard
            .asSequence()
            .filter { (_, value) -> value.isNotEmpty() }
            .associateTo(mutableMapOf<String, Any>()) { (field, value) ->
                (field as FormField.StandardField).let { formField ->
                    formField.getName().value to
                        when (formField.getName()) {
                            FieldName.dob ->
                                DateFormat.getDateInstance().parse(value)?.let {
                                    dateFormat.format(it)
                                }
                            else -> value
                        }.orEmpty()
                }
            }
    // Address fields also stay in data; this second map gathers them for the nested addresses
    // entry.
    val addresses =
        standard
            .asSequence()
            .filter { (field, value) ->
                value.isNotEmpty() &&
                    (field as FormField.StandardField).isAddressField()
            }.associateTo(mutableMapOf<String, String>()) { (field, value) ->
                (field as FormField.StandardField).getName().value to value
            }
    val applicantResult = RequestExecutor.execute(getApplicantUseCase, GetApplicantUseCase.ApplicantParams(false))
    val applicant = (applicantResult as? Result.Success)?.data as Applicant?
    if (applicant == null) {
        this.errorEvent.value = Event((applicantResult as Result.Failure).error)
    } else {
        this.currentApplicant = applicant

        // Lists non-contact, non-address fields that the user left empty while the fetched
        // applicant still has a value. It is null rather than an empty list when there are none.
        val unsetFields =
            standard
                .asSequence()
                .filter { (field, value) ->
                    field is FormField.StandardField &&
                        !field.isContactField() &&
                        !field.isAddressField() &&
                        value.isEmpty() &&
                        !currentApplicant().resolveFieldValue(field).isNullOrEmpty()
                }.map { (field) ->
                    (field as FormField.StandardField).getName().value
                }
                .toList()
                .takeIf { it.isNotEmpty() }
        // The same rule applies to contact fields, which are sent as a separate list.
        val unsetCoreFields =
            standard
                .asSequence()
                .filter { (field, value) ->
                    field is FormField.StandardField &&
                        field.isContactField() &&
                        value.isEmpty() &&
                        !currentApplicant().resolveFieldValue(field).isNullOrEmpty()
                }.map { (field) ->
                    (field as FormField.StandardField).getName().value
                }
                .toList()
                .takeIf { it.isNotEmpty() }

        // The country value is copied into the address entry as entered, even when it is empty.
        // The addresses are then sent as a one-element list under "addresses".
        if (addresses.isNotEmpty()) {
            standard
                .firstOrNull { (field, _) -> (field as? FormField.StandardField)?.getName() == FieldName.country }
                ?.let { (_, value) ->
                    addresses[FieldName.country.value] = value
                }
            data["addresses"] = listOf(addresses)
        }
        // Every custom field is sent, including those with blank values.
        val customData =
            custom.map { (field, value) ->
                (field as FormField.CustomField).let {
                    Metavalue(it.getName(), value)
                }
            }
        val response =
            RequestExecutor.execute(
                applicantRepository,
                UploadApplicantDataUseCase.Params(data, unsetFields, customData, unsetCoreFields),
            )
        when (response) {
            is Result.Success -> this.successEvent.postValue(Event(Any()))
            is Result.Failure -> this.errorEvent.value = Event(response.error)
        }
    }

    // Reached after both the fetch-failure path and the upload path, so the form is re-enabled in
    // either case.
    loading.value = false
    formEnabled.value = true
}
