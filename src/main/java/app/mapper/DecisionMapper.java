/*
 * Copies a stored decision into its local model. Options, criteria and random-result history are
 * each mapped into new lists in stored order, and the scalar fields pass straight through.
 */
package app.mapper;

import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;
import decision.OptionLocalModel;
import decision.RandomResultLocalModel;

import java.util.ArrayList;

/**
 * Maps a stored decision to its local model; ViewUtils.toDecisionDataModel maps it back. Type and
 * state go by ordinal, as they do there. Options take the decision's option score range, criteria
 * its criteria score range; the wheel angle is not stored and starts at 0.
 */
public final class DecisionMapper {
    public DecisionLocalModel map(DecisionDataModel decision) {
        ArrayList<OptionLocalModel> options = new ArrayList<>();
        for (OptionDataModel option : decision.getOptions()) {
            // Each option is mapped with the whole criteria list and the decision's option range;
            // for example, every option gets 1 and 10 when the decision stores 1 and 10.
            options.add(ViewUtils.toOptionEntry(option, decision.getCriteria(), decision.getMinimumOptionScore(), decision.getMaximumOptionScore()));
        }
        ArrayList<CriterionLocalModel> criteria = new ArrayList<>();
        for (CriterionDataModel criterion : decision.getCriteria()) {
            // Every criterion takes the decision's criteria range; only its id, title and score
            // come from the criterion itself.
            criteria.add(new CriterionLocalModel(criterion.getId(), criterion.getTitle(), criterion.getScore(), decision.getMinimumCriteriaScore(), decision.getMaximumCriteriaScore()));
        }
        ArrayList<RandomResultLocalModel> history = new ArrayList<>();
        for (RandomDecisionResultDataModel result : decision.getRandomDecisionResultsHistory()) {
            // Time made comes first here, then the id and title.
            history.add(new RandomResultLocalModel(result.getTimeMade(), result.getId(), result.getTitle()));
        }
        // Matches by position, so both enums must list their values in the same order. A stored
        // constant at index 2 becomes the local one at index 2, and an index past the local enum's
        // end throws ArrayIndexOutOfBoundsException.
        DecisionType type = DecisionType.values()[decision.getType().ordinal()];
        DecisionState state = DecisionState.values()[decision.getState().ordinal()];
        return new DecisionLocalModel(decision.getId(), decision.getTitle(), type, options, criteria, decision.getMinimumOptionScore(), decision.getMaximumOptionScore(), decision.getMinimumCriteriaScore(), decision.getMaximumCriteriaScore(), state, decision.getCreatedTimestamp(), decision.getUpdatedTimestamp(), 0.0f, history);
    }
}
