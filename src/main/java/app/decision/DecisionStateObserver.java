/*
 * Applies the results of new-decision operations to NewDecisionViewModel's LiveData, with one
 * branch per kind. Metadata replies set the title, whether it has any non-blank text, and a
 * decision-type UI model. Id replies record the saved id in savedDecisionIdEvent first, then
 * either emit a ProceedEvent into events or pass the id to openOptionsEvent. Every branch returns
 * Unit and throws on a null argument.
 */
package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.decision.domain.DecisionMetadataDomainModel;

import navigation.ProceedEvent;

import presentation.RandomDecisionTypeUiModel;
import presentation.MatrixDecisionTypeUiModel;
import presentation.UndefinedDecisionTypeUiModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Pushes decision results into NewDecisionViewModel. Kind 0 handles metadata, kind 1 proceeds, and kind 2
 * and above open the options step (openOptionsEvent).
 */
public final class DecisionStateObserver implements Function1 {
    public final int kind;
    public final NewDecisionViewModel viewModel;

    public DecisionStateObserver(NewDecisionViewModel newDecisionViewModel, int i) {
        this.kind = i;
        this.viewModel = newDecisionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DecisionMetadataDomainModel decisionMetadataDomainModel = (DecisionMetadataDomainModel) obj;
                    Intrinsics.checkNotNullParameter(decisionMetadataDomainModel, "decisionMetadata");
                    NewDecisionViewModel newDecisionViewModel = this.viewModel;
                    MutableLiveData titleLiveData = newDecisionViewModel.titleLiveData;
                    String str = decisionMetadataDomainModel.title;
                    titleLiveData.setValue(str);
                    // A title made only of spaces is stored as it is but counts as having no
                    // title, so "  " gives false and "Car" gives true.
                    newDecisionViewModel.hasTitleLiveData.setValue(Boolean.valueOf(!StringsKt.isBlank(str)));
                    MutableLiveData decisionTypeLiveData = newDecisionViewModel.decisionTypeLiveData;
                    newDecisionViewModel.errorReporter.getClass();
                    // The branch follows the declaration order of the type's enum: ordinal 0 gives
                    // the random model, 1 the matrix model and 2 the undefined model. Any further
                    // constant throws NoWhenBranchMatchedException after the title and hasTitle
                    // values are already set, but before decisionTypeLiveData changes.
                    int ordinal = decisionMetadataDomainModel.type.ordinal();
                    Object decisionType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            decisionType = UndefinedDecisionTypeUiModel.INSTANCE;
                        } else {
                            decisionType = MatrixDecisionTypeUiModel.INSTANCE;
                        }
                    } else {
                        decisionType = RandomDecisionTypeUiModel.INSTANCE;
                    }
                    decisionTypeLiveData.setValue(decisionType);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String decisionId = (String) obj;
                    Intrinsics.checkNotNullParameter(decisionId, "decisionId");
                    NewDecisionViewModel newDecisionViewModel = this.viewModel;
                    // The decision id goes to savedDecisionIdEvent before navigation on every id branch.
                    newDecisionViewModel.savedDecisionIdEvent.setValue(decisionId);
                    // Each proceed reply posts a new ProceedEvent object.
                    ProceedEvent proceedEvent = new ProceedEvent();
                    newDecisionViewModel.events.setValue(proceedEvent);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String newDecisionId = (String) obj;
                    Intrinsics.checkNotNullParameter(newDecisionId, "newDecisionId");
                    NewDecisionViewModel newDecisionViewModel = this.viewModel;
                    newDecisionViewModel.savedDecisionIdEvent.setValue(newDecisionId);
                    // Kind 2 and the default branch behave identically, passing the id to both
                    // savedDecisionIdEvent and openOptionsEvent.
                    newDecisionViewModel.openOptionsEvent.setValue(newDecisionId);
                    return Unit.INSTANCE;
                }
            // Reached for any kind above 2.
            default:
                {
                    String newDecisionId = (String) obj;
                    Intrinsics.checkNotNullParameter(newDecisionId, "newDecisionId");
                    NewDecisionViewModel newDecisionViewModel = this.viewModel;
                    newDecisionViewModel.savedDecisionIdEvent.setValue(newDecisionId);
                    newDecisionViewModel.openOptionsEvent.setValue(newDecisionId);
                    return Unit.INSTANCE;
                }
        }
    }
}
