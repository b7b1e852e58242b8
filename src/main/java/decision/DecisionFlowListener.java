package decision;

/** Implemented by MainActivity as the results screen's host. */
public interface DecisionFlowListener {
}
