package help;

/** A help bubble's state as the new-decision help model holds it (app.model.HelpAction's states). */
public abstract class HelpAction extends app.model.HelpAction {
}
