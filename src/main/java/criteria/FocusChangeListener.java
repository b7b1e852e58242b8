/*
 * Reacts to a criterion or option title field gaining or losing focus, with mode 0 for criteria
 * and any other value for options. Gaining focus rewrites the view model's live row list so the
 * row with the bound title is in EDITING mode. Losing focus reads the typed text and asks the view
 * model whether that name may be used. If so, it dispatches a rename event carrying the decision
 * id and the old and new title; otherwise it rewrites the list to put that row back in VIEWING
 * mode. Each rewrite copies the list, replaces only rows whose title matches and publishes the
 * copy.
 */
package criteria;

import adapter.ItemBinder;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.decision.CriteriaEditorViewModel;
import app.decision.CriteriaSaveCallback;
import app.decision.OptionsCallback;
import app.decision.OptionsViewModel;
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

import support.CriterionRowDependencies;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ItemBinder binder;
    public final UiModel data;
    public final EditText editText;

    public FocusChangeListener(ItemBinder binder, UiModel data, EditText editText, int mode) {
        this.mode = mode;
        this.binder = binder;
        this.data = data;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                // An empty list is the fallback when the live list is null, and in that case an
                // empty list is published.
                Iterable rows = EmptyList.INSTANCE;
                // The casts need the binder and model types that match the mode; a mismatch throws
                // ClassCastException.
                CriterionViewBinder criterionViewBinder = (CriterionViewBinder) binder;
                CriterionUiModel criterionUiModel = (CriterionUiModel) data;
                if (hasFocus) {
                    CriterionRowDependencies rowDependencies = criterionViewBinder.viewModel;
                    // The title captured at bind time, not the field text, picks the row to
                    // update.
                    String originalTitle = criterionUiModel.title;
                    CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) rowDependencies.viewModels).getValue();
                    MutableLiveData criteria = criteriaEditorViewModel.criteriaLiveData;
                    Iterable iterable = (List) criteria.getValue();
                    if (iterable != null) {
                        rows = iterable;
                    }
                    // Capacity is the list size when the live value is a Collection, else 10.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(rows, 10);
                    ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                    for (CriterionUiModel item : (Iterable<CriterionUiModel>) rows) {
                        // Every row with that title becomes EDITING; for rows [A, B], focusing A
                        // yields [A', B] with B untouched.
                        if (Intrinsics.areEqual(item.title, originalTitle)) {
                            item = CriterionUiModel.copy$default(item, false, 0, ActionMode.EDITING, 31);
                        }
                        list.add(item);
                    }
                    // Observers get the new list; setValue needs the main thread, where Android
                    // delivers focus callbacks.
                    criteria.setValue(list);
                } else {
                    CriterionRowDependencies rowDependencies = criterionViewBinder.viewModel;
                    String originalTitle = criterionUiModel.title;
                    // Read at focus loss, so it holds whatever the user typed, which may equal the
                    // original title.
                    String typedTitle = editText.getText().toString();
                    CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) ((LazyValue) rowDependencies.viewModels).getValue();
                    // Captured before the dispatch and handed to the callback.
                    String editTextValue = ((ScreenDependencyProvider) rowDependencies.provider).screen.getEditTextValue();
                    // On an accepted name the live list is not touched in this branch.
                    if (criteriaEditorViewModel.isNameAvailable(originalTitle, typedTitle)) {
                        String decisionId = criteriaEditorViewModel.decisionId;
                        // An unset decisionId raises Kotlin's uninitialized-property exception
                        // before any event is sent.
                        if (decisionId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
                            throw null;
                        }
                        RenameCriterion renameCriterion = new RenameCriterion(decisionId, originalTitle, typedTitle);
                        // Callback code 1 here; the delete in ClickHandler uses code 2 on the same
                        // callback type.
                        CriteriaSaveCallback resultBlock = new CriteriaSaveCallback(criteriaEditorViewModel, editTextValue, 1);
                        criteriaEditorViewModel.eventDispatcher.dispatch(criteriaEditorViewModel.renameCriterion, renameCriterion, resultBlock);
                    } else {
                        // On a rejected name the row returns to VIEWING, but the field keeps the
                        // typed text because nothing resets it here.
                        MutableLiveData criteria = criteriaEditorViewModel.criteriaLiveData;
                        Iterable iterable = (List) criteria.getValue();
                        if (iterable != null) {
                            rows = iterable;
                        }
                        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(rows, 10);
                        ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                        for (CriterionUiModel item : (Iterable<CriterionUiModel>) rows) {
                            if (Intrinsics.areEqual(item.title, originalTitle)) {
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
                // As in mode 0, a null live list falls back to this empty list.
                Iterable rows = EmptyList.INSTANCE;
                OptionItemBinder optionItemBinder = (OptionItemBinder) binder;
                OptionUiModel optionUiModel = (OptionUiModel) data;
                if (hasFocus) {
                    DispatchHandler dispatchHandler = optionItemBinder.controller;
                    String title = optionUiModel.title;
                    OptionsViewModel optionsViewModel = ((OptionsFragment) dispatchHandler.target).getViewModel();
                    // The focused option's title is kept in lastQuery while it is being edited.
                    optionsViewModel.lastQuery = title;
                    MutableLiveData options = optionsViewModel.options;
                    Iterable iterable = (List) options.getValue();
                    if (iterable != null) {
                        rows = iterable;
                    }
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(rows, 10);
                    ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                    for (OptionUiModel item : (Iterable<OptionUiModel>) rows) {
                        // Matched by the bound title, the same value just stored in lastQuery.
                        if (Intrinsics.areEqual(item.title, title)) {
                            item = OptionUiModel.copy$default(item, false, ActionMode.EDITING, 7);
                        }
                        list.add(item);
                    }
                    options.setValue(list);
                } else {
                    DispatchHandler dispatchHandler = optionItemBinder.controller;
                    String originalTitle = optionUiModel.title;
                    String typedTitle = editText.getText().toString();
                    OptionsFragment optionsFragment = (OptionsFragment) dispatchHandler.target;
                    OptionsViewModel optionsViewModel = optionsFragment.getViewModel();
                    // Read from the fragment, unlike the criteria branch, which reads it from the
                    // screen provider.
                    String editTextValue = optionsFragment.getEditTextValue();
                    // Cleared before the uniqueness check, so lastQuery is empty whichever branch
                    // runs.
                    optionsViewModel.lastQuery = "";
                    // The rename is sent through renameOption with callback mode 2.
                    if (optionsViewModel.isUniqueExcluding(originalTitle, typedTitle)) {
                        String decisionId = optionsViewModel.decisionId;
                        // As for criteria, no option rename is dispatched without a decision id.
                        if (decisionId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
                            throw null;
                        }
                        RenameOption renameOption = new RenameOption(decisionId, originalTitle, typedTitle);
                        OptionsCallback resultBlock = new OptionsCallback(optionsViewModel, editTextValue, 2);
                        optionsViewModel.eventDispatcher.dispatch(optionsViewModel.renameOption, renameOption, resultBlock);
                    } else {
                        // On a rejected option name, only the matching rows are set back to
                        // VIEWING.
                        MutableLiveData options = optionsViewModel.options;
                        Iterable iterable = (List) options.getValue();
                        if (iterable != null) {
                            rows = iterable;
                        }
                        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(rows, 10);
                        ArrayList list = new ArrayList<>(collectionSizeOrDefault);
                        for (OptionUiModel item : (Iterable<OptionUiModel>) rows) {
                            if (Intrinsics.areEqual(item.title, originalTitle)) {
                                item = OptionUiModel.copy$default(item, false, ActionMode.VIEWING, 5);
                            }
                            list.add(item);
                        }
                        options.setValue(list);
                    }
                }
                return;
            }
        }
    }
}
