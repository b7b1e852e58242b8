package criteria;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recycler.ItemHolder;

/** An option's row (layout 0x7f0c003e): the option's title in an EditText (0x7f0901ac). */
public final class OptionViewHolder extends ItemHolder {
    public final EditText editText;
    /** Run on each edit of the title (a rename's live check). */
    public Function0 clearAction = () -> Unit.INSTANCE;

    public OptionViewHolder(View view) {
        super(view);
        this.editText = view.findViewById(2131296684);
        // Each edit runs clearAction (WizardTextWatcher kind 4).
        editText.addTextChangedListener(new app.help.wizard.WizardTextWatcher(4, this));
    }

    public final EditText getEditText() {
        return editText;
    }
}
