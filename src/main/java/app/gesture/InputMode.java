/*
 * Two values, GESTURE and METHOD, naming an input mode.
 */
package app.gesture;

public enum InputMode {
    GESTURE,
    METHOD
}
