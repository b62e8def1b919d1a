// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served): a small working replacement written from the callers.
package ru.terrakok.cicerone;

/** Where the screen that is on top sets its navigator (between resume and pause). */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
