// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served): a small working replacement written from the callers.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/** Shows the screen in place of the current one. */
public class Replace implements Command {
    public final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
