package criteria;

import adapter.ItemBinder;

import androidx.lifecycle.MutableLiveData;

import app.decision.CriteriaEditorViewModel;
import app.decision.ToggleViewModel;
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

import support.AttributeArray;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

/**
 * Runs for a criterion row in mode 0 and for an option row otherwise. It re-evaluates the typed
 * text against the row's original title and keeps the row in EDITING.
 */
public final class CommitAction implements Function0 {
    public final int mode;
    public final ItemBinder adapter;
    public final UiModel data;
    public final ItemHolder view;

    public CommitAction(ItemBinder adapter, UiModel data, ItemHolder view, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                AttributeArray captureState = ((CriterionViewBinder) adapter).viewModel;
                String lastQuery = ((CriterionUiModel) data).title;
                String string = ((EditableOptionHolder) view).editText.getText().toString();
                CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) captureState.viewModels).getValue();
                MutableLiveData criteria = criteriaEditorViewModel.criteria;
                Iterable iterable = (List) criteria.getValue();
                // A null live list counts as empty, so nothing is changed and an empty list is
                // published.
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CriterionUiModel item : (Iterable<CriterionUiModel>) iterable) {
                    if (Intrinsics.areEqual(item.title, lastQuery)) {
                        // The availability result goes into the copied row and the mode stays
                        // EDITING. Other rows are added unchanged.
                        item = CriterionUiModel.copy$default(item, criteriaEditorViewModel.isNameAvailable(lastQuery, string), 0, ActionMode.EDITING, 29);
                    }
                    list.add(item);
                }
                criteria.setValue(list);
                return Unit.INSTANCE;
            }
            default: {
                DispatchHandler captureState = ((OptionItemBinder) adapter).controller;
                String lastQuery = ((OptionUiModel) data).title;
                String string4 = ((OptionViewHolder) view).getEditText().getText().toString();
                ToggleViewModel toggleViewModelFragment = ((OptionsFragment) captureState.target).getViewModel();
                MutableLiveData actions = toggleViewModelFragment.options;
                Iterable iterable2 = (List) actions.getValue();
                if (iterable2 == null) {
                    iterable2 = EmptyList.INSTANCE;
                }
                ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (OptionUiModel optionUiModel : (Iterable<OptionUiModel>) iterable2) {
                    if (Intrinsics.areEqual(optionUiModel.title, lastQuery)) {
                        // Same rule for options: only rows whose title matches the original are
                        // updated, using isUniqueExcluding.
                        optionUiModel = OptionUiModel.copy$default(optionUiModel, toggleViewModelFragment.isUniqueExcluding(lastQuery, string4), ActionMode.EDITING, 5);
                    }
                    arrayList3.add(optionUiModel);
                }
                // Publishing a new list lets observers rebind the row with the updated flag.
                actions.setValue(arrayList3);
                return Unit.INSTANCE;
            }
        }
    }
}
