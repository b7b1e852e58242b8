/*
 * Backs the wizard step that lists criteria. New and renamed names are checked against the list
 * read from the name field, and the add and next toggles are kept in _validation. addCriterion and
 * renameCriterion run use cases keyed by decisionId, which must be set first or they throw.
 * updateValidation reads the toggles through validation, the same object as _validation, so it
 * needs _validation to hold a value before it is called.
 */
package com.rendator.bestchoicemaker.presentation.wizard.viewmodel;

import androidx.fragment.app.g_2;
import androidx.lifecycle.MutableLiveData;

import base.LiveEvent;

import executor.UseCaseExecutor;

import feedback.SoundFeedback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import usecase.ActionUseCase;
import usecase.CriterionRequest;
import usecase.UseCase;

import wizard.CriteriaToggleActions;
import wizard.Criterion;

import wizardstep.AddCallback;
import wizardstep.CriteriaCallback;
import wizardstep.CriterionListener;
import wizardstep.WizardStepViewModel;

public final class CriteriaViewModel extends WizardStepViewModel {
    public final UseCaseExecutor scope;
    public final ActionUseCase decisionUseCase;
    public final UseCase addCriterionUseCase;
    public final UseCase removeCriterionUseCase;
    public final UseCase renameUseCase;
    public final SoundFeedback feedback;
    public final g_2 arguments;
    public final LiveEvent _events;
    public final LiveEvent events;
    public String decisionId;
    public final MutableLiveData _validation;
    public final MutableLiveData validation;
    /**
     * criteriaLive is cast from the arguments' field f, but the name checks read their list from
     * the name field, not from this one.
     */
    public final MutableLiveData criteriaLive;
    public final MutableLiveData _name;
    public final MutableLiveData name;
    public final LiveEvent _navigation;
    public final LiveEvent navigation;

    public CriteriaViewModel(UseCaseExecutor scope, ActionUseCase decisionUseCase, UseCase addCriterionUseCase, UseCase removeCriterionUseCase, UseCase renameUseCase, SoundFeedback feedback, g_2 arguments) {
        super(scope);
        this.scope = scope;
        this.decisionUseCase = decisionUseCase;
        this.addCriterionUseCase = addCriterionUseCase;
        this.removeCriterionUseCase = removeCriterionUseCase;
        this.renameUseCase = renameUseCase;
        this.feedback = feedback;
        this.arguments = arguments;
        this._events = new LiveEvent();
        this.events = this._events;
        this._validation = new MutableLiveData();
        this._validation.k(new CriteriaToggleActions(false, false));
        this.validation = this._validation;
        this.criteriaLive = (MutableLiveData) this.arguments.f;
        this._name = new MutableLiveData();
        this.name = this._name;
        this._navigation = new LiveEvent();
        this.navigation = this._navigation;
    }

    // A name is available when it is not blank and no criterion already has it
    public static boolean isNameAvailable(String name, List criteria) {
        // Only the candidate is trimmed; stored names are compared exactly and with case. With an
        // existing Cost, ' Cost ' is refused and 'cost' is accepted. A whitespace-only name trims
        // to empty and is refused.
        String trimmed = kotlin.text.StringsKt.trim(name).toString();
        boolean nonEmpty = trimmed.length() > 0;
        if (!nonEmpty) {
            return false;
        }
        if (!criteria.isEmpty()) {
            Iterator iterator = criteria.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Criterion) iterator.next()).name, trimmed)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void addCriterion(String convenience, CriterionListener element) {
        // null is passed to _events before the request is built, even when decisionId is unset and
        // the call then throws.
        this._events.k(null);
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        CriterionRequest key = new CriterionRequest(decisionId, convenience);
        // The request goes to decisionUseCase, and the callback holds the caller's listener
        // together with the number 0.
        this.scope.execute(this.decisionUseCase, key, new AddCallback(element, 0));
    }

    /**
     * Entries are matched against name as passed, while excluded is normalized first. The list is
     * read from the name field, falling back to EmptyList.INSTANCE.
     */
    public final boolean isNameAvailableExcluding(String name, String excluded) {
        String normalized = kotlin.text.StringsKt.trim(excluded).toString();
        Iterable current = (List) this.name.d();
        Iterable criteria = current == null ? EmptyList.INSTANCE : current;
        ArrayList arrayList2 = new ArrayList<>();
        for (Object element : criteria) {
            Criterion criterion = (Criterion) element;
            // Example: with criteria A and B, name A and excluded ' B ', entry A is dropped and B
            // remains and matches, so the result is false. With excluded 'A' the result is true,
            // because the own entry was dropped.
            if (!Intrinsics.areEqual(criterion.name, name)) {
                arrayList2.add(element);
            }
        }
        return CriteriaViewModel.isNameAvailable(normalized, arrayList2);
    }

    public final void renameCriterion(String name) {
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        CriteriaCallback callback = new CriteriaCallback(this, name, 0);
        // Runs addCriterionUseCase with decisionId alone; the new name is carried by the callback.
        this.scope.execute(this.addCriterionUseCase, decisionId, callback);
    }

    public final void updateValidation(String name) {
        Object currentValue = this.validation.d();
        if (currentValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        CriteriaToggleActions current = (CriteriaToggleActions) currentValue;
        MutableLiveData source = this._validation;
        MutableLiveData criteriaSource = this.name;
        List criteria = (List) criteriaSource.d();
        List empty = EmptyList.INSTANCE;
        boolean stringAvailable = CriteriaViewModel.isNameAvailable(name, criteria == null ? empty : criteria);
        // First write: addEnabled follows whether the name is available, and nextEnabled is
        // carried over unchanged.
        source.k(new CriteriaToggleActions(stringAvailable, current.nextEnabled));
        Object updatedValue = source.d();
        if (updatedValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        CriteriaToggleActions updated = (CriteriaToggleActions) updatedValue;
        // The list is read again and availability is recomputed for the next toggle.
        List latest = (List) criteriaSource.d();
        List criteria2 = latest != null ? latest : empty;
        boolean available = CriteriaViewModel.isNameAvailable(name, criteria2);
        // Next needs list size plus one for an available name to reach 1. With an empty list, next
        // is enabled only for an available name. With two criteria and a duplicate name, it
        // depends on kotlin.text.StringsKt.isBlank(name).
        boolean z = criteria2.size() + (available ? 1 : 0) >= 1 && (available || kotlin.text.StringsKt.isBlank(name));
        source.k(new CriteriaToggleActions(updated.addEnabled, z));
    }
}
