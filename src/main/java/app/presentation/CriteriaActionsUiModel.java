/*
 * Three boolean flags with value equality. copy builds a changed instance, taking each flag either
 * from the passed argument or from the source, as a bit mask chooses.
 */
package app.presentation;

/**
 * Immutable flags for which actions the criteria step offers; copies come from copy.
 */
public final class CriteriaActionsUiModel {
    public final boolean addCriterionActionAvailable;
    public final boolean nextActionAvailable;
    public final boolean generateCriteriaAvailable;

    public CriteriaActionsUiModel(boolean addCriterionActionAvailable, boolean nextActionAvailable, boolean generateCriteriaAvailable) {
        this.addCriterionActionAvailable = addCriterionActionAvailable;
        this.nextActionAvailable = nextActionAvailable;
        this.generateCriteriaAvailable = generateCriteriaAvailable;
    }

    /**
     * Bit 1 keeps the source's addCriterionActionAvailable, bit 2 its nextActionAvailable and bit
     * 4 its generateCriteriaAvailable. A cleared bit uses the passed value. Example: source (true,
     * false, true), arguments (false, true, false), mask 5; bits 1 and 4 are set, so the result is
     * (true, true, true). The source is read only for set bits, so with mask 0 it is never
     * dereferenced.
     */
    public static CriteriaActionsUiModel copy(CriteriaActionsUiModel criteriaActionsUiModel, boolean addCriterionActionAvailable, boolean nextActionAvailable, boolean generateCriteriaAvailable, int mask) {
        if ((mask & 1) != 0) {
            addCriterionActionAvailable = criteriaActionsUiModel.addCriterionActionAvailable;
        }
        if ((mask & 2) != 0) {
            nextActionAvailable = criteriaActionsUiModel.nextActionAvailable;
        }
        if ((mask & 4) != 0) {
            generateCriteriaAvailable = criteriaActionsUiModel.generateCriteriaAvailable;
        }
        return new CriteriaActionsUiModel(addCriterionActionAvailable, nextActionAvailable, generateCriteriaAvailable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriteriaActionsUiModel)) {
            return false;
        }
        CriteriaActionsUiModel other = (CriteriaActionsUiModel) obj;
        // Compares all three flags, the same fields hashCode folds, so equal instances hash alike.
        return this.addCriterionActionAvailable == other.addCriterionActionAvailable && this.nextActionAvailable == other.nextActionAvailable && this.generateCriteriaAvailable == other.generateCriteriaAvailable;
    }

    @Override
    public final int hashCode() {
        // Folds the flags with the values Boolean.hashCode uses (1231 for true, 1237 for false) in
        // a multiply-by-31 chain. Example: all false gives (1237*31+1237)*31+1237 = 1228341.
        return ((((this.addCriterionActionAvailable ? 1231 : 1237) * 31) + (this.nextActionAvailable ? 1231 : 1237)) * 31) + (this.generateCriteriaAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CriteriaActionsUiModel(addCriterionActionAvailable=" + this.addCriterionActionAvailable
                + ", nextActionAvailable=" + this.nextActionAvailable
                + ", generateCriteriaAvailable=" + this.generateCriteriaAvailable + ")";
    }
}
