/*
 * Turns router commands into fragment transactions in one container and keeps a stack of screen
 * tags as the visible history. A forward command hides every fragment and shows the destination,
 * reusing a fragment already added under its tag or adding a new one. A back command pops the
 * stack and shows the previous tag. Both report the new tag through onTagChanged, but back on a
 * one-entry stack calls onBackStackEmpty instead.
 */
package app.fragments2

import androidx.fragment.app.FragmentManager
import commands.BackCommand
import commands.Command
import commands.ForwardCommand
import java.util.Stack
import navigation.Screen
import router.CommandHandler
import screens.ScreenFragment

class FragmentStackNavigator(
  private val fragmentManager: FragmentManager,
  private val containerId: Int,
  private val onTagChanged: ((String) -> Unit)?,
  private val onBackStackEmpty: (() -> Unit)?
) : CommandHandler {

  private val tagStack = Stack<String>()

  override fun execute(command: Array<Command>?) {
    // Flushes queued transactions so findFragmentByTag sees fragments committed by earlier
    // commands.
    fragmentManager.executePendingTransactions()
    command?.forEach {
      when (it) {
        is ForwardCommand -> {
          val screen = it.destination as? Screen ?: return@forEach
          val newTag = screen.tag
          val existingFragment = fragmentManager.findFragmentByTag(newTag)
          // Navigating to the tag already on top pushes no duplicate entry.
          if (tagStack.isNotEmpty() && tagStack.peek() == newTag) {
            existingFragment as? ScreenFragment
          } else {
            tagStack.push(newTag)
          }

          val transaction = fragmentManager.beginTransaction()
          fragmentManager.fragments.forEach { fragment ->
            transaction.hide(fragment)
            // The destination gets no hidden callback, since it is shown again below.
            if (fragment is FragmentVisibilityListener && fragment != existingFragment) {
              fragment.onFragmentHidden()
            }
          }

          if (existingFragment != null) {
            transaction.show(existingFragment)
          } else {
            val newFragment = screen.createFragment()
            transaction.add(containerId, newFragment, newTag)
          }

          if (existingFragment is FragmentVisibilityListener) {
            existingFragment.onFragmentShown()
          }

          transaction.commit()
          onTagChanged?.invoke(newTag)
        }

        is BackCommand -> {
          // The bottom entry is never popped; back from it goes to onBackStackEmpty.
          if (tagStack.size > 1) {
            tagStack.pop()
            val currentTag = tagStack.peek()
            val fragment = fragmentManager.findFragmentByTag(currentTag) ?: return@forEach

            val transaction = fragmentManager.beginTransaction()
            fragmentManager.fragments.forEach { existingFragment ->
              transaction.hide(existingFragment)
            }

            transaction.show(fragment)
            transaction.commit()
            onTagChanged?.invoke(currentTag)
          } else {
            onBackStackEmpty?.invoke()
          }
        }
        else -> {}
      }
    }
  }
}
