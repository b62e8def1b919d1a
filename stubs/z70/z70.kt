// Stand-in for the minified kotlinx.coroutines BufferOverflow name (coroutines 1.8.1 is served).
package z70

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
