package platform;

/**
 * Stand-in for a library marker interface that app.view.util.ViewUtils implements (unidentified,
 * from R8's merge of library classes); it declares nothing.
 */
public interface PlatformComponent {
}
