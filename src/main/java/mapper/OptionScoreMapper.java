package mapper;

/**
 * The option-scores step's row mapper (an option's criterion score to its row); the scores loaded
 * for a step are mapped in WizardActionDispatcher kind 2.
 */
public final class OptionScoreMapper {
}
