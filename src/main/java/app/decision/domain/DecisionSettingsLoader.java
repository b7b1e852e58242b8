/*
 * Reads the stored decision by id and takes one of three paths: it stops early and asks for
 * confirmation, it writes only the trimmed title when the type is unchanged, or it rebuilds the
 * ranges, criteria and option scores when the type changes. The early stop writes nothing, so
 * sending the same update again with confirmed set runs the change in full.
 */
package app.decision.domain;

import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.repository.DecisionRepository;
import app.settings.CriterionRatingRange;
import app.settings.OptionRatingRange;
import app.settings.RangeLocalModel;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionType;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gives a decision being made its (new) title and type. A matrix decision that has criteria is
 * turned random only when confirmed, since its criteria and scores are dropped; otherwise the
 * response asks for confirmation and nothing changes. When the type changes, the rating ranges are
 * taken from the settings again and every option's scores start over at the lowest score, one per
 * remaining criterion.
 */
public final class DecisionSettingsLoader extends ResultMapper {
    public final DecisionRepository repository;
    public final ContentWrapper settingsStore;
    public final Object mapper;

    public DecisionSettingsLoader(ContinuationContext dispatcher, DecisionRepository repository, ContentWrapper settingsStore, Object mapper) {
        super(dispatcher);
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.mapper = mapper;
    }

    @Override
    public Object process(Object param) {
        UpdateDecision update = (UpdateDecision) param;
        DecisionLocalModel decision = this.repository.getDecision(update.decisionId);
        // All four conditions must hold. A matrix decision with two criteria sent to random
        // without confirmation gets DecisionResponse(true). Random to matrix, or a matrix decision
        // with no criteria, continues below.
        if (decision.type == DecisionType.MATRIX && update.type == DecisionType.RANDOM && !decision.criteria.isEmpty() && !update.confirmed) {
            return new DecisionResponse(true);
        }
        // Both write paths store this trimmed title, so "  Car " is saved as "Car".
        String title = update.title.trim();
        if (decision.type == update.type) {
            this.repository.updateDecision(DecisionLocalModel.copy(decision, title, null, null, null, 0, 0, 0, 0, null, 0.0f, 0x3FFD));
            return new DecisionResponse(false);
        }
        // The ranges are read from settingsStore at change time, so a type change replaces any
        // ranges the decision held before.
        RangeLocalModel optionRange = OptionRatingRange.key.read(this.settingsStore);
        RangeLocalModel criterionRange = CriterionRatingRange.key.read(this.settingsStore);
        // Turning random drops every criterion. Any other new type keeps the decision's current
        // criteria unchanged.
        List criteria = update.type == DecisionType.RANDOM ? Collections.emptyList() : decision.criteria;
        List<OptionLocalModel> options = new ArrayList<>();
        for (OptionLocalModel option : decision.options) {
            List<OptionCriterionLocalModel> scores = new ArrayList<>();
            // Criteria [Price, Size] with an option range of 1 to 10 give each option two scores,
            // each built as (title, 1, 1, 10).
            for (Object criterion : criteria) {
                scores.add(new OptionCriterionLocalModel(((CriterionLocalModel) criterion).title, optionRange.low, optionRange.low, optionRange.high));
            }
            options.add(OptionLocalModel.copy(option, null, null, scores, "", false, 0x3));
        }
        // Options with the rebuilt scores, the chosen criteria and both ranges from settings are
        // written in a single updateDecision call.
        this.repository.updateDecision(DecisionLocalModel.copy(decision, title, update.type, options, criteria, optionRange.low, optionRange.high, criterionRange.low, criterionRange.high, null, 0.0f, 0x3201));
        return new DecisionResponse(false);
    }
}
