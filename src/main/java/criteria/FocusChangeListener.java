package criteria;

import adapter.ItemBinder;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.decision.CriteriaEditorViewModel;
import app.decision.CriteriaSaveCallback;
import app.decision.OptionsCallback;
import app.decision.ToggleViewModel;
import app.decision.domain.RenameCriterion;
import app.decision.domain.RenameOption;
import app.geometry.DispatchHandler;
import app.help.wizard.OptionsFragment;
import app.help.wizard.ScreenDependencyProvider;
import app.provider.LazyValue;
import app.presentation.ActionMode;
import app.presentation.CriterionUiModel;
import app.presentation.OptionUiModel;

import model.UiModel;

import support.AttributeArray;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

/**
 * mode 0 handles criterion rows and any other mode handles option rows. Gaining focus marks the
 * row EDITING. Losing focus dispatches a rename when the new name is accepted, otherwise puts the
 * row back to VIEWING.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ItemBinder adapter;
    public final UiModel data;
    public final EditText editText;

    public FocusChangeListener(ItemBinder adapter, UiModel data, EditText editText, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (mode) {
            case 0: {
                // u_2.d is the fallback when the live list is null, and in that case an empty list
                // is published.
                Iterable emptyList = EmptyList.INSTANCE;
                CriterionViewBinder criterionViewBinder = (CriterionViewBinder) adapter;
                CriterionUiModel criterionUiModel = (CriterionUiModel) data;
                if (z) {
                    AttributeArray attributeArray = criterionViewBinder.viewModel;
                    String string = criterionUiModel.title;
                    CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) attributeArray.viewModels).getValue();
                    MutableLiveData criteria = criteriaEditorViewModel.criteria;
                    Iterable iterable = (List) criteria.getValue();
                    if (iterable != null) {
                        emptyList = iterable;
                    }
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(emptyList, 10);
                    ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                    // Rows are matched by title, so every row sharing the edited title is changed.
                    // Titles need to be unique for a single row to change.
                    for (CriterionUiModel item : (Iterable<CriterionUiModel>) emptyList) {
                        if (Intrinsics.areEqual(item.title, string)) {
                            item = CriterionUiModel.copy$default(item, false, 0, ActionMode.EDITING, 31);
                        }
                        list.add(item);
                    }
                    // A fresh list is published rather than changing the old one, so observers see
                    // a new value.
                    criteria.setValue(list);
                } else {
                    AttributeArray attributeArray = criterionViewBinder.viewModel;
                    String string = criterionUiModel.title;
                    String string2 = editText.getText().toString();
                    CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) attributeArray.viewModels).getValue();
                    String string3 = ((ScreenDependencyProvider) attributeArray.provider).screen.getEditTextValue();
                    // Compares the original title with the typed text. On the accepted path the
                    // row's mode is left alone here.
                    if (criteriaEditorViewModel.isNameAvailable(string, string2)) {
                        String decisionId = criteriaEditorViewModel.decisionId;
                        if (decisionId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
                            throw null;
                        }
                        RenameCriterion renameCriterion = new RenameCriterion(decisionId, string, string2);
                        CriteriaSaveCallback resultBlock = new CriteriaSaveCallback(criteriaEditorViewModel, string3, 1);
                        criteriaEditorViewModel.eventDispatcher.dispatch(criteriaEditorViewModel.renameEvent, renameCriterion, resultBlock);
                    } else {
                        // On a rejected name only the mode goes back to VIEWING. The typed text
                        // stays in the field.
                        MutableLiveData criteria = criteriaEditorViewModel.criteria;
                        Iterable iterable = (List) criteria.getValue();
                        if (iterable != null) {
                            emptyList = iterable;
                        }
                        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(emptyList, 10);
                        ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                        for (CriterionUiModel item : (Iterable<CriterionUiModel>) emptyList) {
                            if (Intrinsics.areEqual(item.title, string)) {
                                item = CriterionUiModel.copy$default(item, false, 0, ActionMode.VIEWING, 29);
                            }
                            list.add(item);
                        }
                        criteria.setValue(list);
                    }
                }
                return;
            }
            default: {
                Iterable emptyList2 = EmptyList.INSTANCE;
                OptionItemBinder optionItemBinder = (OptionItemBinder) adapter;
                OptionUiModel optionUiModel = (OptionUiModel) data;
                if (z) {
                    DispatchHandler dispatchHandler = optionItemBinder.controller;
                    String string8 = optionUiModel.title;
                    ToggleViewModel toggleViewModelFragment = ((OptionsFragment) dispatchHandler.target).getViewModel();
                    // lastQuery holds the title of the option being edited while it has focus.
                    toggleViewModelFragment.lastQuery = string8;
                    MutableLiveData actions = toggleViewModelFragment.options;
                    Iterable iterable = (List) actions.getValue();
                    if (iterable != null) {
                        emptyList2 = iterable;
                    }
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(emptyList2, 10);
                    ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                    for (OptionUiModel item : (Iterable<OptionUiModel>) emptyList2) {
                        if (Intrinsics.areEqual(item.title, string8)) {
                            item = OptionUiModel.copy$default(item, false, ActionMode.EDITING, 7);
                        }
                        list.add(item);
                    }
                    actions.setValue(list);
                } else {
                    DispatchHandler dispatchHandler = optionItemBinder.controller;
                    String string6 = optionUiModel.title;
                    String string7 = editText.getText().toString();
                    OptionsFragment optionsFragment = (OptionsFragment) dispatchHandler.target;
                    ToggleViewModel toggleViewModelFragment = optionsFragment.getViewModel();
                    String editTextValue = optionsFragment.getEditTextValue();
                    // lastQuery is cleared before the uniqueness check, whatever that check
                    // returns.
                    toggleViewModelFragment.lastQuery = "";
                    // The rename is sent through addEvent with callback mode 2.
                    if (toggleViewModelFragment.isUniqueExcluding(string6, string7)) {
                        String decisionId = toggleViewModelFragment.decisionId;
                        if (decisionId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
                            throw null;
                        }
                        RenameOption renameOption = new RenameOption(decisionId, string6, string7);
                        OptionsCallback resultBlock = new OptionsCallback(toggleViewModelFragment, editTextValue, 2);
                        toggleViewModelFragment.eventDispatcher.dispatch(toggleViewModelFragment.addEvent, renameOption, resultBlock);
                    } else {
                        MutableLiveData actions = toggleViewModelFragment.options;
                        Iterable iterable = (List) actions.getValue();
                        if (iterable != null) {
                            emptyList2 = iterable;
                        }
                        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(emptyList2, 10);
                        ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                        for (OptionUiModel item : (Iterable<OptionUiModel>) emptyList2) {
                            if (Intrinsics.areEqual(item.title, string6)) {
                                item = OptionUiModel.copy$default(item, false, ActionMode.VIEWING, 5);
                            }
                            list.add(item);
                        }
                        actions.setValue(list);
                    }
                }
                return;
            }
        }
    }
}
