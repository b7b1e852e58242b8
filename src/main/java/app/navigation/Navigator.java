package app.navigation;

/** A wizard step's close-handler provider (GeometryUtils, injected as navigator / closeHandlerProvider). */
public abstract class Navigator {
}
