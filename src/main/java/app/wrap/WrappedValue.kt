/*
 * Holder that exposes a single quote repository as a public property.
 */
package app.wrap

import quotes.QuoteRepository

class WrappedValue(val wrapped: QuoteRepository) {
}
