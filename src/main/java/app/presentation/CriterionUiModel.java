/*
 * View state for one criterion row: a title, a rename permission, a score with its min and max
 * bounds, and an ActionMode. The constructor wraps the title in a StaticTitle, which getTitleModel
 * returns to meet TitledModel. copy$default derives edited rows while title and bounds stay fixed.
 * equals and hashCode cover the six constructor values but not the derived titleUiModel.
 */
package app.presentation;

import titles.StaticTitle;
import titles.TitleModel;
import titles.TitledModel;

public final class CriterionUiModel implements TitledModel {
    public final ActionMode actionMode;
    /**
     * Built once from title in the constructor, so it always matches title. It is left out of
     * equals and hashCode because it follows from title.
     */
    public final StaticTitle titleUiModel;
    public final String title;
    public final boolean enableRenameTitleAction;
    public final int score;
    public final int minScore;
    public final int maxScore;

    /**
     * Only title is null-checked; actionMode is stored unchecked. Nothing here checks that score
     * lies between minScore and maxScore.
     */
    public CriterionUiModel(String title, boolean enableRenameTitleAction, int score, int minScore, int maxScore, ActionMode actionMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.enableRenameTitleAction = enableRenameTitleAction;
        this.score = score;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.actionMode = actionMode;
        this.titleUiModel = new StaticTitle(title);
    }

    /**
     * Mask bits follow the constructor parameter positions. Bit 2 keeps the source's
     * enableRenameTitleAction, bit 4 its score and bit 32 its actionMode. title, minScore and
     * maxScore always come from the source. Example: mask 2 with score 7 and actionMode M keeps
     * the source's rename flag and yields score 7 and actionMode M.
     */
    public static CriterionUiModel copy$default(CriterionUiModel criterionUiModel, boolean enableRenameTitleAction, int score, ActionMode actionMode, int mask) {
        String title = criterionUiModel.title;
        if ((mask & 2) != 0) {
            enableRenameTitleAction = criterionUiModel.enableRenameTitleAction;
        }
        if ((mask & 4) != 0) {
            score = criterionUiModel.score;
        }
        int minScore = criterionUiModel.minScore;
        int maxScore = criterionUiModel.maxScore;
        if ((mask & 32) != 0) {
            actionMode = criterionUiModel.actionMode;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // Unlike the constructor, a copy fails on a null actionMode, including one taken over from
        // the source.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        return new CriterionUiModel(title, enableRenameTitleAction, score, minScore, maxScore, actionMode);
    }

    @Override
    public final TitleModel getTitleModel() {
        return this.titleUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterionUiModel)) {
            return false;
        }
        CriterionUiModel criterionUiModel = (CriterionUiModel) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, criterionUiModel.title) && this.enableRenameTitleAction == criterionUiModel.enableRenameTitleAction && this.score == criterionUiModel.score && this.minScore == criterionUiModel.minScore && this.maxScore == criterionUiModel.maxScore && this.actionMode == criterionUiModel.actionMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over title, the rename flag (as Boolean.hashCode values), score,
        // minScore and maxScore, with actionMode added last. Integer overflow simply wraps.
        return this.actionMode.hashCode() + (((((((((this.title.hashCode() * 31) + (this.enableRenameTitleAction ? 1231 : 1237)) * 31) + this.score) * 31) + this.minScore) * 31) + this.maxScore) * 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        boolean enableRenameTitleAction = this.enableRenameTitleAction;
        int score = this.score;
        int minScore = this.minScore;
        int maxScore = this.maxScore;
        StringBuilder sb = new StringBuilder("CriterionUiModel(title=");
        sb.append(title);
        sb.append(", enableRenameTitleAction=");
        sb.append(enableRenameTitleAction);
        sb.append(", score=");
        sb.append(score);
        sb.append(", minScore=");
        sb.append(minScore);
        sb.append(", maxScore=");
        sb.append(maxScore);
        sb.append(", actionMode=");
        sb.append(this.actionMode);
        sb.append(")");
        return sb.toString();
    }
}
