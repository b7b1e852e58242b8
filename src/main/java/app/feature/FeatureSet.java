package app.feature;

/** The home screen's feature switches; the app has none. */
public final class FeatureSet {
}
