package app.mapper;

import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.OptionLocalModel;
import decision.RandomResultLocalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored decision to local model, the inverse of ViewUtils.toDecisionDataModel. Criteria take the
 * decision's criterion range, option scores its option range; the wheel angle is not stored and
 * starts at 0.
 */
public final class DecisionMapper {
    public DecisionLocalModel map(DecisionDataModel decision) {
        List<OptionLocalModel> options = new ArrayList<>();
        for (OptionDataModel option : decision.getOptions()) {
            options.add(ViewUtils.toOptionEntry(option, decision.getCriteria(), decision.getMinimumOptionScore(), decision.getMaximumOptionScore()));
        }
        List<CriterionLocalModel> criteria = new ArrayList<>();
        for (CriterionDataModel criterion : decision.getCriteria()) {
            criteria.add(new CriterionLocalModel(criterion.getId(), criterion.getTitle(), criterion.getScore(), decision.getMinimumCriteriaScore(), decision.getMaximumCriteriaScore()));
        }
        List<RandomResultLocalModel> history = new ArrayList<>();
        for (RandomDecisionResultDataModel result : decision.getRandomDecisionResultsHistory()) {
            history.add(new RandomResultLocalModel(result.getTimeMade(), result.getId(), result.getTitle()));
        }
        return new DecisionLocalModel(decision.getId(), decision.getTitle(), decision.getType(), options, criteria, decision.getMinimumOptionScore(), decision.getMaximumOptionScore(), decision.getMinimumCriteriaScore(), decision.getMaximumCriteriaScore(), DecisionState.valueOf(decision.getState().name()), decision.getCreatedTimestamp(), decision.getUpdatedTimestamp(), 0.0f, history);
    }
}
