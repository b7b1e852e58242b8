/*
 * Chainable encoder for single boolean or string values; each call may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext addBooleanValue(boolean value) throws IOException;

    EncoderContext addString(String value) throws IOException;
}
