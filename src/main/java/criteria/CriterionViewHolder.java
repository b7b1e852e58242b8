package criteria;

import android.view.View;
import android.widget.EditText;

import app.provider.LazyValue;
import app.wizard.navigation.NavigationAction;

import com.rendator.bestchoicemaker.R;

import kotlin.jvm.functions.Function0;

import recycler.ItemHolder;

/**
 * A criterion's row (layout item_criterion): its title field, the edit and delete buttons shown while
 * viewing, the confirm (action) and cancel buttons shown while editing. Each edit of the title runs
 * clearAction (the binder's CommitAction re-checks the typed name).
 */
public final class CriterionViewHolder extends ItemHolder {
    public final EditText editText;
    public final LazyValue editButton;
    public final LazyValue deleteButton;
    public final LazyValue cancelButton;
    public final LazyValue actionView;
    public Function0 clearAction = new NavigationAction(11);

    public CriterionViewHolder(View view) {
        super(view);
        this.editText = view.findViewById(R.id.criterion_title_input);
        this.editButton = new LazyValue(() -> view.findViewById(R.id.criterion_edit_button));
        this.deleteButton = new LazyValue(() -> view.findViewById(R.id.criterion_delete_button));
        this.cancelButton = new LazyValue(() -> view.findViewById(R.id.criterion_cancel_button));
        this.actionView = new LazyValue(() -> view.findViewById(R.id.criterion_confirm_button));
        // Each edit runs clearAction (WizardTextWatcher kind 3).
        editText.addTextChangedListener(new app.help.wizard.WizardTextWatcher(3, this));
    }

    public final View getActionView() {
        return (View) actionView.getValue();
    }
}
