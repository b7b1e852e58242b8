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
 * Option editor state: the flag model in toggleState, the loaded options, and the current
 * decision. decisionId must be set before addOption, confirmOption or loadOptions is called.
 */
public final class OptionsViewModel extends ToggleBase {
    public final WizardStepPresenter actions;
    public final OptionUiMapper optionMapper;
    public final MutableLiveData toggleState;
    public String decisionId;
    public final ContinuationContext context;
    public final DecisionQueryHandler enableEvent;
    public final DecisionQueryHandler decisionEvent;
    public final DecisionQueryHandler refreshEvent;
    public final DecisionQueryHandler createClip;
    public final DecisionQueryHandler showClipsSheet;
    public final SingleLiveEvent addOptionEvent;
    public final MutableLiveData sharedState;
    public final MutableLiveData options;
    public final SingleLiveEvent resultEvent;
    public String input;
    /** The options screen's names: title (clear the field), items (the rows), titleLiveData (the actions), criterionLiveData and navigation (go on), moreLiveData (the help tip), sectionTracker. */
    public final SingleLiveEvent title;
    public final MutableLiveData items;
    public final MutableLiveData titleLiveData;
    public final SingleLiveEvent criterionLiveData;
    public final SingleLiveEvent navigation;
    public final MutableLiveData moreLiveData;
    public final WizardStepPresenter sectionTracker;
    /** The option rows' names: the title being edited (OptionsCallback keeps that row EDITING on a reload), the dispatcher, the rename handler. */
    public String lastQuery = "";
    public final OptionsViewModel eventDispatcher = this;
    public final DecisionQueryHandler addEvent;

    public OptionsViewModel(ContinuationContext context, DecisionQueryHandler enableEvent, DecisionQueryHandler decisionEvent, DecisionQueryHandler refreshEvent, DecisionQueryHandler createClip, DecisionQueryHandler showClipsSheet, OptionUiMapper optionMapper, WizardStepPresenter actions) {
        super(context);
        this.context = context;
        this.enableEvent = enableEvent;
        this.decisionEvent = decisionEvent;
        this.refreshEvent = refreshEvent;
        this.createClip = createClip;
        this.showClipsSheet = showClipsSheet;
        this.optionMapper = optionMapper;
        this.actions = actions;
        this.addOptionEvent = new SingleLiveEvent();
        this.sharedState = (MutableLiveData) actions.liveData;
        this.options = new MutableLiveData();
        // OptionsActionsUiModel.copy takes a mask naming the fields to keep. Here 6 keeps the
        // second and third flags, 5 keeps the first and third, and 3 keeps the first and second.
        this.toggleState = new MutableLiveData(new OptionsActionsUiModel(false, false, true));
        this.resultEvent = new SingleLiveEvent();
        this.input = "";
        this.title = this.addOptionEvent;
        this.items = this.options;
        this.titleLiveData = this.toggleState;
        this.criterionLiveData = this.resultEvent;
        this.navigation = this.resultEvent;
        this.moreLiveData = this.sharedState;
        this.sectionTracker = actions;
        this.addEvent = createClip;
    }

    public final void toggleAction(String name) {
        MutableLiveData toggleVisuals = this.toggleState;
        // toggleState starts with a model and loadOptions only writes null back if it was already
        // null, so a null here means that invariant was broken.
        Object value = toggleVisuals.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) value;
        // options stays null until a list is first posted; until then it counts as an empty list.
        List list = (List) this.options.getValue();
        List empty = EmptyList.INSTANCE;
        toggleVisuals.setValue(OptionsActionsUiModel.copy(optionsActionsUiModel, isUniqueName(name, list == null ? empty : list), false, false, 6));
        // This re-reads the value so the second copy keeps the first flag that was just written.
        Object value2 = toggleVisuals.getValue();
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
        toggleVisuals.setValue(OptionsActionsUiModel.copy(optionsActionsUiModel2, false, (isUniqueName ? 1 : 0) + list2.size() >= 2 && (isUniqueName || StringsKt.isBlank(name)), false, 5));
    }

    /** An option renamed from oldTitle to newTitle: newTitle is unique among the other options. */
    public final boolean isUniqueExcluding(String oldTitle, String newTitle) {
        List list = (List) this.options.getValue();
        ArrayList others = new ArrayList();
        for (Object option : list == null ? EmptyList.INSTANCE : list) {
            if (!Intrinsics.areEqual(((OptionUiModel) option).title, oldTitle)) {
                others.add(option);
            }
        }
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
        if (!options.isEmpty()) {
            Iterator it = options.iterator();
            while (it.hasNext()) {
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
        InvokeOnUnit callback = new InvokeOnUnit(function, 1);
        this.context.execute(this.enableEvent, option, callback);
    }

    public final void confirmOption(String name) {
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        OptionsCallback callback = new OptionsCallback(this, name, 0);
        this.context.execute(this.decisionEvent, decisionId, callback);
    }

    /** Same check as isUniqueName, ignoring the option whose title is excludedTitle. */
    public final boolean isUniqueNameExcluding(String excludedTitle, String name) {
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

    public final void loadOptions() {
        MutableLiveData toggleVisuals = this.toggleState;
        OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) toggleVisuals.getValue();
        // This clears the third flag before the load starts, and a null model is left as null.
        toggleVisuals.setValue(optionsActionsUiModel != null ? OptionsActionsUiModel.copy(optionsActionsUiModel, false, false, false, 3) : null);
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        WizardActionDispatcher callback = new WizardActionDispatcher(3, this);
        this.context.execute(this.showClipsSheet, decisionId, callback);
    }

    /** The options screen's name for confirmOption: the options and the actions for the typed name. */
    public final void setUpOption(String name) {
        confirmOption(name);
    }

    /** The options screen's name for addOption. */
    public final void sendCompletion(String name, Function0 function) {
        addOption(name, function);
    }

    /** The options screen's name for loadOptions (suggest options). */
    public final void proceed() {
        loadOptions();
    }
}
