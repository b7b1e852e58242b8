/*
 * Chainable encoder for named fields. Each add method writes one value under a FieldDescriptor,
 * returns an ObjectEncoder and may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    ObjectEncoder add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoder addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ObjectEncoder addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    ObjectEncoder addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoder addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
