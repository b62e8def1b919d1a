package app.camera2

/**
 * What the user is asked to do for the picture: hold still, blink or smile.
 */
enum class TakePictureState {
    REGULAR, BLINKING, SMILING
}
