// Stand-in for the exchange's trading and wallet engine (not served), behind StandInServer's socket:
// a few currencies and pairs, each with a past of trades (made once, from a fixed seed) that gives
// its price, 24 h figures and mini chart; an order book built from the limit orders held (a market
// maker's resting orders around the price, and the users'); the accounts' balances, held orders,
// favourite pairs, deposit addresses, withdrawals and KEX -> RP conversions. A market order, and a
// limit order that crosses the book, fills against the opposite side of the book, best price first:
// balances, orders, deals and the pair's trades follow, and what changed is left in changedOrders,
// newDeals and newTrades for the server to push. Stop orders are held at their level; an order under
// the pair's minimum quantity is refused. Withdrawals are booked at once. Answers are the bodies of
// the socket replies (the server adds the id), with times in the unit the app reads each in: seconds,
// milliseconds or, for orders and deals, nanoseconds.
package standin

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.util.Random
import com.google.gson.JsonObject
import standin.StandInServer.Account
import standin.StandInServer.Order

class StandInExchange {

    class Market(val id: Int, val base: String, val quote: String, val price: BigDecimal, val priceScale: Int, val quantityScale: Int) {
        val pair get() = "$base/$quote"
    }

    /** A trade: its price, base amount, time (ms) and the taker's side, "buy" or "sell". */
    class Trade(val price: BigDecimal, val amount: BigDecimal, val timestamp: Long, val type: String)

    val markets = listOf(
        Market(1, "BTC", "USDT", BigDecimal("43000.00"), 2, 6),
        Market(2, "ETH", "USDT", BigDecimal("2300.00"), 2, 4),
        Market(3, "KICK", "USDT", BigDecimal("0.012500"), 6, 0),
        Market(4, "KEX", "USDT", BigDecimal("0.8500"), 4, 2),
        Market(5, "RP", "USDT", BigDecimal("0.010000"), 6, 0),
    )

    /** Code -> (name, decimal places). */
    val currencies = linkedMapOf("USDT" to ("Tether" to 6), "BTC" to ("Bitcoin" to 8), "ETH" to ("Ethereum" to 8),
        "KICK" to ("KickToken" to 0), "KEX" to ("KEX" to 2), "RP" to ("Reward points" to 0))

    /** Blockchains each currency can be deposited and withdrawn on (id, name), and the withdrawal fee. */
    private val chains = mapOf("BTC" to listOf(1 to "Bitcoin"), "ETH" to listOf(2 to "ERC20"),
        "USDT" to listOf(2 to "ERC20", 3 to "TRC20"), "KICK" to listOf(2 to "ERC20"))
    private val withdrawFees = mapOf("BTC" to "0.0005", "ETH" to "0.005", "USDT" to "1", "KICK" to "100")

    private val started = System.currentTimeMillis()

    /** KICK leaves the exchange: its deposits stop in a week, it is delisted in two and its withdrawals stop in a month (seconds). */
    private val delisting = mapOf("KICK" to mapOf("auto_state" to mapOf("ts" to (started + 14 * DAY_MS) / 1000, "p_state" to "blocked",
        "c_state" to "blocked"), "deposit_block" to (started + 7 * DAY_MS) / 1000, "withdraw_block" to (started + 30 * DAY_MS) / 1000))

    /** What the calls since the server last looked changed: orders by account, fills by account, trades by pair. */
    val changedOrders = linkedMapOf<Account, MutableSet<Order>>()
    val newDeals = linkedMapOf<Account, MutableList<Map<String, Any?>>>()
    val newTrades = mutableListOf<Pair<String, Trade>>()

    private val trades: Map<String, MutableList<Trade>> = markets.associate { market ->
        val random = Random(market.id.toLong())
        market.pair to (TRADES downTo 1).map { back ->
            val price = market.price * BigDecimal(1 + (random.nextDouble() - 0.5) / 25).setScale(6, RoundingMode.HALF_UP)
            Trade(price.setScale(market.priceScale, RoundingMode.HALF_UP), BigDecimal(random.nextDouble() * 2 + 0.1)
                .setScale(maxOf(market.quantityScale, 0), RoundingMode.HALF_UP).max(BigDecimal.ONE.movePointLeft(market.quantityScale)),
                started - back * TRADE_INTERVAL_MS, if (random.nextBoolean()) "buy" else "sell")
        }.toMutableList().apply { add(Trade(market.price, BigDecimal.ONE, started - TRADE_INTERVAL_MS / 2, "buy")) }
    }

