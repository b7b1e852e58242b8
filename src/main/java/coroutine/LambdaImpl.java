/*
 * Base class for suspend lambdas that run in the context inherited from their completion and
 * report a fixed parameter count.
 */
package coroutine;

import jvm.ArityFunction;
import jvm.ClassReferences;
import jvm.Intrinsics;

public abstract class LambdaImpl extends CoroutineImpl implements ArityFunction {
    private final int arity;

    public LambdaImpl(int arity, continuation.Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString;
        // A null completion means this object is the bare lambda and not a started call, so it is
        // rendered as a lambda.
        if (getCompletion() == null) {
            renderLambdaToString = ClassReferences.factory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
