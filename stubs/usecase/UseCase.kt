// Stand-in for the KYC vendor SDK's (not served) call form of its use cases: useCase(params).
package usecase

import executor.RequestExecutor

suspend operator fun <T, P> RequestExecutor<T, P>.invoke(params: P) = run(params)
