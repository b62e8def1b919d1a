/*
 * Returns true while any of chains, addresses, profile or transactions is null; empty lists
 * already count as loaded.
 */
package app.di3

import account.Profile

// Вычисление состояния загрузки
internal class LoadingStateSuspend {
    operator fun invoke(
        chains: List<*>?,
        addresses: List<*>?,
        profile: Profile?,
        transactions: List<*>?,
    ): Boolean = chains == null || addresses == null || profile == null || transactions == null
}
