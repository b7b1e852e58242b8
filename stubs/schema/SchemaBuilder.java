package schema;

import primitives.PrimitiveType;

/**
 * Stand-in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder
 * .FunctionEnhancementBuilder (a class Java cannot reach), as called by the kotlin-reflect lambdas
 * copied into app.decision.storage.SchemaDefinition (kinds 1 to 28). Nothing in the app runs those
 * kinds; it records nothing.
 */
public final class SchemaBuilder {
    public void parameter(String type, PropertyType... qualifiers) {
    }

    public void returns(String type, PropertyType... qualifiers) {
    }

    public void returnsPrimitive(PrimitiveType type) {
    }
}
