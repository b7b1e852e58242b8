package wizard;

/** Implemented by MainActivity as the help screens' host. */
public interface HelpNavigator {
}
