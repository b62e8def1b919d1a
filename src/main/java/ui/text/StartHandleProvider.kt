/*
 * Returns the controller's current selection coordinates, read anew on each call.
 */
package ui.text

class StartHandleProvider(val controller: SelectionController) : () -> Any? {
    override operator fun invoke(): Any? = controller.selection.coordinates
}
