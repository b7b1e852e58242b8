/*
 * Immutable pair of a wheel segment's title text and its colour int.
 */
package wheel;

/**
 * One wheel segment: an option's title and its colour.
 */
public final class ColoredLabel {
    public final String label;
    public final int color;

    public ColoredLabel(String label, int color) {
        this.label = label;
        this.color = color;
    }
}
