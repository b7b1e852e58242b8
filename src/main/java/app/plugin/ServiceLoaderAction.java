/*
 * Privileged action whose run returns a ServiceLoader for app.spi.ModuleProvider implementations,
 * found through the stored class loader.
 */
package app.plugin;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
	public final ClassLoader loader;

	public ServiceLoaderAction(ClassLoader classLoader) {
		this.loader = classLoader;
	}

	@Override
	public final Object run() {
		return ServiceLoader.load(app.spi.ModuleProvider.class, this.loader);
	}
}
