/*
 * Title value compared by its text: equals and hashCode both use title, so equal texts hash alike.
 * title must be non-null, since both methods call it.
 */
package titles;

/**
 * A title shown as the given text. Equal when the texts are equal.
 */
public final class StaticTitle extends TitleModel {
    public final String title;

    public StaticTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StaticTitle && title.equals(((StaticTitle) other).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
