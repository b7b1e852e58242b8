/*
 * Query, naming, reset and version-check operations that a plugin module exposes.
 */
package app.plugin;

public interface Module {
	boolean isEnabled();
	boolean isActive();
	boolean isVisible();
	void reset();
	boolean isValid();
	void setName(String str);
	boolean isInstalled();
	String getName();
	boolean supportsVersion(int i);
}
