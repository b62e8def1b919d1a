package com.evdatec.android.remote.base.model

/**
 * Endpoints and header values for the network layer; ConfigImpl supplies fixed values, so changing
 * a value here changes every caller.
 */
interface Config {

    /**
     * @return gate websocket url
     */
    val ws: String

    /**
     * @return main api base url
     */
    val baseUrl: String

    /**
     * @return url pattern to get any flag by its code
     */
    val flagsUrlPattern: String

    /**
     * @return default user agent
     */
    val defaultUserAgent: String

    /**
     * @return main api accept headers
     */
    val accept: String

    /**
     * @return main api content type
     */
    val contentType: String

    /**
     * @return default user ip
     */
    val defaultUserIp: String

    /**
     * @return remote config update interval
     */
    val remoteConfigUpdateInterval: Int
}
