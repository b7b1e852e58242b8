package wizard;

/** Implemented by MainActivity as the help pages' host. */
public interface HelpPageListener {
}
