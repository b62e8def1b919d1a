/*
 * Reads a passport chip over NFC and uploads what it finds. invoke derives a key seed from mrzKey,
 * opens a PassportService, selects the applet and runs BAC, then lets tryBac decide whether to go
 * on. It reads EF.COM and EF.SOD, then each data group EF.COM lists via readFile, reporting
 * progress as it goes, and passes all collected strings with the document fields to
 * uploadDocumentMetadata. Any Exception turns into Stopped.
 */
package app.passport

import android.nfc.tech.IsoDep
import android.util.Base64
import app.logging.Logger
import app.passport.PassportReader.BacKeySpecImpl as BacKey
import app.passport.PassportReader.ReadOutcome
import app.rotation.KeySeedCalculator
import net.sf.scuba.smartcards.CardService
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile

/**
 * Continuation of the [PassportReader] reading of a chip.
 *
 * This class contains the main Passport reading logic.
 */
class ReadMrtdContinuation(
    private val mrzKey: String,
    private val isoDep: IsoDep,
    private val useCase: PassportReader,
    private val sessionId: String,
    private val documentNumber: String,
    private val dateOfBirth: String,
    private val dateOfExpiry: String,
    private val onProgress: (Int) -> Unit,
) {
    /**
     * Executes the main Passport reading logic:
     * 1. Establishes BAC (Basic Access Control) using the provided MRZ key
     * 2. Authenticates with the passport
     * 3. Reads and processes all available Data Groups (DGs)
     * 4. Uploads the collected data to backend
     *
     * @return [ReadOutcome] indicating if the operation completed successfully or was stopped
     */
    suspend operator fun invoke(): ReadOutcome {
        return try {
            val keySeed = KeySeedCalculator.compute(mrzKey)

            val cardService = CardService.getInstance(isoDep)
            val service = PassportService(cardService, 256, 223, false, false).apply {
                open()
            }
            val bacKey = PACEKeySpec(keySeed, 1.toByte())
            service.sendSelectApplet(false)
            // Only the first 16 bytes of the seed form the BAC key; a shorter seed makes
            // copyOfRange throw, which the catch turns into Stopped.
            service.doBAC(
                BacKey(keySeed.copyOfRange(0, 16))
            )

            // Nothing is read or uploaded unless tryBac returns true.
            val isBACSucceeded = useCase.tryBac(sessionId, service)
            if (!isBACSucceeded) return ReadOutcome.Stopped

            // The upload receives, in order, EF.COM, EF.SOD, then each non-null data group result.
            val dgs = mutableListOf<String>()

            val comFile = service.getInputStream(PassportService.EF_COM, PassportService.DEFAULT_MAX_BLOCKSIZE).use { COMFile(it) }
            Logger.log("COM: $comFile")
            val sodFile = service.getInputStream(PassportService.EF_SOD, PassportService.DEFAULT_MAX_BLOCKSIZE).use { SODFile(it) }
            Logger.log("SOD: $sodFile")
            useCase.logWarning(sessionId, "COM and SOD", "$comFile; $sodFile", "")

            // com & sod stored in base64 as is
            dgs += Base64.encodeToString(comFile.encoded, Base64.NO_WRAP)
            dgs += Base64.encodeToString(sodFile.encoded, Base64.NO_WRAP)

            // Data group tags listed in EF.COM mapped to their file identifiers
            val dataGroupTagList: List<Short> = comFile.tagList.map {
                // Tags not listed map to -1 and are still passed to readFile, so there is one
                // entry per EF.COM tag.
                when (it) {
                    97 -> PassportService.EF_DG1
                    117 -> PassportService.EF_DG2
                    99 -> PassportService.EF_DG3
                    118 -> PassportService.EF_DG4
                    101 -> PassportService.EF_DG5
                    102 -> PassportService.EF_DG6
                    103 -> PassportService.EF_DG7
                    104 -> PassportService.EF_DG8
                    105 -> PassportService.EF_DG9
                    106 -> PassportService.EF_DG10
                    107 -> PassportService.EF_DG11
                    108 -> PassportService.EF_DG12
                    109 -> PassportService.EF_DG13
                    110 -> PassportService.EF_DG14
                    111 -> PassportService.EF_DG15
                    112 -> PassportService.EF_DG16
                    else -> -1
                }.toShort()
            }

            // Progress is sent before each read: with 4 groups it reports 0, 25, 50, 75 and never
            // 100 here; an empty list skips the loop, so nothing is divided by zero.
            val progressSize = dataGroupTagList.size.toFloat()
            dataGroupTagList.forEachIndexed { index, fid ->
                Logger.log("Reading $fid...")
                onProgress(((index / progressSize) * 100).toInt())
                useCase.readFile(sessionId, service, fid)?.let { dgs += it }
            }

            // Only response code 1 gives Completed; any other code gives Stopped even though the
            // upload returned.
            val isMRZFormatted = useCase.config.uploadDocumentMetadata(
                sessionId,
                documentNumber,
                dateOfBirth,
                dateOfExpiry,
                dgs
            ).code == 1

            if (isMRZFormatted) {
                ReadOutcome.Completed
            } else {
                ReadOutcome.Stopped
            }
        } catch (t: Exception) {
            // Failures from key derivation, chip I/O, parsing or the upload all land here and are
            // logged locally and reported to useCase under the session id.
            Logger.error(t)
            useCase.logException(sessionId, "invoke", t)
            ReadOutcome.Stopped
        }
    }
}
