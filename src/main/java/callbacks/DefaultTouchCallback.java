/*
 * onTouchEnded has an empty body, so the end of a touch is dropped.
 */
package callbacks;

import app.seekbar.TouchCallback;

/**
 * TouchCallback that does nothing, used until a seek bar is given its own.
 */
public final class DefaultTouchCallback implements TouchCallback {
    @Override
    public void onTouchEnded() {
    }
}
