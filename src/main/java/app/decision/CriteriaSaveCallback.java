/*
 * Turns replies from CriteriaEditorViewModel's executor calls into view-model updates, with the
 * kind chosen at construction. Kind 1 takes a Unit reply and calls reloadCriteria with the stored
 * name, and that load's reply arrives on a kind 0 instance. Kind 0 and every other kind map the
 * CriterionLocalModel list through ViewUtils.toCriterionModel, publish it to criteriaLiveData and
 * then call validateName.
 */
package app.decision;

import androidx.lifecycle.MutableLiveData;

import decision.CriterionLocalModel;

import app.view.util.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CriteriaSaveCallback implements Function1 {
    public final int kind;
    public final CriteriaEditorViewModel viewModel;
    /**
     * The typed name is carried through the reply so that validateName can check it again against
     * the new rows.
     */
    public final String criterionName;

    public CriteriaSaveCallback(CriteriaEditorViewModel criteriaEditorViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = criteriaEditorViewModel;
        this.criterionName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Iterable iterable = (List) obj;
                    // A null reply list throws here, before criteriaLiveData changes.
                    Intrinsics.checkNotNullParameter(iterable, "criteria");
                    CriteriaEditorViewModel criteriaEditorViewModel = this.viewModel;
                    MutableLiveData criteriaLiveData = criteriaEditorViewModel.criteriaLiveData;
                    // The list is presized to the reply's size, or to 10 when the Iterable is not
                    // a Collection.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CriterionLocalModel criterion : (Iterable<CriterionLocalModel>) iterable) {
                        criteriaEditorViewModel.viewUtils.getClass();
                        list.add(ViewUtils.toCriterionModel(criterion));
                    }
                    // The rows must be stored first, because validateName reads criteriaLiveData
                    // to find duplicates.
                    criteriaLiveData.setValue(list);
                    criteriaEditorViewModel.validateName(this.criterionName);
                    return Unit.INSTANCE;
                }
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Starts a new load for the same decision; nothing on screen changes until that
                // reply arrives.
                this.viewModel.reloadCriteria(this.criterionName);
                return Unit.INSTANCE;
            default:
                {
                    Iterable iterable = (List) obj;
                    Intrinsics.checkNotNullParameter(iterable, "criteria");
                    CriteriaEditorViewModel criteriaEditorViewModel = this.viewModel;
                    MutableLiveData criteriaLiveData = criteriaEditorViewModel.criteriaLiveData;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CriterionLocalModel criterion : (Iterable<CriterionLocalModel>) iterable) {
                        criteriaEditorViewModel.viewUtils.getClass();
                        list.add(ViewUtils.toCriterionModel(criterion));
                    }
                    criteriaLiveData.setValue(list);
                    criteriaEditorViewModel.validateName(this.criterionName);
                    return Unit.INSTANCE;
                }
        }
    }
}
