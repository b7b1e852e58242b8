package callbacks;

/**
 * Stand-in for an unidentified library callback interface that app.view.util.ViewUtils implements
 * with no-ops.
 */
public interface ViewCallback {
    void onStateChanged(StateOwner stateOwner, boolean z);

    boolean shouldLog(StateOwner stateOwner);
}
