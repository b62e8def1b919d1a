/*
 * Callbacks fragments implement to hear when navigation shows or hides them.
 */
package app.fragments2

public interface FragmentVisibilityListener {

  public fun onFragmentShown()

  public fun onFragmentHidden()
}
