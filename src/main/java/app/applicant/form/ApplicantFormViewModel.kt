package app.applicant.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData

import applicant.Applicant2
import applicant.FormField

import app.face.GetApplicantUseCase
import app.face.GetConfigUseCase

import app.passport.UploadApplicantDataUseCase

import com.ixrevan.sns.core.data.model.FieldName

import api.ApiClient

import base.DocumentSelectorArgs

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ApplicantFormViewModel(handle: SavedStateHandle,
                             configGetter: GetConfigUseCase,
                             applicantGetter: GetApplicantUseCase,
                             apiClient: ApiClient,

                             val applicantRepository: UploadApplicantDataUseCase,) :
    DocumentSelectorArgs(handle, configGetter, applicantGetter, apiClient) {

    companion object{
        const val ZERO = 0
    }



    /**
     * l'oggetto avvolgente che associa un campo della Form al suo testo.
     * *
     * @param field [FormField]: Il campo della Form.
     * @param value [String]: Il testo del campo.
     */

    data class ApplicantData(
        val field: FormField,
        val value: String
    )

    /**
     * l'oggetto per avvolgere l'errore di una Form.
     * @param field [FormField]: il campo della Form.
     * @param error [Int]: ritorna l'errore.
     */
    data class ApplicantDataError(
        val field: FormField,
        val error: Int
    )

    /**
     * Vettore che avvolge oggetti di tipo [ApplicantData]
     */

    val applicantData = MutableLiveData<List<ApplicantData>>()

    /**
     * Vettore che avvolge oggetti di tipo [ApplicantDataError]
     */

    val fieldErrors = MutableLiveData<List<ApplicantDataError>>()

    /**
     * Lista dei generi prelevati dalla configurazione
     */

    val genders = MutableLiveData<Map<String, String>>()

    /**
     * Lista dei paesi prelevati dalla configurazione
     */

    val countries = MutableLiveData<Map<String, String>>()

    /** The form takes input (not while it is sent). */
    val formEnabled = MutableLiveData<Boolean>()

    /** The form was sent. */
    val successEvent = MutableLiveData<event.Event<Any>>()


    init {
        prepare()
    }

    /**
     * la Form carica con dati che rispettano il formato ISO8601.
     */

    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Carica paesi e generi dalla configurazione e i campi della Form per il documento richiesto.
     */

    override fun loadFormData(){
        // Allowed countries start from the config dictionary. A non-empty included list keeps only
        // those keys, then a non-empty excluded list removes keys; a null or empty list applies no
        // filter. With {A,B,C}, included [A,B] and excluded [B], only A remains.
        getConfig().dictionaries?.get("countries")?.let { allCountries ->
            var validCountries = allCountries
            getApplicant().requiredIdDocs.includedCountries
                .takeIf { it.isNullOrEmpty().not() }
                ?.let {
                    validCountries = validCountries.filterKeys { country ->
                        getApplicant().requiredIdDocs.includedCountries?.contains(country) == true
                    }
                }
            getApplicant().requiredIdDocs.excludedCountries
                .takeIf { it.isNullOrEmpty().not() }
                ?.let {
                    validCountries = validCountries.filterKeys { country ->
                        (getApplicant().requiredIdDocs.excludedCountries?.contains(country) == true).not()
                    }
                }
            countries.postValue(validCountries)
        }
        getConfig().dictionaries?.get("genders")?.let { genders ->
            this.genders.postValue(genders)
        }

        val docSet = getApplicant().requiredIdDocs.docSets.firstOrNull { it.idDocSetType == getDocument().type }

        // With no doc set for this document type, an error event is raised and nothing is posted,
        // so the loading and ready flags are left as they were.
        if (docSet == null) {
            errorEvent.value = event.Event(Any())
            return
        }

        // Standard fields come first and custom fields after, each in doc set order. A missing
        // value becomes an empty string so that every field still gets an entry.
        val data = mutableListOf<ApplicantData>()

        docSet.fields?.forEach { field ->
            val fieldValue = getApplicant().resolveFieldValue(field)
            data.add(ApplicantData(field, fieldValue ?: ""))
        }

        docSet.customField?.forEach { customField ->
            val fieldValue = getApplicant().metadata?.find { it.key == customField.getName() }?.value
            data.add(ApplicantData(customField, fieldValue ?: ""))
        }

        applicantData.postValue(data)

        isLoading.postValue(false)
        isReady.postValue(true)
    }

    /**
     *  Funzione che restituisce il valore del campo della Form.
     *
     *  @receiver [Applicant2]: l'oggetto da cui prendere i dati.
     *  @param field [FormField.StandardField]: il campo della Form.
     */

    fun Applicant2.resolveFieldValue(field: FormField.StandardField): String? {
        val info = info
        return when (field.getName()) {
            FieldName.firstName -> info?.firstName
            FieldName.lastName -> info?.lastName
            FieldName.middleName -> info?.middleName
            FieldName.email -> email
            FieldName.phone -> phone
            FieldName.countryOfBirth -> info?.countryOfBirth
            FieldName.stateOfBirth -> info?.stateOfBirth
            // The date of birth is stored as yyyy-MM-dd and shown in the default locale's date
            // style. A value that does not parse gives null, so the field shows empty text.
            FieldName.dob -> info?.dob?.let {
                try {
                    dateFormat.parse(it)?.let { date -> DateFormat.getDateInstance().format(date) }
                } catch (e: Exception) {
                    null
                }
            }

            FieldName.placeOfBirth -> info?.placeOfBirth
            FieldName.legalName -> info?.legalName
            FieldName.gender -> info?.gender
            FieldName.nationality -> info?.nationality
            // Country falls back to the first address, read under the field's own name.
            FieldName.country -> info?.country ?: info?.addresses?.firstOrNull()?.get(field.getName().value)
            // Address parts are read only from the first address.
            FieldName.town, FieldName.street, FieldName.subStreet, FieldName.state, FieldName.postCode,
            FieldName.buildingNumber, FieldName.flatNumber ->
                info?.addresses?.firstOrNull()?.get(field.getName().value)
            else -> null
        }
    }

}
