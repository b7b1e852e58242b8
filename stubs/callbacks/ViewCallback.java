package callbacks;

/**
 * Stand-in for a library callback interface that app.view.util.ViewUtils implements with no-ops
 * (unidentified, from R8's merge of library classes).
 */
public interface ViewCallback {
    void onStateChanged(StateOwner stateOwner, boolean z);

    boolean shouldLog(StateOwner stateOwner);
}
