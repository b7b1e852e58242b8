/*
 * Continuation for DecodingFlowCollector.emit that keeps the collector, state label and resume
 * result across a suspension.
 */
package app.network.text;

public final class EmitContinuation extends C5.c_2 {
    public f7.d_2 collector;
    public int label;
    public final DecodingFlowCollector owner;
    public Object result;

    public EmitContinuation(DecodingFlowCollector decodingFlowCollector, A5.d_2 continuation) {
        super(continuation);
        this.owner = decodingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, and emit is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
