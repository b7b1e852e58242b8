/*
 * Three boolean flags with value equality. copy makes a modified instance, with a bit mask picking
 * which flags come from the source and which from the arguments.
 */
package app.presentation;

/**
 * Immutable flags for which actions the options step offers; copies come from copy.
 */
public final class OptionsActionsUiModel {
    public final boolean addOptionActionAvailable;
    public final boolean nextActionAvailable;
    public final boolean generateOptionsAvailable;

    public OptionsActionsUiModel(boolean addOptionActionAvailable, boolean nextActionAvailable, boolean generateOptionsAvailable) {
        this.addOptionActionAvailable = addOptionActionAvailable;
        this.nextActionAvailable = nextActionAvailable;
        this.generateOptionsAvailable = generateOptionsAvailable;
    }

    /**
     * Bit 1 takes addOptionActionAvailable from the source, bit 2 nextActionAvailable and bit 4
     * generateOptionsAvailable; cleared bits use the argument. Example: source (false, true,
     * false), arguments (true, false, true), mask 2; only nextActionAvailable comes from the
     * source, giving (true, true, true). With mask 0 the source is not read.
     */
    public static OptionsActionsUiModel copy(OptionsActionsUiModel optionsActionsUiModel, boolean addOptionActionAvailable, boolean nextActionAvailable, boolean generateOptionsAvailable, int mask) {
        if ((mask & 1) != 0) {
            addOptionActionAvailable = optionsActionsUiModel.addOptionActionAvailable;
        }
        if ((mask & 2) != 0) {
            nextActionAvailable = optionsActionsUiModel.nextActionAvailable;
        }
        if ((mask & 4) != 0) {
            generateOptionsAvailable = optionsActionsUiModel.generateOptionsAvailable;
        }
        return new OptionsActionsUiModel(addOptionActionAvailable, nextActionAvailable, generateOptionsAvailable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionsActionsUiModel)) {
            return false;
        }
        OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) obj;
        // Field-by-field comparison of the three flags, consistent with hashCode.
        return this.addOptionActionAvailable == optionsActionsUiModel.addOptionActionAvailable && this.nextActionAvailable == optionsActionsUiModel.nextActionAvailable && this.generateOptionsAvailable == optionsActionsUiModel.generateOptionsAvailable;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode values 1231 and 1237 in a 31-based chain. Example: all true
        // gives (1231*31+1231)*31+1231 = 1222383.
        return ((((this.addOptionActionAvailable ? 1231 : 1237) * 31) + (this.nextActionAvailable ? 1231 : 1237)) * 31) + (this.generateOptionsAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OptionsActionsUiModel(addOptionActionAvailable=" + this.addOptionActionAvailable
                + ", nextActionAvailable=" + this.nextActionAvailable
                + ", generateOptionsAvailable=" + this.generateOptionsAvailable + ")";
    }
}
