package values;

/** The entry point of the views that a fragment's component builds (none do here). */
public interface ProvidedSource {
}
