/*
 * Adds no behaviour to ContinuationContext; each constructor passes its arguments unchanged to the
 * matching superclass constructor.
 */
package app.usecase;

/** The options step's view-error blinker (kind 6, wrapping a kind 5): app.coroutine.ContinuationContext's blink. */
public class ViewErrorBlinker extends app.coroutine.ContinuationContext {
    public ViewErrorBlinker(int kind) {
        super(kind);
    }

    public ViewErrorBlinker(Object scope, int kind, Object reporter) {
        super(scope, kind, reporter);
    }
}
