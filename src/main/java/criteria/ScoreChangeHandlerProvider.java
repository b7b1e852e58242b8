/*
 * Declares one method that supplies the ScoreChangeHandler that a score step's rows report to.
 */
package criteria;

import app.navigation.ScoreChangeHandler;

/** A score step: its rows' controller (what a changed score does). */
public interface ScoreChangeHandlerProvider {
    ScoreChangeHandler scoreChangeHandler();
}
