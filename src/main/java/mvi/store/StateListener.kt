package mvi.store

/** What a store calls with each new state. */
typealias StateListener = (Any) -> Unit
