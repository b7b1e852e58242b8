/*
 * Immutable bundle of nine display values, all public final fields set once by the constructor,
 * which checks none of them for null or range.
 */
package app.model;

import app.tasks.TextStyle;

public final class Info {

    public final String name;

    public final String description;

    public final String link;

    public final String caption;

    /**
     * Unlike the other text-like fields, the icon is held as a TextStyle rather than a String.
     */
    public final TextStyle icon;

    public final String badge;

    public final String tag;

    public final String summary;

    public final int rank;

    public Info(String name, String description, String link, String caption,
                TextStyle icon, String badge, String tag, String summary, int rank) {
        this.name        = name;
        this.description = description;
        this.link     = link;
        this.caption     = caption;
        this.icon        = icon;
        this.badge       = badge;
        this.tag         = tag;
        this.summary     = summary;
        this.rank        = rank;
    }
}
