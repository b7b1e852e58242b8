/*
 * Lets a screen be told to load its data again, with nothing passed in or returned.
 */
package app.help.wizard;

/** A screen whose data is loaded again when asked (coming back from another screen). */
public interface Reloadable {
    void reload();
}
