// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served): a small working replacement written from the callers.
package ru.terrakok.cicerone.commands;

/** A navigation command. */
public interface Command {
}
