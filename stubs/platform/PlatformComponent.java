package platform;

/**
 * Stand-in for an unidentified library marker interface that app.view.util.ViewUtils implements;
 * it declares nothing.
 */
public interface PlatformComponent {
}
