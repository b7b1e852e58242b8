package app.destination;

/** Where a wizard screen goes next, as its event stream (ToggleFeature.eventStream) carries it. */
public interface Destination {
}
