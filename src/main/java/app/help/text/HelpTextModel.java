/*
 * Implementations write themselves onto the given HelpTextView through applyTo, one view per call.
 */
package app.help.text;

import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

/** A wizard step's help tip as the criteria step shows it (see helpcontent.HelpContent). */
public interface HelpTextModel {
    void applyTo(HelpTextView view);
}
