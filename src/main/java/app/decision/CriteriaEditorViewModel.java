/*
 * Drives the criteria step of a decision wizard: it loads, creates and generates criteria through
 * the shared executor and publishes the results into LiveData for the screen. Replies come back on
 * callback objects: CriteriaSaveCallback kind 0 stores loaded rows and rechecks the typed name,
 * WizardActionDispatcher kind 1 stores generated rows and updates the actions, and InvokeOnUnit
 * runs a save's completion. criteriaLiveData and actionsLiveData are the shared state, and the
 * name checks read the rows currently held, so a check reflects the last reply that arrived.
 */
package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.wizard.WizardStepPresenter;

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
 * Edits the criteria of the decision in decisionId. Every method that reaches the executor throws
 * while decisionId is unset.
 */
public final class CriteriaEditorViewModel extends ToggleBase {
    /**
     * Starts as CriteriaActionsUiModel(false, false, true); validateName and suggestCriteria
     * replace it with copies, and validateName throws if it ever holds no value.
     */
    public final MutableLiveData actionsLiveData;
    public String decisionId;
    public final DecisionQueryHandler deleteCriterion;
    public final DecisionDraftHandler createCriterion;
    public final SingleLiveEvent nextEvent;
    /**
     * This is the same holder that stepPresenter exposes, so tips posted there reach this view
     * model's observers as well.
     */
    public final MutableLiveData helpTipLiveData;
    public final DecisionQueryHandler renameCriterion;
    public final WizardStepPresenter stepPresenter;
    public final SingleLiveEvent saveEvent = new SingleLiveEvent();
    /**
     * Holds the mapped criterion rows; it has no value until the first load or generation reply,
     * and every reader here treats that as an empty list.
     */
    public final MutableLiveData criteriaLiveData = new MutableLiveData();
    public final DecisionQueryHandler loadCriteria;
    public final DecisionQueryHandler generateCriteria;
    public final ViewUtils viewUtils;
    public final ContinuationContext executor;
    /** The criterion rows' dispatcher. */
    public final CriteriaEditorViewModel eventDispatcher = this;

    public CriteriaEditorViewModel(ContinuationContext executor, DecisionDraftHandler createCriterion, DecisionQueryHandler loadCriteria, DecisionQueryHandler deleteCriterion, DecisionQueryHandler renameCriterion, DecisionQueryHandler generateCriteria, ViewUtils viewUtils, WizardStepPresenter stepPresenter) {
        super(executor);
        this.executor = executor;
        this.createCriterion = createCriterion;
        this.loadCriteria = loadCriteria;
        this.deleteCriterion = deleteCriterion;
        this.renameCriterion = renameCriterion;
        this.generateCriteria = generateCriteria;
        this.viewUtils = viewUtils;
        this.stepPresenter = stepPresenter;
        this.actionsLiveData = new MutableLiveData(new CriteriaActionsUiModel(false, false, true));
        this.helpTipLiveData = (MutableLiveData) stepPresenter.liveData;
        this.nextEvent = new SingleLiveEvent();
    }

    // A name is valid when it is not blank once trimmed and no listed criterion already has that title.
    public static boolean isNameValid(String name, List criteria) {
        // Only the name is trimmed and titles are compared as stored, so "  Price " clashes with a
        // criterion titled "Price" but not with one titled " Price".
        String trimmed = StringsKt.trim(name).toString();
        if (trimmed.length() > 0) {
            if (!criteria.isEmpty()) {
                // The loop returns false at the first matching title and true once the titles run
                // out: with titles Cost and Speed, "Speed" gives false and "Size" gives true.
                Iterator it = criteria.iterator();
                do {
                    if (!it.hasNext()) {
                        return true;
                    }
                } while (!Intrinsics.areEqual(((CriterionUiModel) it.next()).title, trimmed));
                return false;
            }
            return true;
        }
        return false;
    }

