/*
 * Wraps a single ConfirmationSource in a class with one read-only property.
 */
package app.captcha2

import app.profile.contract.ConfirmationSource

class DataWrapper(val data: ConfirmationSource)
