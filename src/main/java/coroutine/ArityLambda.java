/*
 * Base class for coroutine lambdas with restricted suspension that report a fixed parameter count.
 */
package coroutine;

import jvm.ArityFunction;
import jvm.ClassReferences;
import jvm.Intrinsics;

public abstract class ArityLambda extends RestrictedCoroutine implements ArityFunction {
    public final int arity;

    public ArityLambda(int arity, continuation.Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String renderLambdaToString;
        // With no completion, this object is the bare lambda rather than a started call, so it
        // renders in lambda form; otherwise the coroutine's own description is used.
        if (getCompletion() == null) {
            renderLambdaToString = ClassReferences.factory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
