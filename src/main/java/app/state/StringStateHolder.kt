/*
 * Exposes the given string shared flow as valueFlow and passes null to its superclass.
 */
package app.state

import kotlinx.coroutines.flow.MutableSharedFlow
import aa0.c_2

class StringStateHolder(val valueFlow: MutableSharedFlow<String>) : c_2<Any>(null)
