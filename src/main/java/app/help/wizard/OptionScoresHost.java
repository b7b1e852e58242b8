package app.help.wizard;

/** The activity that shows the option-scores step (MainActivity). */
public interface OptionScoresHost {
}
