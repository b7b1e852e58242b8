package primitives;

/**
 * Stand-in for kotlin-reflect's JvmPrimitiveType, as named by the kotlin-reflect lambdas copied
 * into app.decision.storage.SchemaDefinition (kinds 1 to 28).
 */
public enum PrimitiveType {
    /**
     * Only BOOLEAN, where JvmPrimitiveType lists all eight JVM primitives.
     */
    BOOLEAN
}
