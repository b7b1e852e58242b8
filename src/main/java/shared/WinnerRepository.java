/*
 * Holds the four collaborators that recording a wheel winner uses. Each is typed only as Object,
 * so its real type is checked only where it is cast. The decision data source and the results data
 * source may be one object: the spin helper in the use-case tests passes the same data source for
 * both.
 */
package shared;

/**
 * What recording a wheel winner needs: the realm data source of decisions
 * (app.decision.storage.DecisionRealmDataSource), the data-to-local mapper (app.mapper.DecisionMapper), the
 * local-to-data mapper (app.view.util.ViewUtils) and the data source that keeps the history.
 */
public final class WinnerRepository {
    public final Object decisionDataSource;
    public final Object localModelMapper;
    public final Object dataModelMapper;
    public final Object randomResultsDataSource;

    public WinnerRepository(Object decisionDataSource, Object localModelMapper, Object dataModelMapper, Object randomResultsDataSource) {
        this.decisionDataSource = decisionDataSource;
        this.localModelMapper = localModelMapper;
        this.dataModelMapper = dataModelMapper;
        this.randomResultsDataSource = randomResultsDataSource;
    }
}
