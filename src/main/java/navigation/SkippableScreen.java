/*
 * Declares the single no-argument callback that a skippable screen implements.
 */
package navigation;

/** A list screen that can be skipped: skipping reloads its data. */
public interface SkippableScreen {
    void onSkip();
}
