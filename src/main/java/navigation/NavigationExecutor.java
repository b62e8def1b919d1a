package navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdatec.android.R;

import java.util.ArrayList;
import java.util.LinkedList;

import activity.BaseActivity;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

import router.BaseScreen;
import router.Navigator;

public final class NavigationExecutor implements Navigator {
    public final BaseActivity activity;
    public final FragmentManager fragmentManager;
    public LinkedList<String> backStack;

    public NavigationExecutor(BaseActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static Fragment createFragment(Screen screen) {
        Fragment fragment = screen.createFragment();
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.screenKey);
        }
        return fragment;
    }

    @Override
    public void applyCommands(Command[] commandBufferArr) {
        FragmentManager fragmentManager = this.fragmentManager;

        fragmentManager.B();
        this.backStack = new LinkedList<>();

        ArrayList<BackStackRecord> arrayList = fragmentManager.d;
        int size = arrayList != null ? arrayList.size() : 0;
        for (int i = 0; i < size; i++) {
            this.backStack.add(fragmentManager.d.get(i).getName());
        }

        for (Command commandBuffer : commandBufferArr) {
            if (commandBuffer instanceof Forward) {
                BaseScreen forwardTarget = ((Forward) commandBuffer).screen;
                ((Screen) forwardTarget).getClass();

                Screen screen = (Screen) forwardTarget;
                Fragment fragment = createFragment(screen);

                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                fragmentManager.E(R.id.main_container);
                transaction.e(R.id.main_container, fragment, null);
                transaction.c(screen.screenKey);
                transaction.g();

                this.backStack.add(screen.screenKey);
            } else if (commandBuffer instanceof Replace) {
                BaseScreen replaceTarget = ((Replace) commandBuffer).screen;
                ((Screen) replaceTarget).getClass();

                Screen screen2 = (Screen) replaceTarget;
                Fragment fragment2 = createFragment(screen2);

                if (this.backStack.size() > 0) {
                    fragmentManager.w(fragmentManager.new PopBackStackState(null, -1, 0), false);
                    this.backStack.removeLast();

                    BackStackRecord transaction2 = new BackStackRecord(fragmentManager);
                    fragmentManager.E(R.id.main_container);
                    transaction2.e(R.id.main_container, fragment2, null);
                    transaction2.c(screen2.screenKey);
                    transaction2.g();

                    this.backStack.add(screen2.screenKey);
                } else {
                    BackStackRecord transaction3 = new BackStackRecord(fragmentManager);
                    fragmentManager.E(R.id.main_container);
                    transaction3.e(R.id.main_container, fragment2, null);
                    transaction3.g();
                }
            } else if (commandBuffer instanceof BackTo) {
                BaseScreen backToTarget = ((BackTo) commandBuffer).screen;
                if (backToTarget == null) {
                    fragmentManager.w(fragmentManager.new PopBackStackState(null, -1, 1), false);
                    this.backStack.clear();
                } else {
                    int indexOf = this.backStack.indexOf(backToTarget.screenKey);
                    int size2 = this.backStack.size();
                    if (indexOf != -1) {
                        for (int i2 = 1; i2 < size2 - indexOf; i2++) {
                            this.backStack.removeLast();
                        }
                        fragmentManager.w(fragmentManager.new PopBackStackState(backToTarget.screenKey, -1, 0), false);
                    } else {
                        Screen screen3 = (Screen) ((BackTo) commandBuffer).screen;
                        fragmentManager.w(fragmentManager.new PopBackStackState(null, -1, 1), false);
                        this.backStack.clear();
                    }
                }
            } else if (commandBuffer instanceof Back) {
                if (this.backStack.size() > 0) {
                    fragmentManager.w(fragmentManager.new PopBackStackState(null, -1, 0), false);
                    this.backStack.removeLast();
                } else {
                    this.activity.finish();
                }
            }
        }
    }
}
