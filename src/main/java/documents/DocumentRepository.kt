/*
 * Declares suspend operations for document data using fiat rate, limit and currency types. Most
 * results are nullable, while getDocumentUri takes identification type, bucket, object name and
 * upload signature and returns a non-null Uri.
 */
package documents

import android.net.Uri
import app.fiat.FiatBuyRates
import app.fiat.FiatCurrencies
import app.fiat.FiatCurrencyLimits
import app.fiat.FiatRates

interface DocumentRepository {

  suspend fun getDocuments(): List<FiatRates>?

  suspend fun getDocument(
    fiatCurrency: String,
    crypto: String,
    amount: String,
  ): FiatBuyRates?

  suspend fun getDocumentInfo(
    identificationType: String,
    bucket: String,
  ): FiatCurrencyLimits?

  suspend fun getDocumentTypes(): FiatCurrencies?

  suspend fun getDocumentUri(
    identificationType: String,
    bucket: String,
    objectName: String,
    uploadSignature: String,
  ): Uri
}
