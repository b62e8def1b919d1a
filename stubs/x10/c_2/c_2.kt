// Stand-in for the minified Scarlet name x10.c_2.a_2 (Scarlet 0.1.12 is served): Lifecycle.State.
package x10.c_2

typealias a_2 = com.tinder.scarlet.Lifecycle.State
