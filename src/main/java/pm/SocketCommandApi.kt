/*
 * Suspending contract: send a command with a data level, get a DeviceResponse.
 */
package pm

import app.pushtokens.DeviceResponse

interface SocketCommandApi {
    suspend fun sendCommand(command: String, dataLevel: Int): DeviceResponse
}
