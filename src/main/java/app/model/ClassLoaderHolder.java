/*
 * Holds the class loader of this class, set once at class initialization.
 */
package app.model;

public abstract class ClassLoaderHolder {
    public static final ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
}
