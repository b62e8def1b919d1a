/*
 * Supplies the concrete Config values; only the websocket and REST base URLs can be overridden
 * through JVM system properties, and the rest are fixed constants.
 */
package com.evdatec.android.remote.base.model

class ConfigImpl : Config {

    /**
     * System.getProperty falls back to the second argument when the property is unset, and is read
     * once per instance.
     */
    override val ws: String = System.getProperty("exchange.ws.url", "wss://gate.exchange.example/ws")

    override val baseUrl: String = System.getProperty("exchange.rest.url", "https://api.id.exchange.example/api/v1/")

    override val flagsUrlPattern: String = "https://id.exchange.example/static/200x100/public/images/mobile/flags/%s.png"

    override val defaultUserAgent: String = "android okhttp production"

    override val defaultUserIp: String = "127.0.0.1"

    override val accept: String = "application/vnd.api+json"

    override val contentType: String = "application/vnd.api+json"

    override val remoteConfigUpdateInterval: Int = 1800

}
