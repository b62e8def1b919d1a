/*
 * Enumerates three transaction directions with no attached data or behavior.
 */
package app.transactionfilter

enum class TransactionDirection {
    BASE,
    REVERSE,
    UNKNOWN
}
