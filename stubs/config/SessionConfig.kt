// Stand-in for the KYC vendor SDK's (not served) session settings: which session and applicant the
// calls are for. The applicant behind an access token is the vendor server's answer, which can't be
// had here, so asking for it fails as the SDK's network error.
package config

import com.ixrevan.sns.core.common.SNSSession
import com.ixrevan.sns.core.data.model.SNSException
import java.io.IOException

class SessionConfig(private val session: SNSSession) {

    /** The session the logs are filed under. */
    fun currentSession(): String = session.accessToken

    fun applicantId(): String =
        throw SNSException.Network(IOException("The verification server can't be reached"))

    fun getApplicantId(): String = applicantId()

    val currentSessionId: String get() = applicantId()
}
