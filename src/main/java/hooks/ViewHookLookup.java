/*
 * Captures the four onCreateView arguments as fields but never uses them in invoke, which returns
 * null for every hook. Used as the function in a first-non-null search over hooks, such as
 * IterableLookup.firstNonNull, it makes that search return null.
 */
package hooks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * BaseActivity's look-up of a view-creating hook for onCreateView(parent, name, context, attrs):
 * the activity has no such hooks, so it gives null and the platform creates the view.
 */
public final class ViewHookLookup implements Function1 {
    public final View parent;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public ViewHookLookup(View parent, String name, Context context, AttributeSet attrs) {
        this.parent = parent;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public Object invoke(Object hook) {
        return null;
    }
}
