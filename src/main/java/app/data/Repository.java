/*
 * Holds the preferences store that the home screen reads its flags from.
 */
package app.data;

/** The app's small flags (the "CommonDataModule" preferences store), as the home screen holds them. */
public final class Repository {
    public final Object preferences;

    public Repository(Object preferences) {
        this.preferences = preferences;
    }
}
