/*
 * Abstract base through which callers read a decision's title, criteria and options without
 * knowing its kind.
 */
package decision;

import java.util.Collection;
import java.util.List;

public abstract class DecisionContent {
    public abstract Collection getCriteria();

    public abstract String getTitle();

    public abstract List getOptions();
}
