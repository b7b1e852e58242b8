package destinations;

/** The options and option-scores steps' name for a wizard destination (app.destination.Destination). */
public interface Destination {
}
