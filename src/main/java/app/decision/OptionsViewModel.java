/*
 * Holds the state of the options step: the option list, a three-flag actions model and the events
 * for adding an option and moving on. validateName reads the current options and rewrites the
 * first two flags of actionsLiveData, using the uniqueness helpers, which compare a trimmed name
 * with the option titles. addOption, reloadOptions and suggestOptions each read decisionId first
 * and pass a query handler, its input and a callback to executor. setUpOption, sendCompletion and
 * proceed only forward to those three, so they share the same precondition on decisionId.
 */
package app.decision;

import app.coroutine.ContinuationContext;
import app.wizard.WizardStepPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.NewDecisionOption;
import app.presentation.OptionUiMapper;
import app.livedata.SingleLiveEvent;
import app.presentation.OptionUiModel;
import app.presentation.OptionsActionsUiModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import events.LiveEvents;

import kotlin.collections.EmptyList;

/**
 * Option editor state: the flag model in actionsLiveData, the loaded options, and the current
 * decision. decisionId must be set before addOption, reloadOptions or suggestOptions is called.
 */
public final class OptionsViewModel extends ToggleBase {
    public final WizardStepPresenter stepPresenter;
    public final OptionUiMapper optionMapper;
    /**
     * Starts as OptionsActionsUiModel(false, false, true) and is only replaced through copy, so
     * each writer changes some flags and keeps the others from the current value.
     */
    public final MutableLiveData actionsLiveData;
    /**
     * Stays null until a caller sets it; addOption, reloadOptions and suggestOptions then throw an
     * UninitializedPropertyAccessException through Intrinsics instead of starting a query.
     */
    public String decisionId;
    public final ContinuationContext executor;
    public final DecisionQueryHandler createOption;
    public final DecisionQueryHandler fetchOptions;
    public final DecisionQueryHandler deleteOption;
    public final DecisionQueryHandler renameOption;
    public final DecisionQueryHandler generateOptions;
    public final SingleLiveEvent addOptionEvent;
    public final MutableLiveData helpTipLiveData;
    /**
     * Holds OptionUiModel items; every reader here treats a null value as an empty list rather
     * than failing.
     */
    public final MutableLiveData options;
    public final SingleLiveEvent nextEvent;
    public String input;
    /** The option rows' names: the title being edited (OptionsCallback keeps that row EDITING on a reload), the dispatcher. */
    public String lastQuery = "";
    public final OptionsViewModel eventDispatcher = this;

    public OptionsViewModel(ContinuationContext executor, DecisionQueryHandler createOption, DecisionQueryHandler fetchOptions, DecisionQueryHandler deleteOption, DecisionQueryHandler renameOption, DecisionQueryHandler generateOptions, OptionUiMapper optionMapper, WizardStepPresenter stepPresenter) {
        super(executor);
        this.executor = executor;
        this.createOption = createOption;
        this.fetchOptions = fetchOptions;
        this.deleteOption = deleteOption;
        this.renameOption = renameOption;
        this.generateOptions = generateOptions;
        this.optionMapper = optionMapper;
        this.stepPresenter = stepPresenter;
        this.addOptionEvent = new SingleLiveEvent();
        // This is the presenter's own LiveData object cast to MutableLiveData, so the step
        // presenter and this view model read and write the same instance.
        this.helpTipLiveData = (MutableLiveData) stepPresenter.liveData;
        this.options = new MutableLiveData();
        // OptionsActionsUiModel.copy takes a mask naming the fields to keep. Here 6 keeps the
        // second and third flags, 5 keeps the first and third, and 3 keeps the first and second.
        this.actionsLiveData = new MutableLiveData(new OptionsActionsUiModel(false, false, true));
        this.nextEvent = new SingleLiveEvent();
        this.input = "";
    }