    public final void saveCriterion(String title, Function0 onSaved) {
        // saveEvent fires before decisionId is checked, so it is triggered even when the call then
        // throws.
        LiveEvents.trigger(this.saveEvent);
        String decisionId = this.decisionId;
        if (decisionId != null) {
            // onSaved runs only after the draft handler replies with Unit.
            executor.execute(this.createCriterion, new NewDecisionCriterion(decisionId, title), new InvokeOnUnit(onSaved, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
    }

    public final void reloadCriteria(String name) {
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        // The reply reloads criteria and revalidates name through CriteriaSaveCallback kind 0.
        executor.execute(this.loadCriteria, decisionId, new CriteriaSaveCallback(this, name, 0));
    }

    /**
     * name is the candidate name. Criteria titled exactly currentTitle are left out of the comparison, so
     * keeping a criterion's current title is not a duplicate.
     */
    public final boolean isNameAvailable(String currentTitle, String name) {
        String trimmed = StringsKt.trim(name).toString();
        // With no rows loaded yet, any non-blank name counts as available.
        List list = (List) this.criteriaLiveData.getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Worked example: with rows Cost and Speed, renaming Cost to "Cost" is checked against
        // [Speed] and passes, while renaming it to "Speed" fails.
        ArrayList others = new ArrayList();
        for (Object criterion : list) {
            if (!Intrinsics.areEqual(((CriterionUiModel) criterion).title, currentTitle)) {
                others.add(criterion);
            }
        }
        return isNameValid(trimmed, others);
    }

    public final void suggestCriteria() {
        MutableLiveData actions = this.actionsLiveData;
        CriteriaActionsUiModel criteriaActionsUiModel = (CriteriaActionsUiModel) actions.getValue();
        // The actions are updated before the request goes out, and an absent actions value stays
        // absent; the reply then replaces the rows and sets the actions from whether any criteria
        // came back.
        actions.setValue(criteriaActionsUiModel != null ? CriteriaActionsUiModel.copy(criteriaActionsUiModel, false, false, false, 3) : null);
        String decisionId = this.decisionId;
        if (decisionId != null) {
            this.executor.execute(this.generateCriteria, decisionId, new WizardActionDispatcher(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
    }

    public final void validateName(String name) {
        MutableLiveData actions = this.actionsLiveData;
        Object currentActions = actions.getValue();
        if (currentActions != null) {
            CriteriaActionsUiModel criteriaActionsUiModel = (CriteriaActionsUiModel) currentActions;
            List list = (List) this.criteriaLiveData.getValue();
            List criteria = EmptyList.INSTANCE;
            // The first pass records whether name is a valid new name.
            actions.setValue(CriteriaActionsUiModel.copy(criteriaActionsUiModel, isNameValid(name, list == null ? criteria : list), false, false, 6));
            // The value just set is read again, so the second copy builds on the first pass's
            // result rather than the original.
            Object updatedActions = actions.getValue();
            if (updatedActions != null) {
                CriteriaActionsUiModel criteriaActionsUiModel2 = (CriteriaActionsUiModel) updatedActions;
                List list2 = (List) this.criteriaLiveData.getValue();
                if (list2 != null) {
                    criteria = list2;
                }
                int nameValid = isNameValid(name, criteria) ? 1 : 0;
                // Worked second flag: with no rows, "Cost" gives 0 + 1 ≥ 1 and is valid, so true;
                // with two rows and a blank name, 2 + 0 ≥ 1 and the name is blank, so true; with
                // two rows and a duplicate "Cost", the name is neither valid nor blank, so false;
                // with no rows and a blank name, 0 + 0 < 1, so false.
                actions.setValue(CriteriaActionsUiModel.copy(criteriaActionsUiModel2, false, criteria.size() + nameValid >= 1 && (nameValid != 0 || StringsKt.isBlank(name)), false, 5));
                return;
            }
            throw new IllegalArgumentException("Required value was null.");
        }
        // Reached when actionsLiveData holds no value.
        throw new IllegalArgumentException("Required value was null.");
    }

    /** The criteria screen's name for reloadCriteria: the rows and the actions for the typed name. */
    public final void setUpCriterion(String name) {
        reloadCriteria(name);
    }

    /** The criteria screen's name for suggestCriteria. */
    public final void proceed() {
        suggestCriteria();
    }
}
