package schema;

/**
 * Stand-in for three private constants of kotlin-reflect's PredefinedEnhancementInfoKt
 * (NOT_PLATFORM, NULLABLE, NOT_NULLABLE), which the kotlin-reflect lambdas copied into
 * app.decision.storage.SchemaDefinition (kinds 1 to 28) name. Nothing in the app runs those kinds.
 */
public final class SchemaTypes {
    /**
     * Empty markers, where kotlin-reflect's qualifiers carry a nullability.
     */
    public static final PropertyType DEFAULT = new PropertyType();
    public static final PropertyType LOOSE = new PropertyType();
    public static final PropertyType STRICT = new PropertyType();
}
