/*
 * Single method returning a Module for a given string.
 */
package app.plugin;

public interface ModuleProvider {
	Module getModule(String str);
}
