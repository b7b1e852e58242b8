package navigation;

/** A list screen that can be skipped: skipping reloads its data. */
public interface ViewListenerFactory {
    void onSkip();
}
