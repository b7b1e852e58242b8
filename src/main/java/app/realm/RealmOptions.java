package app.realm;

/**
 * Third constructor argument of the decision data source (app.decision.storage.DecisionRealmDataSource), which
 * keeps nothing from it. The component passes a ResultCache in that place.
 */
public final class RealmOptions {
}
