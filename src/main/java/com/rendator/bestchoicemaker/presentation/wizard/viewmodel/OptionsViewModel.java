/*
 * Backs the wizard step that lists options, built the same way as the criteria step. Names are
 * checked against the list read from selection, and _validation keeps the add and next toggles.
 * Next needs at least two options, counting one that could still be added. addOption and
 * renameOption need decisionId set, or they throw.
 */
package com.rendator.bestchoicemaker.presentation.wizard.viewmodel;

import androidx.fragment.app.g_2;
import androidx.lifecycle.MutableLiveData;

import base.LiveEvent;

import effects.EffectPlayer;

import executor.UseCaseExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import usecase.OptionRequest;
import usecase.UseCase;

import wizard.Option;
import wizard.OptionToggleActions;

import wizardstep.AddCallback;
import wizardstep.OptionListener;
import wizardstep.OptionsCallback;
import wizardstep.WizardStepViewModel;

public final class OptionsViewModel extends WizardStepViewModel {
    public final UseCaseExecutor scope;
    public final UseCase decisionUseCase;
    public final UseCase addOptionUseCase;
    public final UseCase removeOptionUseCase;
    public final UseCase renameUseCase;
    public final EffectPlayer feedback;
    public final g_2 arguments;
    public final LiveEvent _events;
    public final LiveEvent events;
    /**
     * optionsLive is cast from the arguments' field f, but the name checks read selection instead.
     */
    public final MutableLiveData optionsLive;
    public final MutableLiveData _selection;
    public final MutableLiveData selection;
    public final MutableLiveData _validation;
    public final MutableLiveData validation;
    public final LiveEvent _navigation;
    public final LiveEvent navigation;
    public String decisionId;
    public String name;

    public OptionsViewModel(UseCaseExecutor scope, UseCase decisionUseCase, UseCase addOptionUseCase, UseCase removeOptionUseCase, UseCase renameUseCase, EffectPlayer feedback, g_2 arguments) {
        super(scope);
        this.scope = scope;
        this.decisionUseCase = decisionUseCase;
        this.addOptionUseCase = addOptionUseCase;
        this.removeOptionUseCase = removeOptionUseCase;
        this.renameUseCase = renameUseCase;
        this.feedback = feedback;
        this.arguments = arguments;
        this._events = new LiveEvent();
        this.events = this._events;
        this.optionsLive = (MutableLiveData) this.arguments.f;
        this._selection = new MutableLiveData();
        this.selection = this._selection;
        this._validation = new MutableLiveData();
        this._validation.k(new OptionToggleActions(false, false));
        this.validation = this._validation;
        this._navigation = new LiveEvent();
        this.navigation = this._navigation;
        // name starts empty, while decisionId starts null and must be assigned before adding or
        // renaming.
        this.name = "";
    }

    // A name is available when it is not blank and no option already has it
    public static boolean isNameAvailable(String name, List options) {
        // Only the candidate is trimmed and matches are exact. With an existing Tea, ' Tea ' is
        // refused and 'tea' is accepted. A blank or whitespace-only name always fails.
        String trimmed = kotlin.text.StringsKt.trim(name).toString();
        boolean nonEmpty = trimmed.length() > 0;
        if (!nonEmpty) {
            return false;
        }
        if (!options.isEmpty()) {
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Option) iterator.next()).name, trimmed)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void addOption(String convenience, OptionListener element) {
        // null goes to _events first, before the decisionId check can throw.
        this._events.k(null);
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        OptionRequest key = new OptionRequest(decisionId, convenience);
        // decisionUseCase runs with the request, and the callback carries the listener with the
        // number 1, where the criteria step passes 0.
        this.scope.execute(this.decisionUseCase, key, new AddCallback(element, 1));
    }

    /**
     * Entries are matched against name as passed, while excluded is normalized first. The list is
     * read from selection, falling back to kotlin.collections.EmptyList.INSTANCE.
     */
    public final boolean isNameAvailableExcluding(String name, String excluded) {
        String normalized = kotlin.text.StringsKt.trim(excluded).toString();
        Iterable current2 = (List) this.selection.d();
        Iterable list = current2 == null ? kotlin.collections.EmptyList.INSTANCE : current2;
        ArrayList arrayList = new ArrayList<>();
        for (Object element : list) {
            String option2 = ((Option) element).name;
            // Example: with options X and Y, name X and excluded 'Y ', Y stays in the list and
            // matches, so the result is false. With excluded 'X' the result is true.
            if (!Intrinsics.areEqual(option2, name)) {
                arrayList.add(element);
            }
        }
        return OptionsViewModel.isNameAvailable(normalized, arrayList);
    }

    public final void renameOption(String name) {
        String decisionId = this.decisionId;
        if (decisionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decisionId");
            throw null;
        }
        OptionsCallback callback = new OptionsCallback(this, name, 0);
        // addOptionUseCase gets decisionId alone; the new name is held by the callback.
        this.scope.execute(this.addOptionUseCase, decisionId, callback);
    }

    public final void updateValidation(String name) {
        Object currentValue = this.validation.d();
        if (currentValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        OptionToggleActions current = (OptionToggleActions) currentValue;
        MutableLiveData source = this._validation;
        MutableLiveData optionsSource = this.selection;
        List options = (List) optionsSource.d();
        List empty = kotlin.collections.EmptyList.INSTANCE;
        boolean stringAvailable = OptionsViewModel.isNameAvailable(name, options == null ? empty : options);
        // First write: addEnabled comes from the name check, and nextEnabled is carried over
        // unchanged.
        source.k(new OptionToggleActions(stringAvailable, current.nextEnabled));
        Object updatedValue = source.d();
        if (updatedValue == null) {
            throw new IllegalArgumentException("toggleActions value unexpected null".toString());
        }
        OptionToggleActions updated = (OptionToggleActions) updatedValue;
        List latest = (List) optionsSource.d();
        List options2 = latest != null ? latest : empty;
        boolean available = OptionsViewModel.isNameAvailable(name, options2);
        // Examples: one option and an available name give 1 + 1 = 2, so next is on. One option and
        // a blank name give 1, so next is off. Two options and a blank name turn next on. Any
        // unavailable non-blank name turns it off.
        boolean z = options2.size() + (available ? 1 : 0) >= 2 && (available || kotlin.text.StringsKt.isBlank(name));
        source.k(new OptionToggleActions(updated.addEnabled, z));
    }
}
