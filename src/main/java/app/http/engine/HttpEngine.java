/*
 * Engine contract that combines z_2 and Closeable and adds a query for the set of supported
 * capabilities.
 */
package app.http.engine;

import c7.z_2;

import java.io.Closeable;
import java.util.Set;

public interface HttpEngine extends z_2, Closeable {
    Set supportedCapabilities();
}