    /**
     * Rewrites the first two flags for a typed name and always keeps the third. With options
     * ["A"], typing "B" gives true for both flags; typing "A" makes the first false and the second
     * 0 + 1 < 2, also false.
     */
    public final void validateName(String name) {
        MutableLiveData actions = this.actionsLiveData;
        // actionsLiveData starts with a model and suggestOptions only writes null back if it was already
        // null, so a null here means that invariant was broken.
        Object value = actions.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) value;
        // options stays null until a list is first posted; until then it counts as an empty list.
        List list = (List) this.options.getValue();
        // The same empty list stands in for a null options value in both reads below.
        List empty = EmptyList.INSTANCE;
        actions.setValue(OptionsActionsUiModel.copy(optionsActionsUiModel, isUniqueName(name, list == null ? empty : list), false, false, 6));
        // This re-reads the value so the second copy keeps the first flag that was just written.
        Object value2 = actions.getValue();
        if (value2 == null) {
            throw new IllegalArgumentException("toggleActions value unexpected null");
        }
        OptionsActionsUiModel optionsActionsUiModel2 = (OptionsActionsUiModel) value2;
        List list2 = (List) this.options.getValue();
        if (list2 == null) {
            list2 = empty;
        }
        boolean isUniqueName = isUniqueName(name, list2);
        // Second flag: at least two options counting the typed name, and the name is either new or
        // blank. With one option and a new name, 1 + 1 = 2 gives true. With two options and a
        // blank name, 0 + 2 gives true. With two options and a duplicate name the result is false.
        actions.setValue(OptionsActionsUiModel.copy(optionsActionsUiModel2, false, (isUniqueName ? 1 : 0) + list2.size() >= 2 && (isUniqueName || StringsKt.isBlank(name)), false, 5));
    }

    /** An option renamed from oldTitle to newTitle: newTitle is unique among the other options. */
    public final boolean isUniqueExcluding(String oldTitle, String newTitle) {
        List list = (List) this.options.getValue();
        ArrayList others = new ArrayList();
        // Every option whose title equals oldTitle exactly is left out, so the renamed row never
        // clashes with its own old title.
        for (Object option : list == null ? EmptyList.INSTANCE : list) {
            if (!Intrinsics.areEqual(((OptionUiModel) option).title, oldTitle)) {
                others.add(option);
            }
        }
        // For options ["A", "B"], renaming "A" to "A" checks against ["B"] and gives true, while
        // renaming "A" to "B" gives false.
        return isUniqueName(newTitle, others);
    }

    /** True when the trimmed name is not empty and no option already has it as its title. */
    public static boolean isUniqueName(String name, List options) {
        // Trimming makes " a " clash with a title "a" and makes a whitespace-only name count as
        // not unique. Titles themselves are compared untrimmed and case-sensitively.
        String trimmed = StringsKt.trim(name).toString();
        if (trimmed.length() <= 0) {
            return false;
        }
        // The empty check only skips the loop: with no options, any name that is not blank is
        // unique.
        if (!options.isEmpty()) {
            Iterator it = options.iterator();
            while (it.hasNext()) {
                // Intrinsics.areEqual is null-safe, so an option with a null title never matches,
                // because trimmed is not empty at this point.
                if (Intrinsics.areEqual(((OptionUiModel) it.next()).title, trimmed)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void addOption(String title, Function0 function) {
        // The event fires before the decisionId check, so it is sent even when the call then
        // throws.
        LiveEvents.trigger(this.addOptionEvent);
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        // The raw, untrimmed name is what gets stored.
        NewDecisionOption option = new NewDecisionOption(decisionId, title);
        // The caller's function is wrapped in an InvokeOnUnit, which is the callback handed to
        // executor together with createOption and the new option.
        InvokeOnUnit callback = new InvokeOnUnit(function, 1);
        this.executor.execute(this.createOption, option, callback);
    }

    public final void reloadOptions(String name) {
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        // The fetch input is only decisionId; the typed name travels with the OptionsCallback
        // alongside this view model.
        OptionsCallback callback = new OptionsCallback(this, name, 0);
        this.executor.execute(this.fetchOptions, decisionId, callback);
    }

    /** Same check as isUniqueName, ignoring the option whose title is excludedTitle. */
    public final boolean isUniqueNameExcluding(String excludedTitle, String name) {
        // Trimming here and again inside isUniqueName gives the same string. With options ["A",
        // "A", "B"], excludedTitle "A" and name "A ", the list becomes ["B"] and the result is
        // true.
        String trimmed = StringsKt.trim(name).toString();
        Iterable iterable = (List) this.options.getValue();
        Iterable items = iterable == null ? EmptyList.INSTANCE : iterable;
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            // Every option carrying excludedTitle is dropped, not only the first one.
            if (!Intrinsics.areEqual(((OptionUiModel) item).title, excludedTitle)) {
                list.add(item);
            }
        }
        return isUniqueName(trimmed, list);
    }

    public final void suggestOptions() {
        MutableLiveData actions = this.actionsLiveData;
        OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) actions.getValue();
        // This clears the third flag before the load starts, and a null model is left as null.
        actions.setValue(optionsActionsUiModel != null ? OptionsActionsUiModel.copy(optionsActionsUiModel, false, false, false, 3) : null);
        // The third flag is cleared before this check, so it stays cleared even when the missing
        // decisionId makes the method throw.
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        // The generated options come back to this WizardActionDispatcher, which is built with mode
        // 3 and this view model.
        WizardActionDispatcher callback = new WizardActionDispatcher(3, this);
        this.executor.execute(this.generateOptions, decisionId, callback);
    }

    /** The options screen's name for reloadOptions: the options and the actions for the typed name. */
    public final void setUpOption(String name) {
        reloadOptions(name);
    }

    /** The options screen's name for addOption. */
    public final void sendCompletion(String name, Function0 function) {
        addOption(name, function);
    }

    /** The options screen's name for suggestOptions. */
    public final void proceed() {
        suggestOptions();
    }
}
