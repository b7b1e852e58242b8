package app.help.wizard;

/** The activity that shows the criteria step (MainActivity). */
public interface CriteriaHost {
}
