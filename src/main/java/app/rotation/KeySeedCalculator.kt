package app.rotation

import java.security.MessageDigest

/**
 * The access key seed of a passport chip (ICAO 9303): the SHA-1 of the MRZ information (document
 * number, date of birth and date of expiry, each with its check digit); its first 16 bytes key BAC.
 */
object KeySeedCalculator {
    fun compute(mrzKey: String): ByteArray = MessageDigest.getInstance("SHA-1").digest(mrzKey.toByteArray(Charsets.UTF_8))
}
