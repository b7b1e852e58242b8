/*
 * Row model that exposes the TitleModel it shows as its title.
 */
package titles;

/**
 * A list item (criterion or option row) that shows a title.
 */
public interface TitledModel extends model.UiModel {
    TitleModel getTitleModel();
}
