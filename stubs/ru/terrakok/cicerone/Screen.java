// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served): a small working replacement written from the callers.
package ru.terrakok.cicerone;

/** A navigation target; its key names it on the back stack. */
public abstract class Screen {
    public String screenKey = getClass().getName();

    public String getScreenKey() {
        return screenKey;
    }
}
