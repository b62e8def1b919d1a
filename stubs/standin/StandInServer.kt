// Stand-in for the exchange's REST and WebSocket servers (not served): one plain in-memory server on a
// loopback port, carried by OkHttp's MockWebServer. It answers in the JSON:API and socket message
// shapes of the app's own request/response classes, from what earlier calls stored: accounts made by
// sign-up, tokens handed out by sign-in/refresh, socket sessions, balances and open orders. A new
// account starts with a small demo balance; orders are held, never matched. Calls it doesn't know
// get an error reply.
// start() sets the two settings the app reads, exchange.rest.url and exchange.ws.url; main() serves
// on the port given (or a free one) and prints them.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer : Dispatcher() {

    class Account(val id: Long, val email: String, var password: String, val profile: JsonObject) {
        val total = mutableMapOf("USDT" to BigDecimal("10000"), "BTC" to BigDecimal("1"))
        val reserved = mutableMapOf<String, BigDecimal>()
        val orders = mutableListOf<Order>()
    }

    class Order(val id: Long, val pair: String, val intent: Int, val volume: String, val price: String,
                val created: Long, val held: String, val heldAmount: BigDecimal) {
        var state = ACTIVE
    }

    private val gson = Gson()
    private val server = MockWebServer().apply { dispatcher = this@StandInServer }
    private val accounts = mutableMapOf<String, Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Account>()
    private val sockets = mutableMapOf<WebSocket, Account?>()
    private var nextId = 1L

    val restUrl get() = server.url("/api/v1/").toString()
    val wsUrl get() = server.url("/ws").toString().replaceFirst("http", "ws")

    fun start(port: Int = 0): StandInServer {
        server.start(InetAddress.getLoopbackAddress(), port)
        System.setProperty(REST_URL, restUrl)
        System.setProperty(WS_URL, wsUrl)
        return this
    }

    fun stop() = server.shutdown()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (path == "/ws") return MockResponse().withWebSocketUpgrade(socket)
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        val attributes = body?.getAsJsonObject("data")?.getAsJsonObject("attributes") ?: JsonObject()
        val account = tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")]
        return when ("${request.method} ${path.removePrefix("/api/v1/")}") {
            "POST users" -> if (accounts.containsKey(attributes.text("email"))) {
                error(422, 1, "E-mail already registered")
            } else {
                val email = attributes.text("email")!!
                val id = nextId++
                val profile = gson.toJsonTree(mapOf("id" to id, "email" to email, "is_email_confirmed" to true,
                    "slug" to "user$id", "kyc_status" to "0", "is_2fa_enabled" to false, "2fa_type" to "0")).asJsonObject
                session("sessions", Account(id, email, attributes.text("password")!!, profile).also { accounts[email] = it })
            }
            "POST sessions" -> accounts[attributes.text("email")]
                ?.takeIf { it.password == attributes.text("password") }
                ?.let { session("sessions", it) } ?: error(422, 2, "Wrong e-mail or password")
            "POST refresh-tokens" -> refreshTokens.remove(attributes.text("refresh_token"))
                ?.let { session("sessions", it) } ?: error(401, 10, "Refresh token is not valid")
            "POST service-sessions" -> account?.let { session("service-sessions", it) } ?: error(401, 10, "Not signed in")
            "GET user-profile-internal" -> account
                ?.let { json(mapOf("data" to mapOf("type" to "user-profile-internal", "id" to it.id.toString(), "attributes" to it.profile))) }
                ?: error(401, 10, "Not signed in")
            "PATCH user-profile-internal" -> account
                ?.let { attributes.entrySet().forEach { (key, value) -> it.profile.add(key, value) }; MockResponse().setResponseCode(204) }
                ?: error(401, 10, "Not signed in")
            else -> error(404, 404, "Not in the stand-in")
        }
    }

    private fun session(type: String, account: Account): MockResponse {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = account
        refreshTokens[refresh] = account
        return json(mapOf("data" to mapOf("type" to type, "id" to account.id.toString(), "attributes" to
            mapOf("id" to account.id, "access_token" to access, "refresh_token" to refresh))))
    }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", MEDIA_TYPE).setBody(gson.toJson(body))

    private fun error(status: Int, code: Int, detail: String) = json(mapOf("errors" to
        listOf(mapOf("code" to code, "title" to detail, "detail" to detail)))).setResponseCode(status)

    private val socket = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@StandInServer) {
            sockets[webSocket] = null
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(this@StandInServer) {
            sockets.remove(webSocket); Unit
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val reply = synchronized(this@StandInServer) { answer(webSocket, message) }
            // A network round trip: the app's data sources send first and subscribe to the reply after.
            Thread.sleep(REPLY_DELAY_MS)
            webSocket.send(gson.toJson(mapOf("id" to message.text("id")) + reply))
        }
    }

    private fun answer(webSocket: WebSocket, message: JsonObject): Map<String, Any?> {
        val account = sockets[webSocket]
        return when (message.text("type")) {
            "setUserAgent" -> mapOf("session" to nextId++)
            "auth" -> tokens[message.text("access_token")]
                ?.let { sockets[webSocket] = it; mapOf("dev_user_id" to it.id.toString()) }
                ?: failure(29000, "Access token is not valid")
            "refreshSession" -> refreshTokens.remove(message.text("refreshToken"))?.let {
                val access = UUID.randomUUID().toString()
                val refresh = UUID.randomUUID().toString()
                tokens[access] = it
                refreshTokens[refresh] = it
                mapOf("accessToken" to access, "refreshToken" to refresh)
            } ?: failure(29012, "Refresh token is not valid")
            "ping" -> mapOf("pong" to 1)
            "logout" -> { sockets[webSocket] = null; emptyMap() }
            null -> failure(29002, "No type")
            else -> if (account == null) failure(29000, "Not authenticated") else trade(account, message)
        }
    }

    private fun trade(account: Account, message: JsonObject): Map<String, Any?> = when (message.text("type")) {
        "getBalance" -> mapOf("balance" to (account.total.keys + account.reserved.keys).map {
            val total = account.total[it] ?: BigDecimal.ZERO
            val reserved = account.reserved[it] ?: BigDecimal.ZERO
            mapOf("currencyCode" to it, "currencyName" to it, "total" to total.toPlainString(),
                "available" to (total - reserved).toPlainString(), "reserved" to reserved.toPlainString(), "account" to 0)
        })
        "createTradeOrder" -> placeOrder(account, message.getAsJsonObject("fields"))
        "cancelOrder" -> account.orders.find { it.id == message.get("order_id")?.asLong && it.state == ACTIVE }?.let {
            it.state = CANCELLED
            account.reserved[it.held] = account.reserved.getValue(it.held) - it.heldAmount
            emptyMap()
        } ?: failure(20001, "No such open order")
        "getUsersOpenOrders" -> mapOf("openOrders" to account.orders
            .filter { it.state == ACTIVE && (message.text("pair") == null || message.text("pair") == it.pair) }
            .map { mapOf("id" to it.id, "createdTimestamp" to it.created, "tradeTimestamp" to it.created, "state" to it.state,
                "pair" to it.pair, "tradeIntent" to it.intent, "orderedVolume" to it.volume, "limitPrice" to it.price,
                "totalSellVolume" to "0", "totalBuyVolume" to "0", "totalFeeQuoted" to "0", "totalFeeExt" to "0") })
        "getOrders" -> mapOf("orders" to account.orders.map {
            mapOf("id" to it.id, "createdTimestamp" to it.created, "tradeTimestamp" to it.created, "state" to it.state,
                "pair" to it.pair, "tradeIntent" to it.intent, "orderedVolume" to it.volume, "limitPrice" to it.price)
        }, "firstDoneTs" to 0, "firstActiveTs" to 0)
        else -> failure(29003, "Not in the stand-in")
    }

    /** Holds the quote currency for a buy (intents 0 and 2) and the base currency for a sell (1 and 3). */
    private fun placeOrder(account: Account, fields: JsonObject): Map<String, Any?> {
        val (base, quote) = fields.text("pair")!!.split("/")
        val price = fields.text("limit_price")?.toBigDecimal() ?: return failure(29025, "No order book in the stand-in")
        val volume = fields.text("ordered_volume")!!.toBigDecimal()
        val intent = fields.get("trade_intent").asInt
        val (held, amount) = when (intent) {
            0 -> quote to volume * price
            1 -> base to volume
            2 -> quote to volume
            else -> base to volume.divide(price, 8, RoundingMode.UP)
        }
        val reserved = account.reserved[held] ?: BigDecimal.ZERO
        if ((account.total[held] ?: BigDecimal.ZERO) - reserved < amount) return failure(29005, "Insufficient funds")
        account.reserved[held] = reserved + amount
        val order = Order(nextId++, fields.text("pair")!!, intent, volume.toPlainString(), price.toPlainString(),
            System.currentTimeMillis(), held, amount)
        account.orders += order
        return mapOf("order_id" to order.id)
    }

    private fun failure(code: Int, reason: String) = mapOf("error" to mapOf("code" to code.toString(), "reason" to reason))

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        const val REST_URL = "exchange.rest.url"
        const val WS_URL = "exchange.ws.url"
        const val MEDIA_TYPE = "application/vnd.api+json"
        const val ACTIVE = 4
        const val CANCELLED = 7
        const val REPLY_DELAY_MS = 50L

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("-D$REST_URL=${server.restUrl} -D$WS_URL=${server.wsUrl}")
            Thread.sleep(Long.MAX_VALUE)
        }
    }
}
