/*
 * Converts an Original value to a nullable Saveable inside a SaverScope.
 */
package saver

interface Saver<Original, Saveable> {
    fun SaverScope.save(value: Original): Saveable?
}
