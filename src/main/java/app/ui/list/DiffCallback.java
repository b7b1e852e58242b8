/*
 * Tells RecyclerView's DiffUtil how to compare rows of one model type, chosen by the constructor's
 * int: 0 list items, 1 actions, 2 weighted results, 3 criteria, and any other value options.
 * areItemsTheSame matches rows by id, and areContentsTheSame compares the fields a row shows.
 * getChangePayload is asked about rows that kept their id but changed content, and reports what
 * changed so a bind can update only those parts. Every method casts both arguments to its type's
 * model, so one callback must only ever see items of that type.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.actions.ActionModel;
import app.decision.model.WeightedResultUiModel;
import app.items.ListItem;
import app.presentation.CriterionUiModel;
import app.presentation.OptionUiModel;

import criteria.CriteriaDiff;
import criteria.OptionsDiff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback<Object> {

    public final int type;

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // Types 0, 3 and 4 build their own payloads; types 1, 2 and other values fall back to the
        // DiffUtil default.
        switch (type) {

            case 0:
                ListItem oldListItem = (ListItem) oldItem;
                ListItem newListItem = (ListItem) newItem;
                // Each entry pairs a field name with its old and new values. For example, if only
                // title and isDraft changed, the loop below yields the set {title, isDraft}.
                Pair[] pairs = new Pair[]{
                        new Pair("title", new Pair(oldListItem.title, newListItem.title)),
                        new Pair("subtitle", new Pair(oldListItem.subtitle, newListItem.subtitle)),
                        new Pair("timestamp", new Pair(oldListItem.timestamp, newListItem.timestamp)),
                        new Pair("type", new Pair(oldListItem.type, newListItem.type)),
                        new Pair("isDraft", new Pair(oldListItem.isDraft, newListItem.isDraft))
                };
                // Collect the names of the fields whose values differ
                Collection<String> result = new ArrayList();

                Pair item;
                for (Object element : CollectionsKt.listOf(pairs)) {
                    item = (Pair) element;
                    String label;
                    Pair change = (Pair) item.getSecond();
                    Object oldValue = change.getFirst();
                    Object newValue = change.getSecond();
                    // Intrinsics.areEqual is null-safe: two nulls count as equal, while a null
                    // against a value counts as a change.
                    if (Intrinsics.areEqual(oldValue, newValue)) {
                        label = null;
                    } else {
                        label = (String) item.getFirst();
                    }

                    if (label != null) {
                        result.add(label);
                    }
                }
                // A set is returned even when no field differs; it is then empty.
                return CollectionsKt.toSet((Iterable) result);
            case 3:
                CriterionUiModel oldCriteria = (CriterionUiModel) oldItem;
                CriterionUiModel newCriteria = (CriterionUiModel) newItem;

                // Each flag is true when its field is unchanged. The id flag is true in practice,
                // since DiffUtil asks for a payload only for rows that areItemsTheSame matched by
                // id.
                boolean criteriaTheSame = Intrinsics.areEqual(oldCriteria.id, newCriteria.id);
                boolean positionTheSame = true;
                boolean weightTheSame = oldCriteria.weight == newCriteria.weight;
                boolean existsTheSame = oldCriteria.score == newCriteria.score;
                if (oldCriteria.position != newCriteria.position) positionTheSame = false;

                // Arguments go in as id, weight, score, position; OptionsDiff below takes id,
                // criteria, score, votes.
                return new CriteriaDiff(criteriaTheSame, weightTheSame, existsTheSame, positionTheSame);

            case 4:
                OptionUiModel oldOption = (OptionUiModel) oldItem;
                OptionUiModel newOption = (OptionUiModel) newItem;

                boolean optionTheSame = Intrinsics.areEqual(oldOption.id, newOption.id);
                boolean healthTheSame = oldOption.score == newOption.score;
                boolean criteriaTheSame2 = true;
                // List equality compares element by element in order, the same rule
                // areContentsTheSame applies to the criteria.
                if(!oldOption.criteria.equals(newOption.criteria)) criteriaTheSame2 = false;
                boolean votersTheSame = oldOption.votes == newOption.votes;

                return new OptionsDiff(optionTheSame, criteriaTheSame2, healthTheSame, votersTheSame);

            default:
                return super.getChangePayload(oldItem, newItem);

        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch(type) {
            case 0:
                ListItem oldListItem = (ListItem) oldItem;
                ListItem newListItem = (ListItem) newItem;
                // Types 0 and 3 and the default compare ids with null-safe equality; types 1 and 2
                // compare them with ==.
                return Intrinsics.areEqual(oldListItem.id, newListItem.id);
            case 1:
                ActionModel oldAction = (ActionModel)oldItem;
                ActionModel newAction = (ActionModel)newItem;

                return oldAction.id == newAction.id;
            case 2:
                WeightedResultUiModel oldResult = (WeightedResultUiModel)oldItem;
                WeightedResultUiModel newResult = (WeightedResultUiModel)newItem;

                return oldResult.id == newResult.id;
            case 3:
                CriterionUiModel oldCriterion = (CriterionUiModel) oldItem;
                CriterionUiModel newCriterion = (CriterionUiModel) newItem;

                return Intrinsics.areEqual(oldCriterion.id, newCriterion.id);
            default:
                OptionUiModel oldOption = (OptionUiModel) oldItem;
                OptionUiModel newOption = (OptionUiModel) newItem;

                return Intrinsics.areEqual(oldOption.id, newOption.id);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch(type) {
            case 0:
                // Types 0 and 2 rely on the models' own equals.
                return ((ListItem) oldItem).equals((ListItem) newItem);
            case 1:
                ActionModel oldAction = (ActionModel) oldItem;
                ActionModel newAction = (ActionModel) newItem;

                // Only id, title and detail decide here, so any other field on an action can
                // change without the row being rebound.
                return Intrinsics.areEqual(oldAction.id, newAction.id)
                        && Intrinsics.areEqual(oldAction.title, newAction.title)
                        && Intrinsics.areEqual(oldAction.detail, newAction.detail);
            case 2:
                return ((WeightedResultUiModel) oldItem).equals((WeightedResultUiModel) newItem);
            case 3:
                CriterionUiModel oldCriterion = (CriterionUiModel) oldItem;
                CriterionUiModel newCriterion = (CriterionUiModel) newItem;

                // These are the same four fields getChangePayload reports on, so a payload is
                // requested exactly when one of them differs.
                return Intrinsics.areEqual(oldCriterion.id, newCriterion.id)
                        && oldCriterion.weight == newCriterion.weight
                        && oldCriterion.score == newCriterion.score
                        && oldCriterion.position == newCriterion.position;
            default:
                OptionUiModel oldOption = (OptionUiModel) oldItem;
                OptionUiModel newOption = (OptionUiModel) newItem;

                boolean optionTheSame = Intrinsics.areEqual(oldOption.id, newOption.id);
                boolean contentsTheSame = false;
                // An option matches only if id, score, each criterion in order, and votes all
                // agree. For example, with the same id and score but criteria lists of sizes 2 and
                // 3, the result is false without comparing any elements.
                if (optionTheSame && oldOption.score == newOption.score) {
                    List oldCriteria = oldOption.criteria;
                    List newCriteria = newOption.criteria;
                    if (oldCriteria.size() == newCriteria.size()) {
                        // Criteria must match element by element, in order
                        if (!oldCriteria.isEmpty()) {
                            int ix = 0;
                            for (Object element : oldCriteria) {
                                int index = ix++;
                                // ix turns negative only after Integer.MAX_VALUE elements, and
                                // this guard then throws.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                CriterionUiModel criterion = (CriterionUiModel) element;
                                if (!Intrinsics.areEqual(criterion, newCriteria.get(index))) {
                                    // The first mismatching criterion ends the check early with
                                    // false.
                                    return false;
                                }
                            }
                        }
                        // Votes are compared last; two empty criteria lists skip the loop and come
                        // straight here.
                        if (oldOption.votes == newOption.votes) {
                            contentsTheSame = true;
                        }
                    }
                }

                return contentsTheSame;
        }
    }

    public DiffCallback(int type) {
        super();
        this.type = type;
    }
}
