/*
 * Creates a new decision whose type depends on the mode: 0 for matrix, 1 for random and any other
 * value for undefined. Only the title is taken from the matching request object. Each path hands
 * the title and type to the factory, inserts the model through the repository and returns the id
 * of the model the insert returns. A request of the wrong class for the mode fails with a
 * ClassCastException.
 */
package app.decision.domain;

import app.coroutine.ContinuationContext;
import app.coroutine.BaseContinuation;
import app.repository.DecisionRepository;
import app.dispatch.DecisionFactory;

import decision.DecisionLocalModel;
import decision.DecisionType;

public final class DecisionResultHandler extends BaseContinuation {
    /**
     * Fixed at construction; it decides both the expected request class and the decision type.
     */
    public final int mode;
    public final DecisionRepository repository;
    public final DecisionFactory decisionFactory;

    public DecisionResultHandler(ContinuationContext continuationContext, DecisionRepository decisionRepository, DecisionFactory decisionFactory, int mode) {
        super(continuationContext);
        this.mode = mode;
        this.repository = decisionRepository;
        this.decisionFactory = decisionFactory;
    }

    @Override
    public final Object process(Object response) {
        switch (this.mode) {
            case 0: {
                String title = ((NewMatrixDecision) response).title;
                DecisionType decisionType = DecisionType.MATRIX;
                // Only the title comes from the request. The factory builds the rest of the
                // model.
                DecisionLocalModel decision = this.decisionFactory.createDecision(title, decisionType);
                return this.repository.insertDecision(decision).id;
            }
            case 1: {
                String title = ((NewRandomDecision) response).title;
                DecisionType decisionType = DecisionType.RANDOM;
                DecisionLocalModel decision = this.decisionFactory.createDecision(title, decisionType);
                return this.repository.insertDecision(decision).id;
            }
            default: {
                String title = ((NewStubDecision) response).title;
                DecisionType decisionType = DecisionType.UNDEFINED;
                DecisionLocalModel decision = this.decisionFactory.createDecision(title, decisionType);
                return this.repository.insertDecision(decision).id;
            }
        }
    }
}
