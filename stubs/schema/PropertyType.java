package schema;

/**
 * Stand-in for kotlin-reflect's JavaTypeQualifiers, as named by the kotlin-reflect lambdas copied
 * into app.decision.storage.SchemaDefinition (kinds 1 to 28). Nothing in the app runs those kinds.
 */
public final class PropertyType {
}
