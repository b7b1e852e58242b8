/*
 * A closed set of destinations: the private constructor lets only the nested classes extend it.
 * That is why DestinationMapper's instanceof checks can cover every case.
 */
package app.nav;

/** Where the home screen leads: a decision's results, the wizard (new or a draft), settings, the recycle bin. */
public abstract class Destination {
    private Destination() {
    }

    public static final class DecisionResults extends Destination {
        public final String decisionId;

        public DecisionResults(String decisionId) {
            this.decisionId = decisionId;
        }
    }

    public static final class NewDecision extends Destination {
        /** The draft to go on with, or null for a new decision. */
        public final String decisionId;

        public NewDecision(String decisionId) {
            this.decisionId = decisionId;
        }
    }

    /**
     * Carries no data, so one shared instance serves every use; the same holds for RecycleBin.
     */
    public static final class Settings extends Destination {
        public static final Settings INSTANCE = new Settings();
    }

    public static final class RecycleBin extends Destination {
        public static final RecycleBin INSTANCE = new RecycleBin();
    }
}
