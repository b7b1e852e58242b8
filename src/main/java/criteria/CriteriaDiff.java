/*
 * Payload naming which parts of a criterion row changed, as four flags; CriterionViewBinder reads
 * only title to decide whether to rewrite the field text. Two diffs are equal only when all four
 * flags match.
 */
package criteria;

public final class CriteriaDiff {
    public final boolean title;
    public final boolean score;
    public final boolean actionState;
    public final boolean actionMode;

    public CriteriaDiff(boolean title, boolean score, boolean actionState, boolean actionMode) {
        this.title = title;
        this.score = score;
        this.actionState = actionState;
        this.actionMode = actionMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CriteriaDiff)) {
            return false;
        }
        CriteriaDiff other = (CriteriaDiff) o;
        if (title != other.title) {
            return false;
        }
        if (score != other.score) {
            return false;
        }
        if (actionState != other.actionState) {
            return false;
        }
        return actionMode == other.actionMode;
    }

    @Override
    public final int hashCode() {
        // Combines the Boolean hash codes, 1231 for true and 1237 for false, with factor 31 in
        // field order; all false gives 38079808.
        return (((title ? 1231 : 1237) * 31 + (score ? 1231 : 1237)) * 31 + (actionState ? 1231 : 1237)) * 31 + (actionMode ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CriteriaDiff(title=" + title + ", score=" + score + ", actionState=" + actionState + ", actionMode=" + actionMode + ")";
    }
}
