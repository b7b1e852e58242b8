/*
 * Packs several two-argument factories into one Function2, chosen by kind. Kind 0 ignores its
 * inputs and returns 0. Kinds 1 to 7 each build a different view holder around the given view.
 * Kind 8 and above look up a serializer for a class and its type arguments. In kinds 0 to 7 the
 * Integer second argument is only unboxed, so a null there throws NullPointerException.
 */
package app.list;

import J5.k_2;

import adapter.ItemSource;

import android.view.View;

import criteria.CriterionViewHolder;
import criteria.OptionViewHolder;
import criteria.SliderViewHolder;

import entries.EntryViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import m7.j_2;

import modules.ModuleHost;
import modules.ModuleViewHolder;

import app.ui.list.ListItemHolder;

public final class ViewHolderFactory implements Function2 {
    public final int kind;

    public ViewHolderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemSource source = (ItemSource) obj;
                ((Integer) obj2).intValue();
                k_2.e(source, "<unused var>");
                return 0;
            case 1:
                View view = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view, "view");
                // Kinds 1 to 7 share this shape and differ only in the holder class built around
                // the view.
                return new ListItemHolder(view);
            case 2:
                View view2 = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view2, "view");
                return new EntryViewHolder(view2);
            case 3:
                View view3 = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view3, "view");
                return new ModuleViewHolder(view3);
            case 4:
                View view4 = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view4, "view");
                return new ModuleHost(view4);
            case 5:
                View view5 = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view5, "view");
                return new CriterionViewHolder(view5);
            case 6:
                View view6 = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view6, "view");
                return new OptionViewHolder(view6);
            case 7:
                View view7 = (View) obj;
                ((Integer) obj2).intValue();
                k_2.e(view7, "view");
                return new SliderViewHolder(view7);
            case 8:
                P5.c_2 clazz = (P5.c_2) obj;
                List types = (List) obj2;
                k_2.e(clazz, "clazz");
                k_2.e(types, "types");
                // Resolves a serializer for each type in types; the next line throws if the result
                // is null.
                ArrayList argumentSerializers = j_2.w(t7.a_2.a, types, true);
                k_2.b(argumentSerializers);
                // Same lookup as the default branch, except for the tag given to the helper built
                // from types.
                m7.b_2 serializer = j_2.t(clazz, argumentSerializers, new f3.d_2(1, types));
                return serializer;
            default:
                P5.c_2 clazz2 = (P5.c_2) obj;
                List types2 = (List) obj2;
                k_2.e(clazz2, "clazz");
                k_2.e(types2, "types");
                ArrayList argumentSerializers2 = j_2.w(t7.a_2.a, types2, true);
                k_2.b(argumentSerializers2);
                m7.b_2 serializer2 = j_2.t(clazz2, argumentSerializers2, new f3.d_2(2, types2));
                // A found serializer is passed through m7.k_2.j before being returned; otherwise
                // the result is null.
                return serializer2 != null ? m7.k_2.j(serializer2) : null;
        }
    }
}