    /** Resting orders of a market maker: five levels each side, 0.5 % apart. */
    private val maker = Account(0, "market-maker", "", JsonObject()).apply {
        markets.forEach { market ->
            (1..5).forEach { level ->
                val step = market.price.multiply(BigDecimal("0.005")).multiply(BigDecimal(level))
                val volume = BigDecimal(level).setScale(market.quantityScale, RoundingMode.HALF_UP)
                orders += Order(-orders.size - 1L, market.pair, BUY, volume.toPlainString(),
                    (market.price - step).setScale(market.priceScale, RoundingMode.HALF_UP).toPlainString(), started, market.quote, BigDecimal.ZERO)
                orders += Order(-orders.size - 1L, market.pair, SELL, volume.toPlainString(),
                    (market.price + step).setScale(market.priceScale, RoundingMode.HALF_UP).toPlainString(), started, market.base, BigDecimal.ZERO)
            }
        }
    }

    fun lastPrice(pair: String) = trades.getValue(pair).last().price

    /** The least base amount an order of the market may have. */
    private fun minQuantity(market: Market) = BigDecimal.ONE.movePointLeft(market.quantityScale)

    private fun day(market: Market) = trades.getValue(market.pair).filter { it.timestamp > System.currentTimeMillis() - DAY_MS }

    /** The price's change over the last 24 hours, in per cent. */
    private fun change(market: Market) = day(market).first().price.let { first ->
        ((lastPrice(market.pair) - first) * BigDecimal(100)).divide(first, 2, RoundingMode.HALF_UP)
    }

    /** The news feed's stories, newest first: how each pair's price went over the last 24 hours, dated by its last trade (ms). */
    fun news() = markets.map { market ->
        val day = day(market)
        val title = "${currencies.getValue(market.base).first} ${if (change(market).signum() < 0) "down" else "up"} ${change(market).abs()} % in 24 h"
        val text = "${market.pair} last traded at ${lastPrice(market.pair)}, between ${day.minOf { it.price }} and ${day.maxOf { it.price }} over the day."
        Triple(market.base, title to text, trades.getValue(market.pair).last().timestamp)
    }.sortedByDescending { it.third }

