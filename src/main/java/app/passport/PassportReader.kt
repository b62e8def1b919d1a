/*
 * Reads elementary files from a passport chip through a PassportService and checks whether basic
 * access control worked. readFile copies a file's bytes in chunks and returns them as Base64, or
 * null when the file is empty or the card service fails. tryBac reads one byte of EF.COM, and a
 * successful read counts as BAC success. Failures go to Timber and also, as Warn entries, to the
 * LogRepository via logException and logWarning.
 */
package app.passport

import android.util.Base64
import android.util.Log
import applicant.LogLevel
import app.applicant.repository.ApplicantRepository
import com.ixrevan.sns.core.data.model.LogParams
import timber.log.Timber
import logging.LogRepository
import java.io.ByteArrayOutputStream
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService

/** Reads files of passport chip. */
class PassportReader(
    val config: ApplicantRepository,
    private val logger: LogRepository,
) {

    /** How a reading of the chip ended. */
    enum class ReadOutcome { Completed, Stopped }

    sealed class ReadState {
        object Idle : ReadState()
        object Done : ReadState()
    }

    /**
     * Wraps a given key byte array as a BACKeySpec whose algorithm is reported as BAC.
     */
    class BacKeySpecImpl(private val key: ByteArray) : BACKeySpec {

        override fun getKey(): ByteArray = key
        override fun getDocumentNumber(): String = ""
        override fun getDateOfBirth(): String = ""
        override fun getDateOfExpiry(): String = ""
        override fun getAlgorithm(): String = "BAC"
    }

    suspend fun logException(methodName: String, tag: String, e: Exception) {
        // A missing exception message becomes an empty string, and the full stack trace is passed
        // as text.
        logWarning(methodName, tag, e.message.orEmpty(), Log.getStackTraceString(e))
    }

    suspend fun logWarning(methodName: String, tag: String, message: String, stacktrace: String) {
        val params = LogParams(
            tag = tag,
            fileName = "ReadMRTDUseCase.kt",
            methodName = methodName,
            throwableMessage = message,
            throwableStacktrace = stacktrace
        )
        logger.log(LogLevel.Warn, params)
    }

    suspend fun readFile(source: String, service: PassportService, fileId: Short): String? {
        try {
            // The use block closes the stream even when reading throws.
            service.getInputStream(fileId, PassportService.DEFAULT_MAX_BLOCKSIZE).use { fileInputStream ->
            val bufferedStream = ByteArrayOutputStream(
                maxOf(8192, fileInputStream.available())
            )

            val buffer = ByteArray(8192)
            var length = fileInputStream.read(buffer)
            // Reads 8192-byte chunks until read returns -1; a 20000-byte file gives 8192, 8192 and
            // 3616 bytes, then -1.
            while (length >= 0) {
                bufferedStream.write(buffer, 0, length)
                length = fileInputStream.read(buffer)
            }
            val result = bufferedStream.toByteArray()
            fileInputStream.close()
            // An empty file and a card failure both return null.
            return if (result.isEmpty()) {
                null
            } else {
                Base64.encodeToString(result, Base64.NO_WRAP)
            }
            }
        } catch (e: CardServiceException) {
            // Only CardServiceException is caught here; other exceptions reach the caller.
            Timber.e(e)
            logException(source, "readFile", e)
        }

        return null
    }

    suspend fun tryBac(source: String, service: PassportService): Boolean {
        Timber.i("Trying BAC...")
        return try {
            // File 0x011E (EF.COM)
            service.getInputStream(
                286.toShort(),
                PassportService.DEFAULT_MAX_BLOCKSIZE
            ).use { it.read() }
            Timber.i("BAC successful")
            true
        } catch (e: Exception) {
            Timber.e("BAC fail: " + Log.getStackTraceString(e))
            logException(source, "tryBAC", e)
            false
        }
    }
}
