// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served): a small working replacement written from the callers.
package ru.terrakok.cicerone.commands;

/** Closes the current screen. */
public class Back implements Command {
}
