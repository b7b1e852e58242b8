package storage;

/**
 * The realm data source (app.decision2.DecisionRepository) a delete use case works on.
 */
public final class DecisionStorage {
    public final Object dataSource;

    public DecisionStorage(Object dataSource) {
        this.dataSource = dataSource;
    }
}
