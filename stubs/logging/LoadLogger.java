package logging;

/**
 * Stand-in for ReLinker's logger (ReLinkerInstance.log), as called by the ReLinker code copied
 * into app.view.util.ViewUtils. ReLinker is not a dependency here; this logs nothing.
 */
public final class LoadLogger {
    public static void log(String format, Object... args) {
    }
}
