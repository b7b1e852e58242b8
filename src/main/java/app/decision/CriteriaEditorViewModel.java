package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.typeface.TypefaceProvider;

import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.NewDecisionCriterion;

import events.LiveEvents;

import app.coroutine.ContinuationContext;

import app.livedata.SingleLiveEvent;

import app.view.util.ViewUtils;

import app.presentation.CriteriaActionsUiModel;
import app.presentation.CriterionUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Edits the criteria of the decision in decisionId. Every method that reaches the store throws
 * while decisionId is unset.
 */
public final class CriteriaEditorViewModel extends ToggleBase {
    public final MutableLiveData actionsLiveData;
    public String decisionId;
    public final DecisionQueryHandler decisionQueryHandler;
    public final DecisionDraftHandler draftHandler;
    public final SingleLiveEvent errorEvent;
    public final MutableLiveData hostLiveData;
    public final DecisionQueryHandler optionQueryHandler;
    public final TypefaceProvider typefaceProvider;
    public final SingleLiveEvent saveEvent = new SingleLiveEvent();
    public final MutableLiveData criteriaLiveData = new MutableLiveData();
    public final DecisionQueryHandler queryHandler;
    public final DecisionQueryHandler refreshHandler;
    public final ViewUtils viewUtils;
    public final ContinuationContext store;
    /** The criteria screen's names: criterionLiveData (clear the field), resultsRouter (the actions), titleLiveData (the help tip), items (the rows), moreLiveData (go on), sectionTracker. */
    public final SingleLiveEvent criterionLiveData;
    public final MutableLiveData resultsRouter;
    public final MutableLiveData titleLiveData;
    public final MutableLiveData items;
    public final SingleLiveEvent moreLiveData;
    public final TypefaceProvider sectionTracker;
    /** The criterion rows' names: the rows, the dispatcher, the rename and delete handlers. */
    public final MutableLiveData criteria;
    public final CriteriaEditorViewModel eventDispatcher = this;
    public final DecisionQueryHandler renameEvent;
    public final DecisionQueryHandler deleteEvent;

    public CriteriaEditorViewModel(ContinuationContext store, DecisionDraftHandler draftHandler, DecisionQueryHandler queryHandler, DecisionQueryHandler decisionQueryHandler, DecisionQueryHandler optionQueryHandler, DecisionQueryHandler refreshHandler, ViewUtils viewUtils, TypefaceProvider typefaceProvider) {
        super(store);
        this.store = store;
        this.draftHandler = draftHandler;
        this.queryHandler = queryHandler;
        this.decisionQueryHandler = decisionQueryHandler;
        this.optionQueryHandler = optionQueryHandler;
        this.refreshHandler = refreshHandler;
        this.viewUtils = viewUtils;
        this.typefaceProvider = typefaceProvider;
        // Actions start with only the third flag true.
        this.actionsLiveData = new MutableLiveData(new CriteriaActionsUiModel(false, false, true));
        this.hostLiveData = (MutableLiveData) typefaceProvider.liveData;
        this.errorEvent = new SingleLiveEvent();
        this.criterionLiveData = this.saveEvent;
        this.resultsRouter = this.actionsLiveData;
        this.titleLiveData = this.hostLiveData;
        this.items = this.criteriaLiveData;
        this.moreLiveData = this.errorEvent;
        this.sectionTracker = typefaceProvider;
        this.criteria = this.criteriaLiveData;
        this.renameEvent = optionQueryHandler;
        this.deleteEvent = decisionQueryHandler;
    }

