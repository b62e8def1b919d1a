// Stand-in for the exchange's REST and WebSocket servers (not served): one plain in-memory server on a
// loopback port, carried by OkHttp's MockWebServer. It answers in the JSON:API and socket message
// shapes of the app's own request/response classes, from what earlier calls stored: accounts made by
// sign-up (or a social sign-in), tokens handed out by sign-in/refresh, captchas it drew, 2FA secrets and
// e-mailed codes, socket sessions, profile changes, push tokens; markets, balances, orders and the
// wallet are StandInExchange's (StandInExchange.kt). Calls it doesn't know get an error reply. It
// answers the app's socket close at once, and pushes to subscribers what each call changed: accounting
// updates, the order book again, new trades. It also serves the dashboard's news feed (RSS), made
// from the markets. start() sets the three settings the app reads, exchange.rest.url,
// exchange.ws.url and exchange.news.url; main() serves on the port given (or a free one) and prints
// them. Tests read back what it holds through account(email), socketMessages (the types of the
// socket messages received, in order), captchaAnswer(id), unconfirmEmail(email) and oneTimeCode(email).
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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
        /** The key the confirmation e-mail carries, the authenticator secret and the last e-mailed 2FA code. */
        val confirmKey = UUID.randomUUID().toString()
        val secret = (1..16).map { BASE32[random.nextInt(32)] }.joinToString("")
        var emailCode: String? = null
        val signedUp = System.currentTimeMillis()
        val total = mutableMapOf("USDT" to BigDecimal("10000"), "BTC" to BigDecimal("1"), "KEX" to BigDecimal("100"), "RP" to BigDecimal("50"))
        val reserved = mutableMapOf<String, BigDecimal>()
        val orders = mutableListOf<Order>()
        /** The account's fills, oldest first, as the deal replies carry them. */
        val deals = mutableListOf<Map<String, Any?>>()
        val favorites = mutableListOf<String>()
        /** Deposits and withdrawals, oldest first (times in seconds); the starting balances came as deposits an hour before sign-up. */
        val transactions = total.entries.mapIndexedTo(mutableListOf<Map<String, Any?>>()) { index, (code, amount) ->
            val hash = "%064x".format(id * 100 + index)
            mapOf("txType" to "deposit", "hash" to hash, "status" to 2, "assetId" to code, "blockchainId" to 1,
                "amount" to amount.toPlainString(), "address" to "", "timestamp" to System.currentTimeMillis() / 1000 - 3_600,
                "explorerUrl" to "https://explorer.exchange.example/tx/$hash", "txId" to id * 100 + index)
        }
        val pushTokens = mutableMapOf<String, PushToken>()
    }

    class PushToken(val id: Long, val platform: Int, val created: String) {
        var updated = created
    }

    /** An order; its price is null for a market order. Times in milliseconds. */
    class Order(val id: Long, val pair: String, val intent: Int, val volume: String, val price: String?,
                val created: Long, val held: String, heldAmount: BigDecimal) {
        var state = ACTIVE
        var modifier: Int? = null
        /** What is still held for it, and what it has bought and sold so far (base or quote, as its side has them). */
        var heldLeft = heldAmount
        var bought: BigDecimal = BigDecimal.ZERO
        var sold: BigDecimal = BigDecimal.ZERO
        var traded = created
        /** Take-profit and stop-loss levels as sent, under the names the order replies carry. */
        val stopFields = mutableMapOf<String, String>()
    }

    /** A market data subscription (order book or trade history) of a socket, under the request's id; the book last sent. */
    private class Feed(val socket: WebSocket, val id: String, val type: String, val pair: String, var book: Map<String, Any?>)

    private val gson = Gson()
    private val server = MockWebServer().apply { dispatcher = this@StandInServer }
    private val accounts = mutableMapOf<String, Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Account>()
    private val sockets = mutableMapOf<WebSocket, Account?>()
    private val subscriptions = mutableMapOf<WebSocket, String>()
    private val feeds = mutableListOf<Feed>()
    private val exchange = StandInExchange()
    private val socialAccounts = mutableMapOf<String, Account>()
    private val captchas = mutableMapOf<String, String>()
    private val loginTokens = mutableMapOf<String, Account>()
    private var nextId = 1L

    private val received = mutableListOf<String>()

    /** The type of every socket message received, in order (MockWebServer records only the REST requests). */
    val socketMessages: List<String>
        @Synchronized get() = received.toList()

    /** What the server holds for an account, as a test reads it back. */
    @Synchronized
    fun account(email: String) = accounts[email]

    /** The code a served captcha image shows, as a person reads it. */
    @Synchronized
    fun captchaAnswer(id: String) = captchas.getValue(id)

    /** The account's e-mail is not confirmed yet; returns the key the confirmation e-mail carries. */
    @Synchronized
    fun unconfirmEmail(email: String): String = accounts.getValue(email).run { profile.addProperty("is_email_confirmed", false); confirmKey }

    /** The 2FA code the account's user has now: the last e-mailed one, or the authenticator's for its secret. */
    @Synchronized
    fun oneTimeCode(email: String): String = accounts.getValue(email).run {
        if (profile.text("2fa_type") == EMAIL_2FA) emailCode!! else totp(secret, System.currentTimeMillis() / 30_000)
    }

    val restUrl get() = server.url("/api/v1/").toString()
    val wsUrl get() = server.url("/ws").toString().replaceFirst("http", "ws")
    val newsUrl get() = server.url("/news/feed").toString()

    fun start(port: Int = 0): StandInServer {
        server.start(InetAddress.getLoopbackAddress(), port)
        System.setProperty(REST_URL, restUrl)
        System.setProperty(WS_URL, wsUrl)
        System.setProperty(NEWS_URL, newsUrl)
        return this
    }

    /** Closes the open sockets first: MockWebServer waits for them. */
    fun stop() {
        synchronized(this) { sockets.keys.toList() }.forEach { it.close(1000, null) }
        server.shutdown()
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        // Opening the socket takes a network round trip too: the app's socket restart after an e-mail
        // confirmation rests on the closed socket being seen before the new one opens.
        if (path == "/ws") return MockResponse().withWebSocketUpgrade(socket).setHeadersDelay(REPLY_DELAY_MS, TimeUnit.MILLISECONDS)
        if (path.startsWith("/news/")) return news(path.removePrefix("/news/"))
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        val attributes = body?.getAsJsonObject("data")?.getAsJsonObject("attributes") ?: JsonObject()
        val account = tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")]
        return when ("${request.method} ${path.removePrefix("/api/v1/")}") {
            "POST users" -> if (accounts.containsKey(attributes.text("email"))) {
                error(422, 1, "E-mail already registered")
            } else {
                session("sessions", newAccount(attributes.text("email")!!, attributes.text("password")!!))
            }
            "POST sessions" -> accounts[attributes.text("email")]
                ?.takeIf { it.password == attributes.text("password") }
                ?.let { if (it.profile.get("is_2fa_enabled").asBoolean) secondFactor(it) else session("sessions", it) }
                ?: error(422, 2, "Wrong e-mail or password")
            "POST confirm-2-fa" -> loginTokens[attributes.text("login_token")]
                ?.takeIf { attributes.text("code") == oneTimeCode(it.email) }
                ?.let { loginTokens.remove(attributes.text("login_token")); it.emailCode = null; session("sessions", it) }
                ?: error(422, 3, "Wrong code")
            "GET social-redirect-urls" -> json(mapOf("data" to listOf("google", "facebook").flatMap { name ->
                listOf("login", "connect").map { type -> mapOf("type" to "social-redirect-urls", "attributes" to
                    mapOf("name" to name, "type" to type, "url" to server.url("/oauth/$name/$type?client_id=$name-$OAUTH_CLIENT").toString())) } }))
            "POST social-networks" -> attributes.text("name")!!.let { name ->
                val key = "$name:${attributes.text(name)}"
                if (account != null) {
                    socialAccounts[key] = account
                    account.profile.addProperty(if (name == "google") "google_id" else "fb_id", attributes.text(name))
                    MockResponse().setResponseCode(204)
                } else {
                    session("sessions", socialAccounts.getOrPut(key) { newAccount("user${nextId}@$name.example", UUID.randomUUID().toString()) })
                }
            }
            "GET captcha-ids" -> UUID.randomUUID().toString().let { id ->
                captchas[id] = (1..5).map { CAPTCHA_LETTERS[random.nextInt(CAPTCHA_LETTERS.length)] }.joinToString("")
                json(mapOf("data" to mapOf("type" to "captcha-ids", "id" to id)))
            }
            "GET captcha" -> captchas[request.requestUrl!!.queryParameter("id")]
                ?.let { json(mapOf("data" to mapOf("type" to "captcha", "attributes" to mapOf("image" to captchaImage(it))))) }
                ?: error(404, 4, "No such captcha")
            "POST recovery-password" -> when {
                captchas.remove(attributes.text("captcha_id")) != attributes.text("captcha_code") ->
                    error(422, 5, "Wrong captcha", "data.attributes.captcha_id")
                accounts.containsKey(attributes.text("email")) -> MockResponse().setResponseCode(204)
                else -> error(422, 6, "No such e-mail")
            }
            "GET countries" -> json(mapOf("data" to COUNTRIES.map { country(it) }))
            "GET country" -> json(mapOf("data" to country(COUNTRIES.first())))
            "GET resend-confirmation-email" -> account?.let { MockResponse().setResponseCode(204) } ?: error(401, 10, "Not signed in")
            "POST confirm-keys" -> accounts.values.find { it.confirmKey == attributes.text("account_url") }?.let {
                it.profile.addProperty("is_email_confirmed", true)
                MockResponse().setResponseCode(204)
            } ?: error(422, 25, "Wrong confirmation key")
            "GET 2fa-secrets" -> account?.let { json(mapOf("data" to mapOf("type" to "2fa-secrets", "id" to it.secret))) }
                ?: error(401, 10, "Not signed in")
            "POST users/email-codes" -> (account ?: loginTokens[attributes.text("login_token")])?.let {
                it.emailCode = (1..6).map { random.nextInt(10) }.joinToString("")
                MockResponse().setResponseCode(204)
            } ?: error(401, 10, "Not signed in")
            "PATCH toggle-2fa" -> account?.let {
                val type = attributes.text("2fa_type") ?: it.profile.text("2fa_type")
                val code = if (type == EMAIL_2FA) it.emailCode else totp(it.secret, System.currentTimeMillis() / 30_000)
                if (code != null && attributes.text("code") == code) {
                    val enabled = attributes.get("is_enabled").asBoolean
                    it.profile.addProperty("is_2fa_enabled", enabled)
                    it.profile.addProperty("2fa_type", if (enabled) type else "0")
                    it.emailCode = null
                    MockResponse().setResponseCode(204)
                } else error(422, 3, "Wrong code")
            } ?: error(401, 10, "Not signed in")
            "POST update-password" -> account?.let {
                if (attributes.text("old_password") == it.password) {
                    it.password = attributes.text("new_password")!!
                    MockResponse().setResponseCode(204)
                } else error(422, 7, "Wrong password")
            } ?: error(401, 10, "Not signed in")
            "GET kyc-sessions", "GET resources/accessTokens" -> account
                ?.let { json(mapOf("data" to mapOf("type" to "kyc-sessions", "id" to it.id.toString(), "attributes" to
                    mapOf("token" to UUID.randomUUID().toString())))) }
                ?: error(401, 10, "Not signed in")
            "POST refresh-tokens" -> refreshTokens.remove(attributes.text("refresh_token"))
                ?.let { session("sessions", it) } ?: error(401, 10, "Refresh token is not valid")
            "POST service-sessions" -> account?.let { session("service-sessions", it) } ?: error(401, 10, "Not signed in")
            "GET user-profile-internal" -> account
                ?.let { json(mapOf("data" to mapOf("type" to "user-profile-internal", "id" to it.id.toString(), "attributes" to it.profile))) }
                ?: error(401, 10, "Not signed in")
            "PATCH user-profile-internal" -> account
                ?.let { attributes.entrySet().filter { it.key in WRITABLE }.forEach { (key, value) -> it.profile.add(key, value) }; MockResponse().setResponseCode(204) }
                ?: error(401, 10, "Not signed in")
            "GET languages" -> json(mapOf("data" to LANGUAGES.mapIndexed { index, code ->
                mapOf("id" to index + 1, "type" to "languages", "attributes" to mapOf("code" to code)) }))
            "POST push-tokens" -> account?.let {
                val now = Instant.now().toString()
                it.pushTokens.getOrPut(attributes.text("token")!!) { PushToken(nextId++, attributes.get("platform").asInt, now) }.updated = now
                json(mapOf("data" to it.pushTokens.map { (token, record) -> mapOf("id" to record.id, "type" to "push-tokens",
                    "attributes" to mapOf("token" to token, "app_platform" to record.platform, "created_at" to record.created, "updated_at" to record.updated)) }))
            } ?: error(401, 10, "Not signed in")
            else -> error(404, 404, "Not in the stand-in")
        }
    }

    /** The news feed (RSS, as the dashboard reads it) and the pages of its stories, made from the exchange's markets. */
    private fun news(name: String): MockResponse {
        val stories = exchange.news()
        if (name == "feed") {
            val items = stories.joinToString("") { (id, story, time) ->
                "<item><title>${story.first}</title><link>${server.url("/news/$id")}</link><dc:creator>Markets desk</dc:creator>" +
                    "<pubDate>${DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC))}</pubDate>" +
                    "<description>${story.second}</description></item>"
            }
            return MockResponse().setHeader("Content-Type", "application/rss+xml").setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<rss version=\"2.0\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel><title>Exchange news</title>" +
                "<link>$newsUrl</link><description>The markets</description>$items</channel></rss>")
        }
        return stories.find { it.first == name }?.let { (_, story, _) ->
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>${story.first}</h1><p>${story.second}</p></body></html>")
        } ?: error(404, 404, "No such story")
    }

    private fun newAccount(email: String, password: String): Account {
        val id = nextId++
        val profile = gson.toJsonTree(mapOf("id" to id, "email" to email, "is_email_confirmed" to true,
            "slug" to "user$id", "kyc_status" to "0", "is_2fa_enabled" to false, "2fa_type" to "0",
            "registration_country_id" to 1, "is_country_restricted" to false, "is_country_high_risk" to false)).asJsonObject
        return Account(id, email, password, profile).also { accounts[email] = it }
    }

    private fun country(code: String) = mapOf("id" to (COUNTRIES.indexOf(code) + 1).toString(), "type" to "countries",
        "attributes" to mapOf("code" to code, "name" to Locale("", code).getDisplayCountry(Locale.ENGLISH)))

    /** A PNG of the code, as a data URL. */
    private fun captchaImage(code: String): String {
        val image = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 120, 40)
            color = Color.BLACK
            font = Font(Font.MONOSPACED, Font.BOLD, 24)
            drawString(code, 12, 28)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png)
    }

    /** RFC 6238 time-based code: six digits of HMAC-SHA1 over the step count, keyed by the base32 secret. */
    private fun totp(secret: String, step: Long): String {
        val bits = secret.map { BASE32.indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash.last().toInt() and 0xf
        val number = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return (number % 1_000_000).toString().padStart(6, '0')
    }

    /** A sign-in that waits for the second factor: a login token instead of the access tokens. */
    private fun secondFactor(account: Account): MockResponse {
        val login = UUID.randomUUID().toString()
        loginTokens[login] = account
        return json(mapOf("data" to mapOf("type" to "sessions", "id" to account.id.toString(), "attributes" to
            mapOf("id" to account.id, "login_token" to login, "2fa_type" to account.profile.text("2fa_type")))))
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

    private fun error(status: Int, code: Int, detail: String, parameter: String? = null) = json(mapOf("errors" to
        listOf(mapOf("code" to code, "title" to detail, "detail" to detail, "source" to parameter?.let { mapOf("parameter" to it) }))))
        .setResponseCode(status)

    private val socket = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@StandInServer) {
            sockets[webSocket] = null
        }

        /** The app closes its socket: a server answers the close at once. */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(this@StandInServer) {
            sockets.remove(webSocket); subscriptions.remove(webSocket); feeds.removeAll { it.socket == webSocket }; Unit
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val pushes = mutableListOf<Pair<WebSocket, Map<String, Any?>>>()
            val reply = synchronized(this@StandInServer) {
                received += message.text("type").toString()
                answer(webSocket, message).also { pushes += changes() }
            }
            // A network round trip: the app's data sources send first and subscribe to the reply after.
            Thread.sleep(REPLY_DELAY_MS)
            webSocket.send(gson.toJson(mapOf("id" to message.text("id")) + reply))
            pushes.forEach { (socket, push) -> socket.send(gson.toJson(push)) }
        }
    }

    /**
     * What the last answer changed, for the subscribers to hear: each account's accounting subscribers
     * get its balance and the orders and fills made or changed, the pair's book subscribers the book
     * again (levels gone with no total, as the app merges them), its trade history subscribers the new trades.
     */
    private fun changes(): List<Pair<WebSocket, Map<String, Any?>>> {
        val changed = exchange.changedOrders.toMap().also { exchange.changedOrders.clear() }
        val deals = exchange.newDeals.toMap().also { exchange.newDeals.clear() }
        val trades = exchange.newTrades.toList().also { exchange.newTrades.clear() }
        val pushes = mutableListOf<Pair<WebSocket, Map<String, Any?>>>()
        changed.forEach { (account, orders) ->
            subscriptions.filterKeys { sockets[it] == account }.forEach { (socket, id) ->
                pushes += socket to mapOf("id" to id, "balance" to exchange.balance(account), "orders" to orders.map(exchange::order),
                    "deals" to deals[account].orEmpty())
            }
        }
        val pairs = changed.values.flatten().map { it.pair }.toSet()
        feeds.filter { it.type == BOOK && it.pair in pairs }.forEach { feed ->
            val book = exchange.book(feed.pair, accounts.values)
            val increment = listOf("bids", "asks").associateWith { side ->
                @Suppress("UNCHECKED_CAST") fun levels(of: Map<String, Any?>) = of[side] as List<Map<String, Any?>>
                val prices = levels(book).map { it["price"] }
                levels(book) + levels(feed.book).filter { it["price"] !in prices }.map { mapOf("price" to it["price"]) }
            }
            feed.book = book
            pushes += feed.socket to mapOf("id" to feed.id, "lastPrice" to book["lastPrice"]) + increment
        }
        feeds.filter { it.type == HISTORY }.forEach { feed ->
            val new = trades.filter { it.first == feed.pair }.map { exchange.trade(it.second) }
            if (new.isNotEmpty()) pushes += feed.socket to mapOf("id" to feed.id, "history" to new)
        }
        return pushes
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
            "logout" -> { sockets[webSocket] = null; subscriptions.remove(webSocket); emptyMap() }
            "unsubscribeAccounting" -> { subscriptions.remove(webSocket); emptyMap() }
            "unsubscribeOrderBook", "unsubscribeHistory" -> { feeds.removeAll { it.socket == webSocket && it.id == message.text("id") }; emptyMap() }
            null -> failure(29002, "No type")
            else -> exchange.marketData(message, accounts.values)?.also { reply ->
                val feed = mapOf("getOrderBookAndSubscribe" to BOOK, "getHistoryAndSubscribe" to HISTORY)[message.text("type")]
                if (feed != null && "error" !in reply) feeds += Feed(webSocket, message.text("id")!!, feed, message.text("pair")!!, reply)
            } ?: if (account == null) failure(29000, "Not authenticated") else {
                if (message.text("type") == "subscribeAccounting") subscriptions[webSocket] = message.text("id")!!
                exchange.accounting(account, message, accounts.values) { nextId++ }
            }
        }
    }

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        const val REST_URL = "exchange.rest.url"
        const val WS_URL = "exchange.ws.url"
        const val NEWS_URL = "exchange.news.url"
        const val MEDIA_TYPE = "application/vnd.api+json"
        const val ACTIVE = 4
        const val DONE = 5
        const val REJECTED = 6
        const val CANCELLED = 7
        const val REPLY_DELAY_MS = 50L
        private const val BOOK = "book"
        private const val HISTORY = "history"

        fun failure(code: Int, reason: String) = mapOf("error" to mapOf("code" to code.toString(), "reason" to reason))

        /** The profile keys a user may change; the rest (id, e-mail, KYC, 2FA) only the server sets. */
        val WRITABLE = setOf("first_name", "last_name", "avatar", "registration_country_id", "language_id", "fb_id", "google_id")

        /** The interface languages offered, by code; a language's id is its place in this list, from 1. */
        val LANGUAGES = listOf("en", "ru", "de", "es")

        /** The countries offered, by lowercase ISO code as the app reads them; a country's id is its place in this list, from 1. */
        val COUNTRIES = listOf("de", "fr", "es", "gb", "us")

        const val EMAIL_2FA = "2"
        /** The server's own client id with the sign-in providers, which their redirect URLs carry. */
        const val OAUTH_CLIENT = "standin-client"
        private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        private const val CAPTCHA_LETTERS = "ABCDEFHKMNPRSTUVWXYZ2345678"
        private val random = SecureRandom()

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("-D$REST_URL=${server.restUrl} -D$WS_URL=${server.wsUrl} -D$NEWS_URL=${server.newsUrl}")
            Thread.sleep(Long.MAX_VALUE)
        }
    }
}
