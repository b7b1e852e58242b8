/*
 * Pairs two HelpAction values, matrixAction and randomAction, with value equality. copy$default
 * builds an updated pair, and a mask chooses which slots keep the source's value. copy accepts
 * app.model.HelpAction arguments, casts them and forwards them to copy$default.
 */
package app.presentation;

import help.HelpAction;

public final class NewDecisionHelpUiModel {
    public final HelpAction matrixAction;
    public final HelpAction randomAction;

    public NewDecisionHelpUiModel(HelpAction matrixAction, HelpAction randomAction) {
        this.matrixAction = matrixAction;
        this.randomAction = randomAction;
    }

    /**
     * Bit 1 keeps the source's matrixAction and bit 2 its randomAction. Example: mask 2 with a new
     * matrixAction replaces only matrixAction. If either resulting slot is null, the checks fail
     * before construction.
     */
    public static NewDecisionHelpUiModel copy$default(NewDecisionHelpUiModel newDecisionHelpUiModel, HelpAction matrixAction, HelpAction randomAction, int mask) {
        if ((mask & 1) != 0) {
            matrixAction = newDecisionHelpUiModel.matrixAction;
        }
        if ((mask & 2) != 0) {
            randomAction = newDecisionHelpUiModel.randomAction;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matrixAction, "matrixAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomAction, "randomAction");
        return new NewDecisionHelpUiModel(matrixAction, randomAction);
    }

    /** copy$default under the name the help toggles call it by. */
    public static NewDecisionHelpUiModel copy(NewDecisionHelpUiModel model, app.model.HelpAction matrixAction, app.model.HelpAction randomAction, int mask) {
        // The casts need each argument to be a help.HelpAction or null. Anything else throws
        // ClassCastException here, before the mask is looked at. A null argument passes the cast
        // and is then replaced when its bit is set.
        return copy$default(model, (HelpAction) matrixAction, (HelpAction) randomAction, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewDecisionHelpUiModel)) {
            return false;
        }
        NewDecisionHelpUiModel newDecisionHelpUiModel = (NewDecisionHelpUiModel) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.matrixAction, newDecisionHelpUiModel.matrixAction) && kotlin.jvm.internal.Intrinsics.areEqual(this.randomAction, newDecisionHelpUiModel.randomAction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences both actions. copy$default guarantees both are non-null, but the
        // constructor does not check them.
        return this.randomAction.hashCode() + (this.matrixAction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewDecisionHelpUiModel(matrixAction=" + this.matrixAction + ", randomAction=" + this.randomAction + ")";
    }
}
