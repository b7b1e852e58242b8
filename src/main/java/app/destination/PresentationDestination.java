package app.destination;

/** The first step's name for a wizard destination (see Destination). */
public interface PresentationDestination extends Destination, destinations.Destination {
}
