/*
 * Base of the decision-list states; each subclass returns its list.
 */
package decisions;

import java.util.List;

public abstract class DecisionsState {
    public abstract List getDecisions();
}
