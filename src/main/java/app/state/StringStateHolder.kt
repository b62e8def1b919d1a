package app.state

import a80.p0_2
import aa0.c_2

/**
 * Keeps valueFlow and passes null to the c_2 constructor.
 */
class StringStateHolder(val valueFlow: p0_2<String>) : c_2<Any>(null)
