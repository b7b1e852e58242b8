/*
 * Names each help-wizard screen with a constant whose label field holds its fixed string, one for
 * each new-decision type and wizard step.
 */
package app.help;

public enum ElteRenKey {

    HELP_WIZARD_NEW_DECISION_MATRIX("ElteRenNewDecisionMatrix"),
    HELP_WIZARD_NEW_DECISION_RANDOM("ElteRenNewDecisionRandom"),
    HELP_WIZARD_OPTIONS("ElteRenOptions"),
    HELP_WIZARD_CRITERIA("ElteRenCriteria"),
    HELP_WIZARD_OPTION_SCORES("ElteRenOptionScores"),
    HELP_WIZARD_CRITERIA_SCORES("ElteRenCriteriaScores");

    public final String label;

    ElteRenKey(final String value) {
        label = value;
    }
}
