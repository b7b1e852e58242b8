/*
 * Gives every help tip a default applyTo that only makes the tip view visible and sets nothing
 * else on it.
 */
package helpcontent;

import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

/** A wizard step's help tip (its ElteRenSection, shown the first time the step opens). */
public interface HelpContent extends app.help.text.HelpTextModel {
    @Override
    default void applyTo(HelpTextView view) {
        view.setVisibility(android.view.View.VISIBLE);
    }
}
