/*
 * Returns the controller's current selection layout, read anew on each call.
 */
package ui.text

class EndHandleProvider(val controller: SelectionController) : () -> Any? {
    override operator fun invoke(): Any? = controller.selection.layout
}
