/*
 * Adds nothing to BaseContinuation but a constructor that forwards the dispatcher; the actual work
 * lives in a subclass's process.
 */
package app.decision.domain;

import app.coroutine.BaseContinuation;
import app.coroutine.ContinuationContext;

/**
 * The use case that changes the title and type of a decision being made (UpdateDecision in,
 * DecisionResponse out); DecisionSettingsLoader is the one the component builds.
 */
public abstract class ResultMapper extends BaseContinuation {
    public ResultMapper(ContinuationContext dispatcher) {
        super(dispatcher);
    }
}
