/*
 * Saves applicant data for the current session in two requests and returns the applicant from the
 * second. run fetches the current applicant, removes contact values from the core fields, merges
 * addresses, and sends the core fields through updateMetadata. It then merges the stored metadata
 * with the custom fields and sends them with email, phone and unsetCoreFields through addMetadata.
 * Any Exception, including a failed cast, becomes Result.Failure.
 */
package app.passport

import app.network.RequestExecutor
import result.Result
import app.session.SNSSessionHolder
import applicant.Applicant2
import applicant.ContactFields
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.remote.Metavalue

class UploadApplicantDataUseCase(sessionHolder: SNSSessionHolder) :
    RequestExecutor<Applicant2, UploadApplicantDataUseCase.Params>(sessionHolder.apiClient) {

    private val repository = sessionHolder.sessionConfig
    private val api = sessionHolder.applicantRepository

    override suspend fun run(params: Params): Result<Exception, Applicant2> {
        return try {
            val applicantId = repository.currentSessionId
            val applicant = apiClient.fetchApplicant(applicantId, false)

            // filterNot and toMutableMap build a new map, so params.fields itself is never
            // modified.
            val fields = params.fields.filterNot { ContactFields.isContactValue(it.key) }.toMutableMap()

            // Replace only the first address, the rest are kept from the applicant's info
            (fields["addresses"] as? List<Map<*, *>>)?.firstOrNull()?.let { address ->
                val fullAddresses = mutableListOf<Any?>()
                // Example: incoming addresses [A, X] and stored [B, C, D] give [A, C, D]; only the
                // first incoming entry is used, and a missing or empty list leaves fields
                // unchanged.
                fullAddresses += address
                applicant.info?.addresses?.let { fullAddresses.addAll(it.drop(1)) }
                fields["addresses"] = fullAddresses
            }
            // Core fields
            api.updateMetadata(applicantId, fields, params.unsetFields)

            // Custom fields
            val metadata = linkedMapOf<String, String>()
            // Stored metadata goes in first and custom fields overwrite by key, so a custom key
            // replaces the stored value but keeps its original position in the linked map.
            applicant.metadata?.map { it.key to it.value }?.toMap(metadata)
            params.customFields.forEach { metadata[it.key] = it.value }
            // Read from the unfiltered params.fields, so these values reach addMetadata even when
            // the contact filter removed them from the core update; a non-String value throws and
            // ends in Failure.
            val email: String? = params.fields[FieldName.email.value] as String?
            val phone: String? = params.fields[FieldName.phone.value] as String?
            Result.Success(
                api.addMetadata(
                    applicantId,
                    email,
                    phone,
                    metadata.map { Metavalue(it.key, it.value) },
                    params.unsetCoreFields
                )
            )
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Equality and hash cover all four properties; a null list hashes as 0.
     */
    class Params(
        val fields: Map<String, Any?>,
        val unsetFields: List<String>?,
        val customFields: List<Metavalue>,
        val unsetCoreFields: List<String>?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (fields != other.fields) return false
            if (unsetFields != other.unsetFields) return false
            if (customFields != other.customFields) return false
            if (unsetCoreFields != other.unsetCoreFields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fields.hashCode()
            result = 31 * result + (unsetFields?.hashCode() ?: 0)
            result = 31 * result + customFields.hashCode()
            result = 31 * result + (unsetCoreFields?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Params(fields=$fields, unsetFields=$unsetFields, customFields=$customFields, unsetCoreFields=$unsetCoreFields)"
        }
    }
}
