/*
 * Requires implementers to expose a read-only String label.
 */
package labels

interface Labeled {
    val label: String
}
