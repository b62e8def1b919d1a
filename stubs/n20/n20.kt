// Stand-in for the minified Scarlet annotation names (Scarlet 0.1.12 is served): @Receive and @Send.
package n20

typealias a_2 = com.tinder.scarlet.ws.Receive
typealias b_2 = com.tinder.scarlet.ws.Send