    /** Market data: anyone may ask. Null when the type is not market data. */
    fun marketData(message: JsonObject, accounts: Collection<Account>): Map<String, Any?>? = when (message.text("type")) {
        "getPairsAndSubscribe" -> mapOf("pairs" to markets.map { market ->
            val day = day(market)
            mapOf("id" to market.id, "baseCurrency" to market.base, "baseCurrencyName" to currencies.getValue(market.base).first,
                "quoteCurrency" to market.quote, "quoteCurrencyName" to currencies.getValue(market.quote).first,
                "price" to lastPrice(market.pair).toPlainString(),
                "price24hChange" to change(market).toPlainString(),
                "volume24hChange" to day.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount * it.price }.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "amount24hChange" to day.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }.toPlainString(),
                "lowPrice24h" to day.minOf { it.price }.toPlainString(), "highPrice24h" to day.maxOf { it.price }.toPlainString(),
                "priceScale" to market.priceScale, "quantityScale" to market.quantityScale, "volumeScale" to 2,
                "minQuantity" to minQuantity(market).toPlainString(), "minVolume" to "1", "state" to COMMITTED)
        })
        "getOrderBookAndSubscribe" -> message.text("pair")?.takeIf { it in trades }?.let { book(it, accounts) } ?: failure(20002, "No such pair")
        "getHistoryAndSubscribe" -> message.text("pair")?.let { trades[it] }?.let { mapOf("history" to it.reversed().map(::trade)) }
            ?: failure(20002, "No such pair")
        "galvoVan" -> message.text("pair")?.let { trades[it] }?.let { pairTrades ->
            val from = message.get("from")?.takeUnless { it.isJsonNull }?.asLong?.times(1000) ?: 0
            val to = message.get("to")?.takeUnless { it.isJsonNull }?.asLong?.times(1000) ?: Long.MAX_VALUE
            // One point an hour: the last trade price of each hour that had trades.
            mapOf("bars" to pairTrades.filter { it.timestamp in from..to }.groupBy { it.timestamp / HOUR_MS }
                .map { (hour, hourTrades) -> listOf((hour * HOUR_MS).toString(), hourTrades.last().price.toPlainString()) })
        } ?: failure(20002, "No such pair")
        // A currency converts to USDT through its USDT pair, where it has one.
        "getCurrencies" -> mapOf("currencies" to currencies.map { (code, nameAndScale) -> mapOf("currencyCode" to code,
            "currencyName" to nameAndScale.first, "e" to nameAndScale.second,
            "convertPath" to markets.filter { it.base == code && it.quote == "USDT" }.map { mapOf(it.pair to true) }, "iso4217Code" to null,
            "state" to COMMITTED, "extra" to delisting[code]) })
        "unsubscribePairs" -> emptyMap()
        "getFiatCurrencies" -> mapOf("cryptoCurrencies" to listOf("BTC", "USDT"), "fiatCurrencies" to FIAT.keys.toList(), "defaultFiatCurrency" to "USD")
        "getFiatRates" -> mapOf("rates" to listOf("BTC", "USDT").associateWith { crypto -> FIAT.mapValues { (_, usd) -> fiatPrice(crypto, usd).toPlainString() } })
        "getFiatLimits" -> mapOf("limits" to FIAT.keys.flatMap { fiat -> listOf("BTC", "USDT").map { crypto ->
            mapOf("from" to mapOf("currency" to fiat, "min" to FIAT_MIN, "max" to FIAT_MAX), "to" to mapOf("currency" to crypto,
                "min" to fiatToCrypto(fiat, crypto, FIAT_MIN.toBigDecimal()), "max" to fiatToCrypto(fiat, crypto, FIAT_MAX.toBigDecimal()))) } })
        "getFiatCurrencyLimits" -> message.text("from")?.takeIf { it in FIAT }?.let { fiat -> val crypto = message.text("to")!!
            mapOf("from" to mapOf("min" to FIAT_MIN, "max" to FIAT_MAX), "to" to mapOf("min" to fiatToCrypto(fiat, crypto, FIAT_MIN.toBigDecimal()),
                "max" to fiatToCrypto(fiat, crypto, FIAT_MAX.toBigDecimal()))) } ?: failure(20003, "No such currency")
        "getFiatBuyRate" -> message.text("from")?.takeIf { it in FIAT }?.let { fiat ->
            val crypto = message.text("to")!!
            val amount = message.text("amountFrom")!!.toBigDecimal()
            mapOf("rate" to fiatPrice(crypto, FIAT.getValue(fiat)).toPlainString(), "subtotalTo" to fiatToCrypto(fiat, crypto, amount), "totalFrom" to amount.toPlainString())
        } ?: failure(20003, "No such currency")
        "staking.getCurrencies" -> mapOf("currencies" to listOf(mapOf("currencyCode" to "KEX", "currencyName" to "KEX", "minForStaking" to "10", "disabled" to false)))
        else -> null
    }

    /** What a signed-in account asks. */
    fun accounting(account: Account, message: JsonObject, accounts: Collection<Account>, newId: () -> Long): Map<String, Any?> = when (message.text("type")) {
        "getBalance" -> mapOf("balance" to balance(account))
        "subscribeAccounting" -> mapOf("balance" to balance(account), "orders" to account.orders.filter { it.state == StandInServer.ACTIVE }.map(::order),
            "deals" to account.deals, "clientEnvironment" to environment(account))
        "acc.getProfile" -> mapOf("clientEnvironment" to environment(account))
        "setFavoritePair" -> message.text("pair")!!.let { pair ->
            account.favorites -= pair
            if (message.get("favorite").asBoolean) account.favorites += pair
            emptyMap()
        }
        "getClientTariff" -> mapOf("tariff" to mapOf("maker" to "0.001", "taker" to "0.002", "msf" to null, "discount_regular_k" to "1",
            "discount_special_k" to "1", "special_currencies" to emptyList<Any>()))
        "createTradeOrder" -> placeOrder(account, message.getAsJsonObject("fields"), null, accounts, newId)
        "createStopOrder" -> placeOrder(account, message.getAsJsonObject("tradeFields"), message, accounts, newId)
        "cancelOrder" -> account.orders.find { it.id == message.get("order_id")?.asLong && it.state == StandInServer.ACTIVE }
            ?.let { cancel(account, it); emptyMap() } ?: failure(20001, "No such open order")
        "cancelOrders" -> {
            account.orders.filter { it.state == StandInServer.ACTIVE && (message.text("pair") == null || it.pair == message.text("pair")) }
                .forEach { cancel(account, it) }
            mapOf("errors" to emptyList<Any>())
        }
        "getUsersOpenOrders" -> mapOf("openOrders" to account.orders
            .filter { it.state == StandInServer.ACTIVE && (message.text("pair") == null || message.text("pair") == it.pair) }.map(::order))
        "getUsersOrdersHistory" -> mapOf("doneOrders" to account.orders.filter { it.state != StandInServer.ACTIVE
            && (message.text("pair") == null || message.text("pair") == it.pair)
            && (message.get("tradeIntent")?.takeUnless { it.isJsonNull }?.asInt ?: it.intent) == it.intent }
            .sortedByDescending { it.created }.take(message.get("pageSize")?.asInt ?: 50).map(::order), "missingArchivedData" to false)
        "getUsersDeals" -> mapOf("deals" to account.deals.filter { message.text("pair") == null || it["pair"] == message.text("pair") }.reversed()
            .take(message.get("pageSize")?.asInt ?: 50), "missingArchivedData" to false)
        "getOrderDeals" -> mapOf("deals" to account.deals.filter { it["orderId"] == message.get("orderId")?.asLong }.reversed())
        "getOrders" -> mapOf("orders" to account.orders.map {
            mapOf("id" to it.id, "createdTimestamp" to it.created, "tradeTimestamp" to it.created, "state" to it.state,
                "pair" to it.pair, "tradeIntent" to it.intent, "orderedVolume" to it.volume, "limitPrice" to it.price)
        }, "firstDoneTs" to 0, "firstActiveTs" to 0)
        "getAssetsHistory" -> message.text("currency").let { currency ->
            // Times in seconds.
            val now = System.currentTimeMillis() / 1000
            val start = message.get("start")?.takeUnless { it.isJsonNull }?.asLong ?: (now - DAY_MS / 1000)
            val value = worth(account, currency ?: "USDT").toPlainString()
            mapOf("assetsHistory" to listOf(listOf(start.toString(), value), listOf(now.toString(), value)))
        }
        "broker.GetSolleNo" -> message.text("currency").let { code ->
            // The currency's price history: its USDT pair's trades as [time ms, amount, price].
            mapOf("data" to markets.find { it.base == code }?.let { market -> mapOf(code to trades.getValue(market.pair)
                .map { listOf(it.timestamp, it.amount.toPlainString(), it.price.toPlainString()) }) }.orEmpty())
        }
        "getClientStakeDistributions" -> mapOf("data" to mapOf("total" to "0", "items" to emptyList<Any>()), "total" to "0")
        "kex2rp" -> message.text("amount")!!.toBigDecimal().let { amount ->
            if (available(account, "KEX") < amount) failure(29005, "Insufficient funds") else {
                account.total["KEX"] = account.total.getValue("KEX") - amount
                // One point a KEX, the rate the exchange screen states.
                account.total["RP"] = (account.total["RP"] ?: BigDecimal.ZERO) + amount
                emptyMap()
            }
        }
        "getWalletCurrencies" -> mapOf("currencies" to chains.map { (code, list) -> mapOf("ticker" to code,
            "blockchainIds" to list.map { it.first }, "blockchainNames" to list.map { it.second }) })
        "getDepositAddress2" -> message.text("currencyCode")!!.let { code ->
            val chain = message.get("blockchainId").asInt
            if (chains[code]?.any { it.first == chain } != true) failure(20003, "No such currency or chain")
            else mapOf("addresses" to listOf(mapOf("address" to address(account, code, chain), "type" to chains.getValue(code).first { it.first == chain }.second, "tag" to null)))
        }
        "getWithdrawLimits" -> mapOf("withdrawLimit" to WITHDRAW_LIMIT, "withdrawUsage" to withdrawnToday(account).toPlainString(),
            "depositLimit" to DEPOSIT_LIMIT, "depositUsage" to "0")
        "getWithdrawCommission2" -> message.text("currencyCode")!!.let { code ->
            val fee = withdrawFees[code]?.toBigDecimal() ?: return failure(20003, "No such currency")
            mapOf("commission" to fee.toPlainString(), "totalAmount" to (message.text("amount")!!.toBigDecimal() + fee).toPlainString(),
                "maxAmount" to (available(account, code) - fee).max(BigDecimal.ZERO).toPlainString())
        }
        "withdraw2" -> withdraw(account, message, newId)
        "getTxHistory" -> mapOf("history" to account.transactions.reversed())
        "acc.getActionState" -> mapOf("data" to welcomeBonus(account))
        "getFiatDepositUrl" -> (message.text("fiatAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO).let { amount ->
            // A pay amount outside the limits that getFiatCurrencyLimits states opens no page.
            if (amount < FIAT_MIN.toBigDecimal() || amount > FIAT_MAX.toBigDecimal())
                failure(29019, "The amount must be between $FIAT_MIN and $FIAT_MAX ${message.text("fiatCurrency")}")
            else mapOf("url" to "https://pay.exchange.example/buy?crypto=${message.text("cryptoCurrency")}&amount=${message.text("fiatAmount")}")
        }
        else -> failure(29003, "Not in the stand-in")
    }

    fun balance(account: Account) = (account.total.keys + account.reserved.keys).map {
        val total = account.total[it] ?: BigDecimal.ZERO
        val reserved = account.reserved[it] ?: BigDecimal.ZERO
        mapOf("currencyCode" to it, "currencyName" to (currencies[it]?.first ?: it), "total" to total.toPlainString(),
            "available" to (total - reserved).toPlainString(), "reserved" to reserved.toPlainString(),
            "account" to if (it in ECOSYSTEM) ECOSYSTEM_ACCOUNT else DEFAULT_ACCOUNT)
    }

    /** An order as the order replies carry it, its times in nanoseconds. */
    fun order(it: Order) = mapOf("id" to it.id, "createdTimestamp" to it.created * NS_PER_MS, "tradeTimestamp" to it.traded * NS_PER_MS,
        "state" to it.state, "pair" to it.pair, "tradeIntent" to it.intent, "orderedVolume" to it.volume, "limitPrice" to it.price,
        "modifier" to it.modifier, "totalSellVolume" to it.sold.toPlainString(), "totalBuyVolume" to it.bought.toPlainString(),
        "totalFeeQuoted" to "0", "totalFeeExt" to "0") + it.stopFields

    /** A trade as the trade history carries it, its time in seconds. */
    fun trade(it: Trade) = mapOf("price" to it.price.toPlainString(), "amount" to it.amount.toPlainString(), "timestamp" to it.timestamp / 1000, "type" to it.type)

    /** The pair's book: the active limit orders' volume at each price, bids best (highest) first, asks lowest first. */
    fun book(pair: String, accounts: Collection<Account>): Map<String, Any?> {
        val market = markets.first { it.pair == pair }
        val held = (accounts + maker).flatMap { it.orders }.filter { it.pair == pair && it.state == StandInServer.ACTIVE }
        fun side(intent: Int, descending: Boolean) = held.filter { it.intent % 2 == intent }
            .groupBy { it.price!!.toBigDecimal() }.mapValues { (price, orders) -> orders.fold(BigDecimal.ZERO) { sum, it -> sum + left(it, price, market) } }
            .filterValues { it.signum() > 0 }.toSortedMap(if (descending) compareByDescending { it } else compareBy { it })
            .map { (price, amount) -> mapOf("price" to price.toPlainString(), "amount" to amount.toPlainString(), "total" to (price * amount).toPlainString()) }
        // The last price's move from the trade before: "1" up, "0" none, "-1" down.
        val (before, last) = trades.getValue(pair).takeLast(2).map { it.price }
        return mapOf("lastPrice" to mapOf("price" to last.toPlainString(), "type" to last.compareTo(before).toString()),
            "bids" to side(BUY, true), "asks" to side(SELL, false))
    }

    private fun environment(account: Account) = mapOf("favoritePairs" to account.favorites, "favoriteCurrency" to null,
        "tariffType" to 0, "allowSpecialFee" to false, "extFeeCurrencies" to emptyList<String>())

    private fun available(account: Account, code: String) = (account.total[code] ?: BigDecimal.ZERO) - (account.reserved[code] ?: BigDecimal.ZERO)

    /** The account's total in the given currency at the last prices. */
    private fun worth(account: Account, currency: String) = account.total.entries.fold(BigDecimal.ZERO) { sum, (code, amount) ->
        sum + amount * usd(code) }.divide(usd(currency), 8, RoundingMode.HALF_UP).stripTrailingZeros()

    /**
     * The welcome bonus: within 30 days of sign-up, 15 points once deposits reach 50 USDT and 10, 25 and 50
     * more as the turnover of done orders reaches 100, 500 and 1000 USDT; the points burn 14 days later.
     */
    private fun welcomeBonus(account: Account): Map<String, Any?> {
        val deposited = account.transactions.filter { it["txType"] == "deposit" }
            .fold(BigDecimal.ZERO) { sum, it -> sum + (it["amount"] as String).toBigDecimal() * usd(it["assetId"] as String) }
        val turnover = account.orders.filter { it.state == StandInServer.DONE }
            .fold(BigDecimal.ZERO) { sum, it -> sum + it.volume.toBigDecimal() * usd(it.pair.substringBefore('/')) }
        val details = listOf(100 to 10, 500 to 25, 1000 to 50).filter { turnover >= BigDecimal(it.first) }
            .associate { "turnover_${it.first}" to it.second } + (if (deposited >= BigDecimal(50)) mapOf("depo_50" to 15) else emptyMap())
        val stop = account.signedUp / 1000 + 30 * DAY_MS / 1000
        return mapOf("stop_moment" to stop, "burn_moment" to stop + 14 * DAY_MS / 1000, "amount_to_burn" to details.values.sum().toString(),
            "total_turnover" to turnover.toPlainString(), "total_bonus" to details.values.sum(), "details" to details)
    }

    private fun usd(code: String) = if (code == "USDT") BigDecimal.ONE else markets.find { it.base == code }?.let { lastPrice(it.pair) } ?: BigDecimal.ZERO

    private fun fiatPrice(crypto: String, usdPerFiat: String) = usd(crypto).divide(usdPerFiat.toBigDecimal(), 2, RoundingMode.HALF_UP)

    private fun fiatToCrypto(fiat: String, crypto: String, amount: BigDecimal) =
        amount.divide(fiatPrice(crypto, FIAT.getValue(fiat)), currencies.getValue(crypto).second, RoundingMode.DOWN).toPlainString()

    /** The same address every time for one account, currency and chain. */
    private fun address(account: Account, code: String, chain: Int) = MessageDigest.getInstance("SHA-256")
        .digest("${account.id}/$code/$chain".toByteArray()).joinToString("") { "%02x".format(it) }
        .let { if (chain == 1) "bc1q" + it.take(38) else if (chain == 3) "T" + it.take(33) else "0x" + it.take(40) }

    private fun withdrawnToday(account: Account) = account.transactions
        .filter { it["txType"] == "withdraw" && (it["timestamp"] as Long) * 1000 > System.currentTimeMillis() - DAY_MS }
        .fold(BigDecimal.ZERO) { sum, it -> sum + (it["amount"] as String).toBigDecimal() * usd(it["assetId"] as String) }

    private fun withdraw(account: Account, message: JsonObject, newId: () -> Long): Map<String, Any?> {
        val code = message.text("currencyCode")!!
        val chain = message.get("blockchainId").asInt
        val fee = withdrawFees[code]?.toBigDecimal() ?: return failure(20003, "No such currency")
        if (chains.getValue(code).none { it.first == chain }) return failure(20003, "No such chain")
        val amount = message.text("amount")!!.toBigDecimal()
        if (available(account, code) < amount + fee) return failure(29005, "Insufficient funds")
        if (withdrawnToday(account) + amount * usd(code) > WITHDRAW_LIMIT.toBigDecimal()) return failure(29006, "Withdrawal limit reached")
        account.total[code] = account.total.getValue(code) - amount - fee
        val id = newId()
        account.transactions += mapOf("txType" to "withdraw", "hash" to address(account, "tx$id", chain), "status" to 2, "assetId" to code,
            "blockchainId" to chain, "amount" to amount.toPlainString(), "address" to message.text("address"), "timestamp" to System.currentTimeMillis() / 1000,
            "explorerUrl" to "https://explorer.exchange.example/tx/$id", "txId" to id)
        return mapOf("operationId" to id.toString())
    }

    /**
     * Holds the quote currency for a buy (intents 0 and 2) and the base currency for a sell (1 and 3). A
     * market order (no price) holds nothing: it fills at once as far as the book and the account's funds
     * go, and is done, or rejected when nothing could fill. A limit order fills as far as its price crosses
     * the book and holds the rest.
     */
    private fun placeOrder(account: Account, fields: JsonObject, stop: JsonObject?, accounts: Collection<Account>, newId: () -> Long): Map<String, Any?> {
        val market = markets.find { it.pair == fields.text("pair") } ?: return failure(20002, "No such pair")
        // A stop order may name its price only in its take-profit or stop-loss levels: it is held at the first one given.
        val stopLevels = listOf("takeProfitFields", "stopLossFields").mapNotNull { stop?.get(it)?.takeIf { it.isJsonObject }?.asJsonObject }
        val price = (sequenceOf(fields.text("limit_price")) + STOP_PRICES.asSequence().map { key -> stopLevels.firstNotNullOfOrNull { it.text(key) } })
            .firstOrNull { it != null }?.toBigDecimal()
        if (price == null && stop != null) return failure(29025, "No stop level given")
        val volume = fields.text("ordered_volume")!!.toBigDecimal()
        val intent = fields.get("trade_intent").asInt
        // An order under the pair's minimum quantity (intents 2 and 3 give their volume in the quote currency) holds nothing.
        val quantity = if (intent < 2) volume else volume.divide(price ?: lastPrice(market.pair), market.quantityScale, RoundingMode.DOWN)
        if (quantity < minQuantity(market)) return failure(29019, "The amount is below the minimum ${minQuantity(market).toPlainString()} ${market.base}")
        val held = if (intent % 2 == BUY) market.quote else market.base
        val amount = when {
            price == null -> BigDecimal.ZERO
            intent == 0 -> volume * price
            intent == 3 -> volume.divide(price, 8, RoundingMode.UP)
            else -> volume
        }
        if (available(account, held) < amount || available(account, held).signum() <= 0) return failure(29005, "Insufficient funds")
        account.reserved[held] = (account.reserved[held] ?: BigDecimal.ZERO) + amount
        val order = Order(newId(), market.pair, intent, volume.toPlainString(), price?.toPlainString(), System.currentTimeMillis(), held, amount)
        order.modifier = fields.get("modifier")?.takeUnless { it.isJsonNull }?.asInt
        stopLevels.forEach { group ->
            group.entrySet().filter { !it.value.isJsonNull }.forEach { (key, value) -> order.stopFields[camelCase(key)] = value.asString }
        }
        account.orders += order
        changed(account, order)
        if (stop == null) match(account, order, market, accounts)
        if (price == null) close(account, order, if (order.bought.signum() > 0) StandInServer.DONE else StandInServer.REJECTED)
        return mapOf("order_id" to order.id)
    }

    /**
     * Fills the order against the opposite side of its pair's book (the other active limit orders; stop
     * orders wait for their level), best price first and oldest first at one price, while its limit
     * allows; a market order only as far as the account's funds go.
     */
    private fun match(account: Account, order: Order, market: Market, accounts: Collection<Account>) {
        val buy = order.intent % 2 == BUY
        val limit = order.price?.toBigDecimal()
        val book = (accounts + maker).flatMap { owner -> owner.orders.map { it to owner } }
            .filter { (it, _) -> it.pair == order.pair && it.state == StandInServer.ACTIVE && it.intent % 2 != order.intent % 2 && it.stopFields.isEmpty() }
            .sortedWith(compareBy<Pair<Order, Account>> { (it, _) -> it.price!!.toBigDecimal().let { price -> if (buy) price else -price } }
                .thenBy { it.first.created })
        for ((resting, owner) in book) {
            val price = resting.price!!.toBigDecimal()
            if (limit != null && (if (buy) price > limit else price < limit)) break
            var amount = left(order, price, market).min(left(resting, price, market))
            if (limit == null) amount = amount.min(if (buy) available(account, market.quote).divide(price, market.quantityScale, RoundingMode.DOWN)
                else available(account, market.base))
            if (amount.signum() <= 0) break
            val trade = Trade(price, amount, System.currentTimeMillis(), if (buy) "buy" else "sell")
            fill(if (buy) account else owner, if (buy) order else resting, trade, market, bought = true)
            fill(if (buy) owner else account, if (buy) resting else order, trade, market, bought = false)
            trades.getValue(market.pair) += trade
            newTrades += market.pair to trade
        }
    }

    /** Books one side of a fill: the buyer gets the base currency and gives the quote, the seller the other way round. */
    private fun fill(account: Account, order: Order, trade: Trade, market: Market, bought: Boolean) {
        val base = trade.amount
        val quote = trade.amount * trade.price
        val (got, gave) = if (bought) (market.base to base) to (market.quote to quote) else (market.quote to quote) to (market.base to base)
        account.total[got.first] = (account.total[got.first] ?: BigDecimal.ZERO) + got.second
        account.total[gave.first] = (account.total[gave.first] ?: BigDecimal.ZERO) - gave.second
        order.bought += got.second
        order.sold += gave.second
        order.traded = trade.timestamp
        // What was held for the part filled is spent.
        val spent = gave.second.min(order.heldLeft)
        order.heldLeft -= spent
        account.reserved[order.held] = (account.reserved[order.held] ?: BigDecimal.ZERO) - spent
        val deal = mapOf("timestamp" to trade.timestamp * NS_PER_MS, "orderId" to order.id, "pair" to order.pair, "price" to trade.price.toPlainString(),
            "tradeIntent" to order.intent, "sellVolume" to gave.second.toPlainString(), "buyVolume" to got.second.toPlainString(),
            "feeQuoted" to "0", "feeExt" to "0")
        account.deals += deal
        newDeals.getOrPut(account) { mutableListOf() } += deal
        changed(account, order)
        if (order.price != null && left(order, trade.price, market).signum() <= 0) close(account, order, StandInServer.DONE)
    }

    /** What is left of the order to fill, in the base currency at the price. */
    private fun left(order: Order, price: BigDecimal, market: Market): BigDecimal {
        val volume = order.volume.toBigDecimal()
        return when (order.intent) {
            0 -> volume - order.bought
            1 -> volume - order.sold
            2 -> (volume - order.sold).divide(price, market.quantityScale, RoundingMode.DOWN)
            else -> (volume - order.bought).divide(price, market.quantityScale, RoundingMode.DOWN)
        }
    }

    private fun cancel(account: Account, order: Order) = close(account, order, StandInServer.CANCELLED)

    /** Ends the order: what is still held for it is freed. */
    private fun close(account: Account, order: Order, state: Int) {
        order.state = state
        account.reserved[order.held] = (account.reserved[order.held] ?: BigDecimal.ZERO) - order.heldLeft
        order.heldLeft = BigDecimal.ZERO
        changed(account, order)
    }

    private fun changed(account: Account, order: Order) {
        changedOrders.getOrPut(account) { linkedSetOf() } += order
    }

    private fun camelCase(key: String) = key.split("_").mapIndexed { index, word -> if (index == 0) word else word.replaceFirstChar { it.uppercase() } }.joinToString("")

    private fun failure(code: Int, reason: String) = StandInServer.failure(code, reason)

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        const val BUY = 0
        const val SELL = 1
        const val COMMITTED = 4
        const val DEFAULT_ACCOUNT = 2401
        const val ECOSYSTEM_ACCOUNT = 2411
        /** Currencies booked on the ecosystem account rather than the trading one: the reward points. */
        val ECOSYSTEM = setOf("RP")
        const val TRADES = 24
        const val TRADE_INTERVAL_MS = 3_600_000L
        const val HOUR_MS = 3_600_000L
        const val DAY_MS = 86_400_000L
        const val NS_PER_MS = 1_000_000L
        const val WITHDRAW_LIMIT = "1000"
        const val DEPOSIT_LIMIT = "2000"
        const val FIAT_MIN = "10"
        const val FIAT_MAX = "1000"
        val STOP_PRICES = listOf("tp_limit_price", "sl_limit_price", "tp_submit_level", "sl_submit_level", "tp_activate_level")

        /** Fiat currencies offered, with US dollars per unit. */
        val FIAT = mapOf("USD" to "1", "EUR" to "1.08")
    }
}
