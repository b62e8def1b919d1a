// The KYC vendor SDK's use-case base (stand-in: executor.RequestExecutor) under the name this package gives it.
package app.network

typealias RequestExecutor<T, P> = executor.RequestExecutor<T, P>
