/*
 * Holds one option row's title EditText, looked up once when the holder is made, and attaches a
 * text watcher that is handed this holder so that edits reach clearAction. clearAction is public
 * and can be replaced; by default it does nothing and returns Unit.
 */
package criteria;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.rendator.bestchoicemaker.R;

import recycler.ItemHolder;

/** An option's row (layout item_option): the option's title in an EditText (option_title_input). */
public final class OptionViewHolder extends ItemHolder {
    public final EditText editText;
    /** Run on each edit of the title (a rename's live check). */
    public Function0 clearAction = () -> Unit.INSTANCE;

    public OptionViewHolder(View view) {
        super(view);
        // If the layout has no option_title_input, this gives null and the next line throws.
        this.editText = view.findViewById(R.id.option_title_input);
        // Each edit runs clearAction (WizardTextWatcher kind 4).
        editText.addTextChangedListener(new app.help.wizard.WizardTextWatcher(4, this));
    }

    public final EditText getEditText() {
        return editText;
    }
}
