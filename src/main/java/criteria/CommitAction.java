/*
 * Supplies the commit step for an edited criterion or option row as a Kotlin Function0, with mode
 * choosing which list it touches. It reads the text typed into the holder's field and copies the
 * live list of rows. Each row whose title equals the bound model's title is replaced with an
 * EDITING copy carrying the result of the view model's name check, and the copy is published.
 * CriterionViewBinder stores a mode 0 instance as the holder's clearAction.
 */
package criteria;

import adapter.ItemBinder;

import androidx.lifecycle.MutableLiveData;

import app.decision.CriteriaEditorViewModel;
import app.decision.OptionsViewModel;
import app.geometry.DispatchHandler;
import app.help.wizard.OptionsFragment;
import app.provider.LazyValue;
import app.presentation.ActionMode;
import app.presentation.CriterionUiModel;
import app.presentation.OptionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.UiModel;

import recycler.ItemHolder;

import support.CriterionRowDependencies;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class CommitAction implements Function0 {
    public final int mode;
    public final ItemBinder binder;
    public final UiModel data;
    public final ItemHolder holder;

    public CommitAction(ItemBinder binder, UiModel data, ItemHolder holder, int mode) {
        this.mode = mode;
        this.binder = binder;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CriterionRowDependencies rowDependencies = ((CriterionViewBinder) binder).viewModel;
                String originalTitle = ((CriterionUiModel) data).title;
                String typedTitle = ((CriterionViewHolder) holder).editText.getText().toString();
                CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) rowDependencies.viewModels).getValue();
                MutableLiveData criteria = criteriaEditorViewModel.criteriaLiveData;
                // A null live value is treated as no rows, so an empty list is published.
                Iterable iterable = (List) criteria.getValue();
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // Capacity is the size for a Collection and 10 otherwise.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CriterionUiModel item : (Iterable<CriterionUiModel>) iterable) {
                    // Matching is by title, so all rows sharing that title are replaced; with rows
                    // [A, B] and original title A the result is [A', B], with B the same object.
                    if (Intrinsics.areEqual(item.title, originalTitle)) {
                        item = CriterionUiModel.copy$default(item, criteriaEditorViewModel.isNameAvailable(originalTitle, typedTitle), 0, ActionMode.EDITING, 29);
                    }
                    list.add(item);
                }
                // A new list instance is set even when no row matched; LiveData.setValue must run
                // on the main thread.
                criteria.setValue(list);
                return Unit.INSTANCE;
            }
            default: {
                DispatchHandler controller = ((OptionItemBinder) binder).controller;
                String originalTitle = ((OptionUiModel) data).title;
                String typedTitle = ((OptionViewHolder) holder).getEditText().getText().toString();
                // The options view model is reached through the controller's target, which must be
                // an OptionsFragment.
                OptionsViewModel optionsViewModel = ((OptionsFragment) controller.target).getViewModel();
                MutableLiveData options = optionsViewModel.options;
                Iterable rows = (List) options.getValue();
                if (rows == null) {
                    rows = EmptyList.INSTANCE;
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (OptionUiModel optionUiModel : (Iterable<OptionUiModel>) rows) {
                    if (Intrinsics.areEqual(optionUiModel.title, originalTitle)) {
                        optionUiModel = OptionUiModel.copy$default(optionUiModel, optionsViewModel.isUniqueExcluding(originalTitle, typedTitle), ActionMode.EDITING, 5);
                    }
                    list.add(optionUiModel);
                }
                options.setValue(list);
                return Unit.INSTANCE;
            }
        }
    }
}
