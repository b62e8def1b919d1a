// Stand-in for the minified Scarlet core names under x10 (Scarlet 0.1.12 is served). The minified
// build names nested Scarlet classes as x10.<class>.<nested>; here each such qualified name is a
// package of its own whose members hand on to the real Scarlet class:
//   x10.b_2 = com.tinder.scarlet.Event (b_3 = OnRetry here; a_2 = OnLifecycle and d_2 = OnWebSocket
//   are Java classes beside this file).
package x10.b_2

import com.tinder.scarlet.Event

/** Event.OnRetry */
val b_3: Event = Event.OnRetry
