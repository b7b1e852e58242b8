/*
 * Every row starts in VIEWING mode with the second flag true; only the title and scores come from
 * the option.
 */
package app.presentation;

import decision.OptionLocalModel;

/**
 * Maps an option of a decision to its row on the options step: shown (not edited), renamable, with
 * the option's criterion scores.
 */
public final class OptionUiMapper {
    public final OptionUiModel map(OptionLocalModel option) {
        return new OptionUiModel(option.title, true, option.scores, ActionMode.VIEWING);
    }
}
