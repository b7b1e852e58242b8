/*
 * Text view whose text appearance can also set its line height. resolveFirstDimension reads a
 * pixel size from a styled attribute array and follows theme references. setTextAppearance lets
 * the base class apply the appearance first, then calls it on the appearance's attributes 1 and 2.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import n.f0_2;

public final class LineHeightTextView extends f0_2 {
    /**
     * Tries each index in order and stops at the first non-negative pixel size. It returns -1 when
     * no index gives one or no indexes are passed. Example: index 1 unset gives -1, so index 2 is
     * read; if that gives 24, the loop ends with 24.
     */
    public static int resolveFirstDimension(Context context, TypedArray attributes, int... indexes) {
        int value = -1;
        for (int i = 0; i < indexes.length && value < 0; i++) {
            int attrIndex = indexes[i];
            TypedValue tmp = new TypedValue();
            // A TYPE_ATTRIBUTE value points at a theme attribute, so the size is read through the
            // current theme rather than from the array itself.
            if (attributes.getValue(attrIndex, tmp) && tmp.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray attribute =
                        context
                                .getTheme()
                                .obtainStyledAttributes(new int[]{tmp.data});
                value = attribute.getDimensionPixelSize(0, -1);
                attribute.recycle();
            } else {
                value = attributes.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return value;
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        boolean supportsLineHeight = a.a_2.G(context, 2130904213, true);
        if (supportsLineHeight) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, j1.a_2.w);
            int lineHeightDimension = resolveFirstDimension(
                    getContext(),
                    appearance,
                    1,
                    2
            );
            appearance.recycle();

            // A negative result means neither attribute gave a size, so the current line height is
            // left as it is.
            if (lineHeightDimension >= 0) {
                setLineHeight(lineHeightDimension);
            }
        }
    }
}
