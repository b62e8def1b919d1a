/*
 * Wraps the string identifier of a withdrawal operation in a data class.
 */
package app.withdraw

data class WithdrawOperation(
    val operationId: String
)
