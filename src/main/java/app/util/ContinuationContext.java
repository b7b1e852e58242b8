package app.util;

/** The wizard helpers' name (app.util) for the use-case executor and view-error blinker (app.coroutine.ContinuationContext). */
public class ContinuationContext extends app.coroutine.ContinuationContext {
    public ContinuationContext(int kind) {
        super(kind);
    }

    public ContinuationContext(Object scope, int kind, Object reporter) {
        super(scope, kind, reporter);
    }
}