    // A name is valid when it is not blank once trimmed and no listed criterion already has that title.
    public static boolean isNameValid(String str, List list) {
        // Titles are compared to the trimmed name exactly and case-sensitively. " Price " matches
        // the title "Price", while "price" does not.
        String strTrim = StringsKt.trim(str).toString();
        if (strTrim.length() > 0) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                do {
                    if (!it.hasNext()) {
                        return true;
                    }
                } while (!Intrinsics.areEqual(((CriterionUiModel) it.next()).title, strTrim));
                return false;
            }
            return true;
        }
        return false;
    }

    public final void saveCriterion(String str, Function0 function0) {
        // The save event fires before the decisionId check, so it is raised even when the call
        // then throws.
        LiveEvents.trigger(this.saveEvent);
        String str2 = this.decisionId;
        if (str2 != null) {
            // function0 runs only after the draft handler replies with Unit.
            store.execute(this.draftHandler, new NewDecisionCriterion(str2, str), new InvokeOnUnit(function0, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
    }

    public final void addCriterion(String str) {
        String str2 = this.decisionId;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        // The reply reloads criteria and revalidates str through CriteriaSaveCallback kind 0.
        store.execute(this.queryHandler, str2, new CriteriaSaveCallback(this, str, 0));
    }

    /**
     * str2 is the candidate name. Criteria titled exactly str are left out of the comparison, so
     * keeping a criterion's current title is not a duplicate.
     */
    public final boolean isNameAvailable(String str, String str2) {
        String strTrim = StringsKt.trim(str2).toString();
        // A list that has not been loaded yet counts as empty.
        List list = (List) this.criteriaLiveData.getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (!Intrinsics.areEqual(((CriterionUiModel) obj).title, str)) {
                arrayList.add(obj);
            }
        }
        return isNameValid(strTrim, arrayList);
    }

    public final void clearErrors() {
        MutableLiveData z_2Var = this.actionsLiveData;
        CriteriaActionsUiModel criteriaActionsUiModel = (CriteriaActionsUiModel) z_2Var.getValue();
        // The flags are reset before the refresh. The refresh reply then sets the second flag from
        // whether any criteria exist.
        z_2Var.setValue(criteriaActionsUiModel != null ? CriteriaActionsUiModel.copy(criteriaActionsUiModel, false, false, false, 3) : null);
        String str = this.decisionId;
        if (str != null) {
            this.store.execute(this.refreshHandler, str, new WizardActionDispatcher(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
    }

    public final void validateName(String str) {
        MutableLiveData z_2Var = this.actionsLiveData;
        Object currentActions = z_2Var.getValue();
        if (currentActions != null) {
            CriteriaActionsUiModel criteriaActionsUiModel = (CriteriaActionsUiModel) currentActions;
            List list = (List) this.criteriaLiveData.getValue();
            List criteria = EmptyList.INSTANCE;
            // The first pass records whether str is a valid new name.
            z_2Var.setValue(CriteriaActionsUiModel.copy(criteriaActionsUiModel, isNameValid(str, list == null ? criteria : list), false, false, 6));
            Object updatedActions = z_2Var.getValue();
            if (updatedActions != null) {
                CriteriaActionsUiModel criteriaActionsUiModel2 = (CriteriaActionsUiModel) updatedActions;
                List list2 = (List) this.criteriaLiveData.getValue();
                if (list2 != null) {
                    criteria = list2;
                }
                int nameValid = isNameValid(str, criteria) ? 1 : 0;
                // The second flag needs at least one criterion or a valid name, and the name must
                // be valid or blank. One criterion with a blank name gives true, a duplicate name
                // gives false, and no criteria with a blank name gives false.
                z_2Var.setValue(CriteriaActionsUiModel.copy(criteriaActionsUiModel2, false, criteria.size() + nameValid >= 1 && (nameValid != 0 || StringsKt.isBlank(str)), false, 5));
                return;
            }
            // Both passes require the actions holder to contain a model, otherwise this throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Required value was null.");
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /** The criteria screen's name for addCriterion: the rows and the actions for the typed name. */
    public final void setUpCriterion(String str) {
        addCriterion(str);
    }

    /** The criteria screen's name for clearErrors (suggest criteria). */
    public final void proceed() {
        clearErrors();
    }
}
