// Stand-in for the KYC vendor SDK's (not served) service locator of one verification session: the
// session the host started, the SDK's client of its server, its settings, repositories and the
// helpers its screens share. The SDK's screens take it from their activity (SessionHolderProvider);
// the re-typed code names it SNSSessionHolder and SessionHolder in several packages.
package session

import android.content.Context
import android.util.TypedValue
import api.ApiClient
import app.applicant.repository.ApplicantRepository
import app.applicant.repository.ApplicantRepositoryImpl
import app.rotation.MlKitRotationDetector
import app.rotation.RotationDetector
import app.rotation.StringTranslator
import applicant.Agreement
import com.google.gson.Gson
import com.ixrevan.sns.core.common.SNSSession
import com.ixrevan.sns.core.common.getStringIdentifier
import app.face.FaceAnalyzer
import app.face.MlKitFaceDetector
import config.SdkConfig
import config.SessionConfig
import sdkcore.EventDispatcher
import java.io.File
import java.util.Locale
import remote.ApplicantRemoteSourceImpl
import repository.LogRepository

class SNSSessionHolder(appContext: Context, @JvmField val session: SNSSession) {

    private val appContext: Context = appContext.applicationContext ?: appContext

    /** What the SDK knows of the device it runs on. */
    class DeviceContext(val locale: Locale)

    val context = DeviceContext(Locale.getDefault())

    val gson: Gson = Gson()

    val apiClient: ApiClient = ApiClient(context.locale)

    val sessionConfig: SessionConfig = SessionConfig(session)

    val applicantRepository: ApplicantRepository = ApplicantRepositoryImpl(ApplicantRemoteSourceImpl())

    /** The flow the host opened the SDK with. */
    val params: SNSSession get() = session

    /** The terms the applicant agreed to, once they are loaded. */
    @JvmField
    var u: Agreement? = null

    var agreement: Agreement?
        get() = u
        set(value) {
            u = value
        }

    val logRepository: Lazy<LogRepository> = lazy { LogRepository() }

    val repositoryLazy: Lazy<FileRepository> = lazy { FileRepository(File(this.appContext.cacheDir, "sns")) }

    val rotationDetector: Lazy<RotationDetector> = lazy { MlKitRotationDetector() }

    val staticTheme = Theme(this.appContext)

    /** Looks the SDK's texts up among the app's string resources. */
    val translator: StringTranslator = object : StringTranslator {
        override fun translate(stringId: String): String? =
            this@SNSSessionHolder.appContext.getStringIdentifier(stringId).takeIf { it != 0 }
                ?.let { this@SNSSessionHolder.appContext.getString(it) }
    }

    /** Finds faces in camera frames for the liveness scan. */
    @JvmField
    val faceAnalyzer: Lazy<FaceAnalyzer> = lazy { MlKitFaceDetector() }

    @JvmField
    val sdkConfig: Lazy<SdkConfig> = lazy { SdkConfig() }

    @JvmField
    val eventDispatcher = EventDispatcher()

    fun apiClient(): ApiClient = apiClient

    fun gson(): Gson = gson

    fun sessionConfig(): SessionConfig = sessionConfig

    fun applicantRepository(): ApplicantRepository = applicantRepository

    fun applicantIdSource(): SessionConfig = sessionConfig

    fun applicantId(): String = sessionConfig.applicantId()

    /** The services of the session: this locator. */
    fun getServices(): SNSSessionHolder = this

    /** The SDK's colours, from the theme of the app it runs in. */
    class Theme(context: Context) {
        val primaryColor: Int = TypedValue().let {
            if (context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)) it.data else 0
        }
    }

    /** Where the SDK keeps the pictures it takes before they are uploaded. */
    class FileRepository(private val dir: File) {
        fun saveFile(name: String, bytes: ByteArray): File {
            dir.mkdirs()
            return File(dir, name).apply { writeBytes(bytes) }
        }
    }
}

typealias SessionHolder = SNSSessionHolder
