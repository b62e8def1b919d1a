package app.inject

/** The hand-wired spelling of an injected provider: javax.inject.Provider, whose get() hands out the instance. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
