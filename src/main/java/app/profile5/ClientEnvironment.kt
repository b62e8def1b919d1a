package app.profile5

/**
 * The client environment a socket payload carries, under the name its readers give it.
 */
typealias ClientEnvironment = ReceivedClientEnvironmentObject
