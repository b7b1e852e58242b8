/*
 * View state for one option row: a title, a rename permission, its criteria list and an
 * ActionMode. The constructor builds the StaticTitle that getTitleModel hands to TitledModel
 * callers. copy, also reachable as copy$default, yields a row with a changed rename flag and
 * actionMode, while title and criteria carry over. equals and hashCode cover the four constructor
 * values.
 */
package app.presentation;

import titles.StaticTitle;
import titles.TitleModel;
import titles.TitledModel;

import java.util.List;

public final class OptionUiModel implements TitledModel {
    public final ActionMode actionMode;
    public final StaticTitle titleUiModel;
    public final String title;
    public final boolean enableRenameTitleAction;
    public final List criteria;

    public OptionUiModel(String title, boolean enableRenameTitleAction, List criteria, ActionMode actionMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.enableRenameTitleAction = enableRenameTitleAction;
        this.criteria = criteria;
        this.actionMode = actionMode;
        this.titleUiModel = new StaticTitle(title);
    }

    /** The rows' name for copy. */
    public static OptionUiModel copy$default(OptionUiModel optionUiModel, boolean enableRenameTitleAction, ActionMode actionMode, int mask) {
        // Pure delegation, so both names give identical results for the same arguments.
        return copy(optionUiModel, enableRenameTitleAction, actionMode, mask);
    }

    /**
     * Only mask bit 2 is honoured: when it is set, enableRenameTitleAction comes from the source.
     * actionMode is always the argument, even a null one, so a caller that wants to keep it must
     * pass the source's value. Example: mask 2 with (false, M) gives the source's flag and M; mask
     * 0 gives false and M. The new row reuses the same title and the same criteria list reference.
     */
    public static OptionUiModel copy(OptionUiModel optionUiModel, boolean enableRenameTitleAction, ActionMode actionMode, int mask) {
        String title = optionUiModel.title;
        if ((mask & 2) != 0) {
            enableRenameTitleAction = optionUiModel.enableRenameTitleAction;
        }
        List criteria = optionUiModel.criteria;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        return new OptionUiModel(title, enableRenameTitleAction, criteria, actionMode);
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
        if (!(obj instanceof OptionUiModel)) {
            return false;
        }
        OptionUiModel optionUiModel = (OptionUiModel) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, optionUiModel.title) && this.enableRenameTitleAction == optionUiModel.enableRenameTitleAction && kotlin.jvm.internal.Intrinsics.areEqual(this.criteria, optionUiModel.criteria) && this.actionMode == optionUiModel.actionMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds title, the flag, criteria and actionMode in that order, the same fields equals
        // compares. criteria hashes through List.hashCode, so element order matters.
        return this.actionMode.hashCode() + ((this.criteria.hashCode() + (((this.title.hashCode() * 31) + (this.enableRenameTitleAction ? 1231 : 1237)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        boolean enableRenameTitleAction = this.enableRenameTitleAction;
        List criteria = this.criteria;
        StringBuilder sb = new StringBuilder("OptionUiModel(title=");
        sb.append(title);
        sb.append(", enableRenameTitleAction=");
        sb.append(enableRenameTitleAction);
        sb.append(", criteria=");
        sb.append(criteria);
        sb.append(", actionMode=");
        sb.append(this.actionMode);
        sb.append(")");
        return sb.toString();
    }
}
