/*
 * Copies five client-environment fields into a ClientEnvironmentObject; a null input gives an
 * object whose five fields are all null.
 */
package mapping

import app.environment.ClientEnvironmentObject
import app.profile5.ClientEnvironment

object SessionMapper {
    /**
     * The arguments are positional, so their order must follow the constructor's parameter order.
     */
    fun toSessionDto(clientEnvironment: ClientEnvironment?): ClientEnvironmentObject {
        return ClientEnvironmentObject(
            clientEnvironment?.favoritePairs,
            clientEnvironment?.favoriteCurrency,
            clientEnvironment?.tariffType,
            clientEnvironment?.allowSpecialFee,
            clientEnvironment?.extFeeCurrencies
        )
    }
}
