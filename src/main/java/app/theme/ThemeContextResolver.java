/*
 * Wraps a context in a themed b_2 context when a view's attributes or default style name a theme
 * that the context does not already carry, and otherwise returns the context unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import l.b_2;

public abstract class ThemeContextResolver {
    public static final int[] themeAttributes = { android.R.attr.theme, 2130904254 };
    public static final int[] styleAttributes = { 2130903845 };

    public static Context resolveThemeContext(Context context, AttributeSet attrs, int defStyleAttrRes, int defStyleRes) {
        TypedArray styleThemeArray = context.obtainStyledAttributes(attrs, styleAttributes, defStyleAttrRes, defStyleRes);
        int styleTheme = styleThemeArray.getResourceId(0, 0);
        // Each TypedArray is recycled right after its values are read, before any further lookup
        // is made.
        styleThemeArray.recycle();

        // Wrap only when a style theme is set and the context does not already use it
        boolean hasSameStyleTheme = (context instanceof b_2) && ((b_2) context).a == styleTheme;
        // Example: a styleTheme of 0 returns the original context with no wrapping, and so does a
        // b_2 context already built with that same theme id.
        if (styleTheme != 0 && !hasSameStyleTheme) {
            b_2 themeContext = new b_2(context, styleTheme);
            TypedArray attributesArray = context.obtainStyledAttributes(attrs, themeAttributes);
            int theme = attributesArray.getResourceId(0, 0);
            int themeAttribute = attributesArray.getResourceId(1, 0);
            attributesArray.recycle();

            // android:theme wins, and the second attribute is used only as a fallback when it is
            // unset.
            if (theme == 0) {
                theme = themeAttribute;
            }

            if (theme != 0) {
                // Applied with force set to true, so these values override those of the wrapped
                // style theme.
                themeContext.getTheme().applyStyle(theme, true);
            }

            return themeContext;
        }
        return context;
    }
}
