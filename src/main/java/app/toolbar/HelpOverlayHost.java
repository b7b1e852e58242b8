/*
 * app.ui.base.ViewHost inflates one layout per helpPages entry, in list order.
 */
package app.toolbar;

import java.util.List;

/** A wizard step with a help overlay: its pages and the views they point at. */
public interface HelpOverlayHost {
    List<app.page.HelpPage> helpPages();

    List<Object> helpTargets();
}
