/*
 * Carries out Cicerone navigation commands by swapping fragments in main_container. applyCommands
 * first flushes pending transactions and rebuilds backStack from the FragmentManager's entry
 * names. It then applies each command in order, updating both the manager and backStack, so later
 * commands in the same batch see what earlier ones did. Back on an empty stack finishes the
 * activity.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evdatec.android.R;

import java.util.LinkedList;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class NavigationExecutor implements Navigator {
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * Mirrors the back stack entry names; null until the first applyCommands call and rebuilt on
     * every call.
     */
    public LinkedList<String> backStack;

    public NavigationExecutor(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Throws RuntimeException naming the screen key when the screen yields no fragment.
     */
    public static Fragment createFragment(SupportAppScreen screen) {
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.screenKey);
        }
        return fragment;
    }

    @Override
    public void applyCommands(Command[] commands) {
        FragmentManager fragmentManager = this.fragmentManager;

        // Commits run asynchronously, so pending ones are flushed first to make the entry count
        // read next include them.
        fragmentManager.executePendingTransactions();
        this.backStack = new LinkedList<>();

        int size = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < size; i++) {
            this.backStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }

        for (Command command : commands) {
            if (command instanceof Forward) {
                Screen forwardTarget = ((Forward) command).screen;
                ((SupportAppScreen) forwardTarget).getClass();

                // A screen that is not a SupportAppScreen fails here with ClassCastException.
                SupportAppScreen screen = (SupportAppScreen) forwardTarget;
                Fragment fragment = createFragment(screen);

                fragmentManager.beginTransaction()
                        .replace(R.id.main_container, fragment, null)
                        .addToBackStack(screen.screenKey)
                        .commit();

                // The commit is not yet applied, so backStack is updated by hand for later
                // commands in this batch.
                this.backStack.add(screen.screenKey);
            } else if (command instanceof Replace) {
                Screen replaceTarget = ((Replace) command).screen;
                ((SupportAppScreen) replaceTarget).getClass();

                SupportAppScreen screen2 = (SupportAppScreen) replaceTarget;
                Fragment fragment2 = createFragment(screen2);

                // With entries present, the top is popped and the new screen pushed under its key,
                // keeping depth: [A,B] replace C gives [A,C]. With none, the fragment is swapped
                // without a back stack entry and backStack stays empty.
                if (this.backStack.size() > 0) {
                    fragmentManager.popBackStack();
                    this.backStack.removeLast();

                    fragmentManager.beginTransaction()
                            .replace(R.id.main_container, fragment2, null)
                            .addToBackStack(screen2.screenKey)
                            .commit();

                    this.backStack.add(screen2.screenKey);
                } else {
                    fragmentManager.beginTransaction()
                            .replace(R.id.main_container, fragment2, null)
                            .commit();
                }
            } else if (command instanceof BackTo) {
                Screen backToTarget = ((BackTo) command).screen;
                if (backToTarget == null) {
                    // A null target pops every entry back to the root.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    this.backStack.clear();
                } else {
                    int indexOf = this.backStack.indexOf(backToTarget.screenKey);
                    int size2 = this.backStack.size();
                    if (indexOf != -1) {
                        // Removes size - indexOf - 1 entries so the target stays on top: [A,B,C,D]
                        // back to B has indexOf 1 and size 4, removing two to leave [A,B]; flag 0
                        // makes the pop non-inclusive to match.
                        for (int i2 = 1; i2 < size2 - indexOf; i2++) {
                            this.backStack.removeLast();
                        }
                        fragmentManager.popBackStack(backToTarget.screenKey, 0);
                    } else {
                        SupportAppScreen screen3 = (SupportAppScreen) ((BackTo) command).screen;
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        this.backStack.clear();
                    }
                }
            } else if (command instanceof Back) {
                // Pops one entry; at the root there is nothing to pop, so the activity is
                // finished.
                if (this.backStack.size() > 0) {
                    fragmentManager.popBackStack();
                    this.backStack.removeLast();
                } else {
                    this.activity.finish();
                }
            }
        }
    }
}
