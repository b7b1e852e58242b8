package app.help.wizard;

/** The activity that shows the options step (MainActivity). */
public interface OptionsHost {
}
