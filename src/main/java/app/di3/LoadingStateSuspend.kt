package app.di3

import account.Profile

// Вычисление состояния загрузки
internal class LoadingStateSuspend {
    operator fun invoke(
        currencyPairs: List<*>?,
        operations: List<*>?,
        profile: Profile?,
        transactions: List<*>?,
    ): Boolean = currencyPairs == null || operations == null || profile == null || transactions == null
}
