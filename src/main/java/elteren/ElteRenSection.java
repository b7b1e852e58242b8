/*
 * HelpContent constants that identify wizard help sections; their declaration order sets their
 * ordinals.
 */
package elteren;

public enum ElteRenSection implements helpcontent.HelpContent {
	HELP_WIZARD_NEW_DECISION_MATRIX,
	HELP_WIZARD_NEW_DECISION_RANDOM,
	HELP_WIZARD_OPTIONS,
	HELP_WIZARD_CRITERIA,
	HELP_WIZARD_OPTION_SCORES,
	HELP_WIZARD_CRITERIA_SCORES
}
