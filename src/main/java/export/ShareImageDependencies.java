/*
 * Groups three inputs for the share image in final fields set once by the constructor. helper and
 * dependencies are typed Object, so users cast them to the renderer and to ExportDependencies.
 */
package export;

import android.app.Application;

/**
 * What the share image needs: the application (cache folder, file provider), the matrix renderer
 * (helper, an app.repository.DecisionRepository built as renderer) and the wheel's ExportDependencies.
 */
public final class ShareImageDependencies {
    public final Application application;
    public final Object helper;
    public final Object dependencies;

    public ShareImageDependencies(Application application, Object helper, Object dependencies) {
        this.application = application;
        this.helper = helper;
        this.dependencies = dependencies;
    }
}
