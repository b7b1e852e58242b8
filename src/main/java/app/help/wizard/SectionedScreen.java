/*
 * Gives a screen's sections as an untyped list of objects.
 */
package app.help.wizard;

import java.util.List;

/** A screen made of sections (static layouts and lists), which app.ui.ViewHost inflates. */
public interface SectionedScreen {
    List<Object> getSections();
}
