/*
 * Stores the up-button settings once in final fields. Subclasses only choose the two constructor
 * values, and the getters are final, so how the values are read cannot change.
 */
package home;

/**
 * What the toolbar's home (up) button does on a screen: whether it shows, and its icon (a drawable
 * resource; null keeps the theme's up arrow). BackAction, CloseAction and NoneAction.
 */
public abstract class HomeBehaviour {
    public final boolean upEnabled;
    public final Integer upIcon;

    public HomeBehaviour(boolean upEnabled, Integer upIcon) {
        this.upEnabled = upEnabled;
        this.upIcon = upIcon;
    }

    public final boolean getUpEnabled() {
        return upEnabled;
    }

    public final Integer getUpIcon() {
        return upIcon;
    }
}
