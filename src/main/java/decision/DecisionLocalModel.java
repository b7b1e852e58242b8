/*
 * Holds a whole decision as an immutable value: id, title, kind, options with their per-criterion
 * scores, criteria, score ranges for options and criteria, state, timestamps, a float angle and a
 * list of random results. copy builds edited versions by choosing each field, through a bit mask,
 * between the model's value and a new argument, while id, both timestamps and the result history
 * carry over as they are. equals and hashCode cover all fourteen fields in declaration order, so
 * two models are equal only when every list, enum and number matches.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DecisionLocalModel {
    public final String id;
    public final String title;
    public final DecisionType type;
    public final List<OptionLocalModel> options;
    public final List<CriterionLocalModel> criteria;
    public final int minimumOptionScore;
    public final int maximumOptionScore;
    public final int minimumCriteriaScore;
    public final int maximumCriteriaScore;
    public final DecisionState state;
    public final long createdTimestamp;
    public final long updatedTimestamp;
    public final float angle;
    public final List<RandomResultLocalModel> randomResultHistory;

    /**
     * Only id and title are null-checked here; type, options, criteria, state and
     * randomResultHistory must still be non-null, because hashCode calls hashCode on each of them.
     */
    public DecisionLocalModel(String id, String title, DecisionType type, List<OptionLocalModel> options, List<CriterionLocalModel> criteria, int minimumOptionScore, int maximumOptionScore, int minimumCriteriaScore, int maximumCriteriaScore, DecisionState state, long createdTimestamp, long updatedTimestamp, float angle, List<RandomResultLocalModel> randomResultHistory) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.type = type;
        this.options = options;
        this.criteria = criteria;
        this.minimumOptionScore = minimumOptionScore;
        this.maximumOptionScore = maximumOptionScore;
        this.minimumCriteriaScore = minimumCriteriaScore;
        this.maximumCriteriaScore = maximumCriteriaScore;
        this.state = state;
        this.createdTimestamp = createdTimestamp;
        this.updatedTimestamp = updatedTimestamp;
        this.angle = angle;
        this.randomResultHistory = randomResultHistory;
    }

    // The name Kotlin gives copy with default arguments, which some callers use.
    public static DecisionLocalModel copy$default(DecisionLocalModel model, String title, DecisionType type, List<OptionLocalModel> options, List<CriterionLocalModel> criteria, int minimumOptionScore, int maximumOptionScore, int minimumCriteriaScore, int maximumCriteriaScore, DecisionState state, float angle, int mask) {
        return copy(model, title, type, options, criteria, minimumOptionScore, maximumOptionScore, minimumCriteriaScore, maximumCriteriaScore, state, angle, mask);
    }

    // Copies the model; a set bit in mask keeps the model's own value instead of the matching argument.
    // The id, timestamps and random result history are always taken from the model.
    public static DecisionLocalModel copy(DecisionLocalModel model, String title, DecisionType type, List<OptionLocalModel> options, List<CriterionLocalModel> criteria, int minimumOptionScore, int maximumOptionScore, int minimumCriteriaScore, int maximumCriteriaScore, DecisionState state, float angle, int mask) {
        // Bit 1 has no field here since id is not an argument; bits 2 to 0x200 follow the argument
        // order, 0x400 and 0x800 are skipped, and 0x1000 selects angle. For example mask 0x1208
        // keeps options, state and angle and takes every other argument.
        String newTitle = (mask & 2) != 0 ? model.title : title;
        DecisionType newType = (mask & 4) != 0 ? model.type : type;
        List<OptionLocalModel> newOptions = (mask & 8) != 0 ? model.options : options;
        List<CriterionLocalModel> newCriteria = (mask & 0x10) != 0 ? model.criteria : criteria;
        int newMinimumOptionScore = (mask & 0x20) != 0 ? model.minimumOptionScore : minimumOptionScore;
        int newMaximumOptionScore = (mask & 0x40) != 0 ? model.maximumOptionScore : maximumOptionScore;
        int newMinimumCriteriaScore = (mask & 0x80) != 0 ? model.minimumCriteriaScore : minimumCriteriaScore;
        int newMaximumCriteriaScore = (mask & 0x100) != 0 ? model.maximumCriteriaScore : maximumCriteriaScore;
        DecisionState newState = (mask & 0x200) != 0 ? model.state : state;
        float newAngle = (mask & 0x1000) != 0 ? model.angle : angle;
        // The model's history list object itself goes into the copy, so both models share one
        // list.
        List<RandomResultLocalModel> history = model.randomResultHistory;
        String id = model.id;
        // Checks run on the selected values, so a null argument is accepted when its bit is set
        // and fails only when it would be used.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newOptions, "options");
        Intrinsics.checkNotNullParameter(newCriteria, "criteria");
        Intrinsics.checkNotNullParameter(newState, "state");
        // Both timestamps pass through unchanged, so copy alone never moves updatedTimestamp; only
        // the constructor sets new times.
        return new DecisionLocalModel(id, newTitle, newType, newOptions, newCriteria, newMinimumOptionScore, newMaximumOptionScore, newMinimumCriteriaScore, newMaximumCriteriaScore, newState, model.createdTimestamp, model.updatedTimestamp, newAngle, history);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DecisionLocalModel)) {
            return false;
        }
        DecisionLocalModel other = (DecisionLocalModel) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // type and state are enums, so comparing references is enough.
        if (this.type != other.type) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side; for non-null lists it uses List.equals,
        // comparing elements one by one in order.
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.criteria, other.criteria)) {
            return false;
        }
        if (this.minimumOptionScore != other.minimumOptionScore) {
            return false;
        }
        if (this.maximumOptionScore != other.maximumOptionScore) {
            return false;
        }
        if (this.minimumCriteriaScore != other.minimumCriteriaScore) {
            return false;
        }
        if (this.maximumCriteriaScore != other.maximumCriteriaScore) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (this.createdTimestamp != other.createdTimestamp) {
            return false;
        }
        if (this.updatedTimestamp != other.updatedTimestamp) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which agrees with
        // Float.floatToIntBits in hashCode.
        if (Float.compare(this.angle, other.angle) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.randomResultHistory, other.randomResultHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long timestamp is folded to an int by XOR-ing its high and low 32 bits, the same
        // value Long.hashCode gives; fields are mixed with multiplier 31 in the order equals
        // checks them.
        return (((((((((((((((((((((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.type.hashCode()) * 31) + this.options.hashCode()) * 31) + this.criteria.hashCode()) * 31) + this.minimumOptionScore ) * 31) + this.maximumOptionScore ) * 31) + this.minimumCriteriaScore ) * 31) + this.maximumCriteriaScore ) * 31) + this.state.hashCode()) * 31) + (int) (this.createdTimestamp ^ (this.createdTimestamp >>> 32))) * 31) + (int) (this.updatedTimestamp ^ (this.updatedTimestamp >>> 32))) * 31) + Float.floatToIntBits(this.angle) ) * 31) + this.randomResultHistory.hashCode();
    }

    @Override
    public final String toString() {
        return "DecisionLocalModel(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", options=" + this.options + ", criteria=" + this.criteria + ", minimumOptionScore=" + this.minimumOptionScore + ", maximumOptionScore=" + this.maximumOptionScore + ", minimumCriteriaScore=" + this.minimumCriteriaScore + ", maximumCriteriaScore=" + this.maximumCriteriaScore + ", state=" + this.state + ", createdTimestamp=" + this.createdTimestamp + ", updatedTimestamp=" + this.updatedTimestamp + ", angle=" + this.angle + ", randomResultHistory=" + this.randomResultHistory + ")";
    }
}
