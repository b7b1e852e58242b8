/*
 * Maps a list of OptionLocalModel to OptionUiModel rows through the owner's optionMapper, stores
 * them in the owner's options LiveData, then calls validateName with key. Kind 0 also sets each
 * row's action mode. Any kind other than 0 or 1 calls only reloadOptions with key. Kind, owner and
 * key are fixed at construction, so an instance always takes the same branch.
 */
package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.presentation.ActionMode;
import app.presentation.OptionUiModel;

import kotlin.collections.CollectionsKt;

import decision.OptionLocalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback owned by an OptionsViewModel. Kinds 0 and 1 map a list of OptionLocalModel to
 * OptionUiModel, post the result and refresh the selection for key. Any other kind sends the
 * decision for key.
 */
public final class OptionsCallback implements Function1 {
    public final int kind;
    public final OptionsViewModel owner;
    public final String key;

    public OptionsCallback(OptionsViewModel optionsViewModel, String str, int i) {
        this.kind = i;
        this.owner = optionsViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                List list = (List) obj;
                OptionsViewModel optionsViewModel = this.owner;
                MutableLiveData optionRows = optionsViewModel.options;
                Iterable<OptionLocalModel> iterable = list;
                // collectionSizeOrDefault gives the list's size when it is a Collection and 10
                // otherwise; it only sets the starting capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (OptionLocalModel optionLocalModel : iterable) {
                    arrayList.add(optionsViewModel.optionMapper.map(optionLocalModel));
                }
                ArrayList updatedModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (OptionUiModel optionUiModel : (ArrayList<OptionUiModel>) arrayList) {
                    // A row whose title equals owner.lastQuery gets EDITING and every other row
                    // gets VIEWING; Objects.equals lets a null lastQuery match only null titles.
                    // With lastQuery "Tea" and titles Tea, Coffee, Tea, both Tea rows become
                    // EDITING.
                    updatedModels.add(OptionUiModel.copy(optionUiModel, false, Objects.equals(optionsViewModel.lastQuery, optionUiModel.title) ? ActionMode.EDITING : ActionMode.VIEWING, 7));
                }
                // MutableLiveData.setValue must be called on the main thread; validateName runs
                // only after the new rows are set.
                optionRows.setValue(updatedModels);
                optionsViewModel.validateName(this.key);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                OptionsViewModel optionsViewModel = this.owner;
                MutableLiveData optionRows = optionsViewModel.options;
                Iterable<OptionLocalModel> iterable = list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (OptionLocalModel optionLocalModel : iterable) {
                    arrayList.add(optionsViewModel.optionMapper.map(optionLocalModel));
                }
                // Unlike kind 0, rows keep whatever action mode the mapper gave them.
                optionRows.setValue(arrayList);
                optionsViewModel.validateName(this.key);
                return Unit.INSTANCE;
            }
            default:
                this.owner.reloadOptions(this.key);
                return Unit.INSTANCE;
        }
    }
}
