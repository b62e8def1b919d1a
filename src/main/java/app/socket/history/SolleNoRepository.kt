package app.socket.history

import pricehistory.SolleNoObject
import java.util.Date

interface SolleNoRepository {
  /**
   * Either date may be null; the implementation then falls back to the current time and a 24-hour
   * window.
   */
  suspend fun getSolleNo(symbol: String, startData: Date? = null, endDate: Date? = null): List<SolleNoObject>
}
