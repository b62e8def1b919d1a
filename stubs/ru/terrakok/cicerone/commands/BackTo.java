// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served): a small working replacement written from the callers.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/** Goes back to the screen; null means the root. */
public class BackTo implements Command {
    public final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
