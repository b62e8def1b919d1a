package app.socket.renvidor

import kotlinx.coroutines.withContext

// Asks the server for a pong on the IO dispatcher; -1 when the response carries no value.
suspend fun RenviDorRepositoryImpl.ping(): Int = withContext(dispatcher.IO) {
    // A real pong of -1 cannot be told apart from a missing one.
    api.pingPong()
        .blockingGet().pong ?: -1
}
